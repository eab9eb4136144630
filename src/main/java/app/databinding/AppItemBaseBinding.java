/*
 * Holds a list item's rounded image and name text as final fields, which a concrete binding fills
 * once through the constructor after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract  class AppItemBaseBinding extends ViewDataBinding {
    public final RoundImageView appItemImage;
    public final TextView appItemName;

    public AppItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView appItemImage
        , TextView appItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appItemImage = appItemImage;
        this.appItemName = appItemName;
    }

}
