package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings holding two images and two RelativeLayouts.
 */
public abstract class BaseImagePairBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;

    /**
     * Subclasses must pass the views in exactly this order, because every parameter shares a type
     * with its neighbour and a swap still compiles.
     */
    public BaseImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView firstImage, android.widget.ImageView secondImage,
            android.widget.RelativeLayout firstLayout, android.widget.RelativeLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
