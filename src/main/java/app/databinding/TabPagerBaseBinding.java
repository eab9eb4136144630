/*
 * Abstract binding for a screen with a tab strip over a pager, holding final references to the
 * included top bar's binding, an event container, the TabLayout and the ViewPager. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores the
 * four references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    /**
     * Nested binding, not a view: the top bar's back, title and confirm views are reached through
     * it.
     */
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container eventContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Holds the included top bar's binding, the event container, the tab strip and its pager.
     */
    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopStyleBinding topStyle
            , stark.common.basic.view.container.StkEvent1Container eventContainer
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.eventContainer = eventContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
