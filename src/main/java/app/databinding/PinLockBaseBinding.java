/*
 * Groups a PIN entry layout's views into final fields set once in the constructor: indicator dots
 * and a PinLockView from the com.andrognito.pinlockview library, plus plain text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

/**
 * Holds PIN dots, PIN view, forgot-PIN text and hint.
 */
public abstract  class PinLockBaseBinding extends ViewDataBinding {
    public final IndicatorDots indicatorDots;
    public final PinLockView pinLockView;
    public final TextView forgetPwdText;
    public final TextView hintText;

    // the last text view is accepted but not kept
    public PinLockBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IndicatorDots indicatorDots
        , PinLockView pinLockView
        , TextView forgetPwdText
        , TextView hintText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned from the parameter of the same name, so a subclass must pass the
        // views in the declared parameter order.
        this.indicatorDots = indicatorDots;
        this.pinLockView = pinLockView;
        this.forgetPwdText = forgetPwdText;
        this.hintText = hintText;
    }

}
