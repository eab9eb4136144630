/*
 * Holds a close image and a StkRecycleView as final fields; CloseListBinding3 passes them in this
 * parameter order after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract  class RecycleImageBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final StkRecycleView rvList;

    public RecycleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , StkRecycleView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvList = rvList;
    }

}
