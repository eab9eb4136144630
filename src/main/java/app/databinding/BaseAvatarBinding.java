package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * 头像view
 */
public abstract class BaseAvatarBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView  avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;

    /**
     * Stores the round avatar, the icon and the name text supplied by the subclass. All are final
     * and set once.
     */
    public BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatar, ImageView icon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
        this.nameText = nameText;
    }
}
