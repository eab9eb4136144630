/*
 * Holds views of a layout as final public fields: the binding of an included layout, a
 * StkLinearLayout, a StkEvent5Container, a StkRecycleView and a TextView. A subclass locates them
 * and passes them to the constructor, which stores each one as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ZipListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout deleteLayout;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container eventContainer;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView zipList;
    @NonNull
    public final android.widget.TextView noDataText;

    /**
     * Parameters come in the order the fields are declared; a subclass must map its slot numbers
     * into that order.
     */
    public ZipListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TopStyleBinding topStyle, stark.common.basic.view.container.StkLinearLayout deleteLayout, stark.common.basic.view.container.StkEvent5Container eventContainer, stark.common.basic.view.container.StkRecycleView zipList, android.widget.TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.deleteLayout = deleteLayout;
        this.eventContainer = eventContainer;
        this.zipList = zipList;
        this.noDataText = noDataText;
    }
}
