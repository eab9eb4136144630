/*
 * Holds an icon image, a selector image and a name text as final fields, which a concrete binding
 * fills once by passing the views it mapped to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class ImageTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView selectorImage;
    public final TextView nameText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , ImageView selectorImage
        , TextView nameText
    ) {
        // Icon, selector, then the name; keep this order in subclasses.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is set from the parameter of the same name, so swapping the two ImageView
        // arguments would swap the fields silently.
        this.iconImage = iconImage;
        this.selectorImage = selectorImage;
        this.nameText = nameText;
    }

}
