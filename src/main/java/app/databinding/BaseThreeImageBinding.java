/*
 * Keeps three image views and one title text of an inflated layout as final public fields, each
 * set once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView deleteImage;
    @NonNull
    public final android.widget.ImageView pictureImage;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Arguments bind by position as delete, picture, share, then title; a caller that passes its
     * views in id order instead would put them in the wrong fields.
     */
    public BaseThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView deleteImage, android.widget.ImageView pictureImage,
            android.widget.ImageView shareImage, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImage = deleteImage;
        this.pictureImage = pictureImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
    }
}
