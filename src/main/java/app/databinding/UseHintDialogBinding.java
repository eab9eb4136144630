/*
 * Abstract binding for the hint dialog, holding final references to a SwitchOnAnimView from
 * flc.ast.view and the confirm text; the constructor passes root and binding state to
 * ViewDataBinding, then stores both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UseHintDialogBinding extends ViewDataBinding {

    @NonNull
    public final flc.ast.view.SwitchOnAnimView gifView;
    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * Usage-access hint: the switch animation and the confirm button.
     */
    public UseHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , flc.ast.view.SwitchOnAnimView gifView
            , android.widget.TextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.confirmButton = confirmButton;
    }
}
