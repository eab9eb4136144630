/*
 * Holds the five views of a create-app form as final fields set once through the constructor:
 * cancel and create text buttons, a name field, a rounded image and a tip text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract  class CreateAppBaseBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView createButton;
    /**
     * Typed as TextView, so any TextView subclass, such as an EditText, fits this field.
     */
    public final TextView nameEdit;
    public final RoundImageView imageView;
    public final TextView tipText;

    public CreateAppBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView createButton
        , TextView nameEdit
        , RoundImageView imageView
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.createButton = createButton;
        this.nameEdit = nameEdit;
        this.imageView = imageView;
        this.tipText = tipText;
    }

}
