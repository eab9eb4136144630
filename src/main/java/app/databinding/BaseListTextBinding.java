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
    public final TextView titleText;

    /**
     * Stores the list and the title text that a concrete binding found in its layout. Both are
     * final and never reassigned.
     */
    public BaseListTextBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView list, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleText = titleText;
    }
}
