/*
 * Keeps two image views and two relative layouts of one layout as final public fields, each
 * assigned once from the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImagePairBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView switchImage;
    @NonNull
    public final android.widget.RelativeLayout modifyLayout;
    @NonNull
    public final android.widget.RelativeLayout passwordLayout;

    /**
     * Arguments are stored in parameter order with no checks, so a subclass must pass the modify
     * layout before the password layout; swapping them silently swaps what the two fields point
     * at.
     */
    public BaseImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backImage, android.widget.ImageView switchImage,
            android.widget.RelativeLayout modifyLayout, android.widget.RelativeLayout passwordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.switchImage = switchImage;
        this.modifyLayout = modifyLayout;
        this.passwordLayout = passwordLayout;
    }
}
