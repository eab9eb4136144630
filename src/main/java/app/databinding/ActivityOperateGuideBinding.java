/*
 * Abstract binding for the guide screen that holds final references to its back icon and settings
 * text; the constructor hands the root and binding state to ViewDataBinding, then stores both
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOperateGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvSetting;

    /**
     * Guide page: the back icon and the text that opens the settings.
     */
    public ActivityOperateGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.TextView tvSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSetting = tvSetting;
    }
}
