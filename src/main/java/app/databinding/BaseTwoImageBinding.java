/*
 * Keeps two image views of one layout, a main image and a selector image, as final public fields
 * assigned once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView selectorImage;

    /**
     * The first image argument becomes imageView and the second selectorImage; nothing is checked.
     */
    public BaseTwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView, android.widget.ImageView selectorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.selectorImage = selectorImage;
    }
}
