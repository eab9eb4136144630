/*
 * Abstract holder for a screen made of the included top-style binding, an event container and an
 * icon list, passed in by a subclass after it maps its layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class BaseEventListBinding extends ViewDataBinding {

    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final StkRecycleView iconList;

    /**
     * EventContainerBinding also registers topStyle as a contained binding, so changes in the
     * included layout reach the parent.
     */
    public BaseEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopStyleBinding topStyle, StkEvent1Container eventContainer, StkRecycleView iconList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.eventContainer = eventContainer;
        this.iconList = iconList;
    }
}
