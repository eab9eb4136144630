/*
 * Holds an empty-state TextView, a nested TopStyleBinding and an StkRecycleView of one layout as
 * final public fields, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class BaseRecycleTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final StkRecycleView recycleView;

    /**
     * The constructor takes the top style, then the recycler, then the empty text, which is not
     * the field declaration order, so callers must follow these parameter positions.
     */
    public BaseRecycleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopStyleBinding topStyle, StkRecycleView recycleView, android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.recycleView = recycleView;
        this.emptyText = emptyText;
    }
}
