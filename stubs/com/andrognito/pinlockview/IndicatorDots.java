// Replaces com.andrognito.pinlockview.IndicatorDots of the PinLockView library (no registry serves
// it): a row of dots, one per PIN digit, filled (selected) for each digit typed in the PinLockView
// it is attached to.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    private static final int DOT_COLOR = 0xFF4A90E2;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Dot size, spacing and colour are fixed here, unlike the library, which reads them from
        // layout attributes.
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (14 * density + 0.5f);
        int margin = (int) (8 * density + 0.5f);
        for (int i = 0; i < PinLockView.PIN_LENGTH; i++) {
            View dot = new View(context);
            dot.setBackground(dotDrawable(density));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
    }

    /**
     * Fills the first pinLength dots and empties the rest.
     */
    void updateDot(int pinLength) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i < pinLength);
        }
    }

    private static StateListDrawable dotDrawable(float density) {
        GradientDrawable filled = new GradientDrawable();
        filled.setShape(GradientDrawable.OVAL);
        filled.setColor(DOT_COLOR);
        GradientDrawable empty = new GradientDrawable();
        empty.setShape(GradientDrawable.OVAL);
        empty.setStroke((int) (2 * density + 0.5f), DOT_COLOR);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, filled);
        states.addState(new int[]{}, empty);
        return states;
    }
}
