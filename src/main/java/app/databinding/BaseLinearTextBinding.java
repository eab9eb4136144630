/*
 * Exposes a close image, a duration row with its text, and two further texts of an inflated layout
 * as final public fields, all assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final LinearLayout durationLayout;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView fileSizeText;
    @NonNull
    public final android.widget.TextView locationText;

    /**
     * Callers must pass views by these positions: close image, duration layout, duration text,
     * size text, location text; nothing is checked, so a view in the wrong position lands in the
     * wrong field.
     */
    public BaseLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeImage, LinearLayout durationLayout,
            android.widget.TextView durationText, android.widget.TextView fileSizeText,
            android.widget.TextView locationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.durationLayout = durationLayout;
        this.durationText = durationText;
        this.fileSizeText = fileSizeText;
        this.locationText = locationText;
    }
}
