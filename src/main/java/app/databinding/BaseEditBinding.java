/*
 * Abstract holder for a dialog-style layout with a name input, a confirm area and a cancel text,
 * filled once by a concrete binding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final RelativeLayout confirmLayout;
    @NonNull
    public final TextView cancelText;

    /**
     * The three views arrive already resolved from the layout and are never reassigned.
     */
    public BaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameEdit, RelativeLayout confirmLayout, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.confirmLayout = confirmLayout;
        this.cancelText = cancelText;
    }
}
