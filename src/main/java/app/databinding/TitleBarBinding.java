/*
 * Holds a title bar's back image, confirm text and title text as final fields, assigned once from
 * constructor parameters in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class TitleBarBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView confirmText;
    public final TextView titleText;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , TextView confirmText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

}
