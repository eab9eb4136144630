/*
 * Keeps a close image and a StkRecycleView list from a layout as final public fields. A subclass
 * locates both views and passes them in once, and ViewDataBinding provides the rebind machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class CloseListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final StkRecycleView recycleList;

    public CloseListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, StkRecycleView recycleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.recycleList = recycleList;
    }
}
