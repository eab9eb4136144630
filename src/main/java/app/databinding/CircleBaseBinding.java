/*
 * Holds the four views of a circle-background layout as final public fields, so callers reach them
 * directly. A subclass finds the views and passes them to the constructor once, and
 * ViewDataBinding handles rebind scheduling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CircleBaseBinding extends ViewDataBinding {
    @NonNull
    public final View circle1View;
    @NonNull
    public final View circle2View;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final TextView contentText;

    /**
     * Arguments are stored as given, without checks; subclasses supply them in this parameter
     * order, not in the order the views appear in the layout.
     */
    public CircleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View circle1View, View circle2View, ImageView bgImage, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle1View = circle1View;
        this.circle2View = circle2View;
        this.bgImage = bgImage;
        this.contentText = contentText;
    }
}
