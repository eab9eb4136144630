/*
 * Holds a confirm dialog's confirm layout, cancel text and content text as final fields;
 * ContentDialogBinding fills them after mapping its layout, passing them in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class DialogConfirmBaseBinding extends ViewDataBinding {
    public final RelativeLayout confirmLayout;
    public final TextView cancelText;
    public final TextView contentText;

    public DialogConfirmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout confirmLayout
        , TextView cancelText
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmLayout = confirmLayout;
        this.cancelText = cancelText;
        this.contentText = contentText;
    }

}
