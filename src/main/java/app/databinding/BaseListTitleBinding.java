/*
 * Abstract holder for a titled list: keeps the recycler list and the title text handed over by a
 * concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * 标题+多条目的View
 */
public abstract class BaseListTitleBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView list;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order is list, more, title; TitleMoreListBinding passes its slots 3, 2 and 1 in
     * that order.
     */
    public BaseListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView list, TextView tvMore, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleText = titleText;
    }
}
