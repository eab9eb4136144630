/*
 * Holds a single image view of an inflated layout as a final public field, set once by a subclass
 * constructor after that subclass has mapped the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
