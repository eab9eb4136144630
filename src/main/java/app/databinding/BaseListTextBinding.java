package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * 文字标题+列表的View
 */
public abstract class BaseListTextBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView list;
    @NonNull
    public final TextView noDataText;

    /**
     * Stores the list and the no-data text that a concrete binding found in its layout. Both are
     * final and never reassigned.
     */
    public BaseListTextBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView list, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.noDataText = noDataText;
    }
}
