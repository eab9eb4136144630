package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding with three images and a title.
 */
public abstract class BaseThreeImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The three ImageView parameters share a type, so passing them out of order would still
     * compile.
     */
    public BaseThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageOne, android.widget.ImageView imageTwo,
            android.widget.ImageView imageThree, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.titleText = titleText;
    }
}
