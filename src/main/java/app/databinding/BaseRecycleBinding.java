/*
 * Holds a nested TopStyleBinding, an StkRecycleView and a TextView of one list layout as final
 * public fields, set once from the constructor in that same order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class BaseRecycleBinding extends ViewDataBinding {
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final StkRecycleView pictureList;
    @NonNull
    public final TextView noDataText;

    /**
     * No checks are made, so the NonNull markers on the fields hold only if callers pass non-null
     * values.
     */
    public BaseRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopStyleBinding topStyle, StkRecycleView pictureList, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.pictureList = pictureList;
        this.noDataText = noDataText;
    }
}
