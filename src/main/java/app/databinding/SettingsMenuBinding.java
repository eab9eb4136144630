/*
 * Holds six views of a menu layout as final fields: five RelativeLayout rows and a
 * StkEvent5Container. SettingsBinding fills them after mapping its layout, passing them in this
 * parameter order. That order is alphabetical by field name, not the order of SettingsBinding's ID
 * table.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract  class SettingsMenuBinding extends ViewDataBinding {
    public final RelativeLayout aboutLayout;
    public final StkEvent5Container eventContainer;
    public final RelativeLayout feedbackLayout;
    public final RelativeLayout policyLayout;
    public final RelativeLayout settingLayout;
    public final RelativeLayout useDealLayout;

    public SettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout aboutLayout
        , StkEvent5Container eventContainer
        , RelativeLayout feedbackLayout
        , RelativeLayout policyLayout
        , RelativeLayout settingLayout
        , RelativeLayout useDealLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLayout = aboutLayout;
        this.eventContainer = eventContainer;
        this.feedbackLayout = feedbackLayout;
        this.policyLayout = policyLayout;
        this.settingLayout = settingLayout;
        this.useDealLayout = useDealLayout;
    }

}
