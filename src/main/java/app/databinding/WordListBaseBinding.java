/*
 * Holds views of a layout as final public fields: the binding of an included layout, a
 * StkLinearLayout, two StkRecycleViews and a TextView. A subclass locates them and passes them to
 * the constructor once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WordListBaseBinding extends ViewDataBinding {
    /**
     * topStyle is a binding, not a view; its views are reached through it, and its rebinds are
     * driven by the subclass.
     */
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout deleteLayout;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView wordKindList;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView wordList;
    @NonNull
    public final android.widget.TextView noDataText;

    public WordListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TopStyleBinding topStyle, stark.common.basic.view.container.StkLinearLayout deleteLayout, stark.common.basic.view.container.StkEvent5Container eventContainer, stark.common.basic.view.container.StkRecycleView wordKindList, stark.common.basic.view.container.StkRecycleView wordList, android.widget.TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.deleteLayout = deleteLayout;
        this.wordKindList = wordKindList;
        this.wordList = wordList;
        this.noDataText = noDataText;
    }
}
