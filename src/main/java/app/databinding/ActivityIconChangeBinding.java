/*
 * Abstract binding for the icon change screen that keeps one final reference per form view, so
 * screen code reads fields instead of looking views up by id. A concrete subclass finds the views
 * and calls the constructor, which passes the binding component, root view and local field count
 * to ViewDataBinding and then stores each view; the fields cannot be reassigned after that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIconChangeBinding extends ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.StkEditText etName;
    /**
     * A binding of its own for the included top bar rather than a view, so the bar's back, title
     * and confirm views are reached through this field.
     */
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final stark.common.basic.view.RoundImageView ivIcon;
    @NonNull
    public final stark.common.basic.view.RoundImageView ivPhoto;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llAdd;
    @NonNull
    public final android.widget.ImageView rlConfirm;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Icon change form: the new name, the included top bar, the app's current icon, the chosen icon,
     * the add button and the confirm button with its text.
     */
    public ActivityIconChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , stark.common.basic.view.StkEditText etName
            , TopStyleBinding topStyle
            , stark.common.basic.view.RoundImageView ivIcon
            , stark.common.basic.view.RoundImageView ivPhoto
            , stark.common.basic.view.container.StkLinearLayout llAdd
            , android.widget.ImageView rlConfirm
            , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.topStyle = topStyle;
        this.ivIcon = ivIcon;
        this.ivPhoto = ivPhoto;
        this.llAdd = llAdd;
        this.rlConfirm = rlConfirm;
        this.tvConfirm = tvConfirm;
    }
}
