package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two images and a label.
 */
public abstract  class ImageTextBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView label;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , TextView label
    ) {
        // Left image, right image, then label; keep this order in subclasses.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

}
