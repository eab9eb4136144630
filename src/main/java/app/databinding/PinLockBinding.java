/*
 * Groups a PIN entry layout's views into final fields: indicator dots and a PinLockView from the
 * com.andrognito.pinlockview library, a back image, a hint text and a title text.
 * PinLockScreenBinding fills all five after mapping its layout, passing them in this parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public abstract  class PinLockBinding extends ViewDataBinding {
    public final IndicatorDots indicatorDots;
    public final ImageView backIcon;
    public final PinLockView pinLockView;
    public final TextView hintText;
    public final TextView titleText;

    public PinLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IndicatorDots indicatorDots
        , ImageView backIcon
        , PinLockView pinLockView
        , TextView hintText
        , TextView titleText
    ) {
        // The base class is set up first, and the views are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorDots = indicatorDots;
        this.backIcon = backIcon;
        this.pinLockView = pinLockView;
        this.hintText = hintText;
        this.titleText = titleText;
    }

}
