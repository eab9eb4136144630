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
    public final RoundImageView  iconImage;
    @NonNull
    public final ImageView selectorImage;
    @NonNull
    public final TextView nameText;

    /**
     * Stores the round app icon, the selector and the name text supplied by the subclass. All are final
     * and set once.
     */
    public BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView iconImage, ImageView selectorImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.selectorImage = selectorImage;
        this.nameText = nameText;
    }
}
