/*
 * Keeps three TextViews of one layout as final public fields, each set once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.TextView propertyText;
    @NonNull
    public final android.widget.TextView renameText;

    /**
     * Parameters are taken as delete, property, rename; PopupMenuBinding fills them from its slots
     * in reverse id order, so position, not id, decides which field gets which view.
     */
    public BaseThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView deleteText, android.widget.TextView propertyText,
            android.widget.TextView renameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteText = deleteText;
        this.propertyText = propertyText;
        this.renameText = renameText;
    }
}
