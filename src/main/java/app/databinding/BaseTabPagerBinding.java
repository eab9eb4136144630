/*
 * Abstract holder for a tabbed screen: the included top-style binding above a TabLayout and a
 * ViewPager, all fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {

    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the widgets; this constructor does not link the tabs to the pager.
     */
    public BaseTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopStyleBinding topStyle, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
