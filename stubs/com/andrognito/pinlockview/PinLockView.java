// Replaces com.andrognito.pinlockview.PinLockView of the PinLockView library (no registry serves
// it): a keypad of the digits 1-9 and 0 with a delete key that builds a PIN of PIN_LENGTH digits,
// reports it to its PinLockListener and fills the attached IndicatorDots.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PinLockView extends LinearLayout {

    /**
     * Fixed at four in this stub, unlike the library's PinLockView, which takes the length from
     * its pinLength attribute or from setPinLength.
     */
    static final int PIN_LENGTH = 4;

    // in rows of three; -1 an empty cell, -2 the delete key
    private static final int[] KEYS = {1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2};

    private String mPin = "";
    private PinLockListener mPinLockListener;
    private IndicatorDots mIndicatorDots;
    private ImageView mDeleteButton;

    /**
     * In this stub attrs only reaches LinearLayout, so the library's keypad styling attributes,
     * such as keypadTextColor and keypadTextSize, are not read.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int keyWidth = (int) (80 * density + 0.5f);
        int keyHeight = (int) (64 * density + 0.5f);
        TypedValue ripple = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, ripple, true);
        LinearLayout row = null;
        int textColor = 0;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, keyHeight));
            }
            View key;
            final int value = KEYS[i];
            if (value >= 0) {
                TextView digit = new TextView(context);
                digit.setText(String.valueOf(value));
                digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                digit.setGravity(Gravity.CENTER);
                textColor = digit.getCurrentTextColor();
                digit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onNumberClicked(value);
                    }
                });
                key = digit;
            } else if (value == -2) {
                mDeleteButton = new ImageView(context);
                mDeleteButton.setImageResource(android.R.drawable.ic_input_delete);
                mDeleteButton.setColorFilter(textColor);
                mDeleteButton.setScaleType(ImageView.ScaleType.CENTER);
                mDeleteButton.setContentDescription("删除");
                mDeleteButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeleteClicked();
                    }
                });
                key = mDeleteButton;
            } else {
                key = new View(context);
            }
            if (value != -1 && ripple.resourceId != 0) {
                key.setBackgroundResource(ripple.resourceId);
            }
            row.addView(key, new LayoutParams(keyWidth, keyHeight));
        }
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        mPinLockListener = pinLockListener;
    }

    /**
     * The dots fill as digits are typed and empty as they are deleted.
     */
    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        mIndicatorDots = indicatorDots;
        mIndicatorDots.updateDot(mPin.length());
    }

    public void setDeleteButtonDrawable(Drawable drawable) {
        mDeleteButton.clearColorFilter();
        mDeleteButton.setImageDrawable(drawable);
    }

    /**
     * Clears the PIN typed so far and empties the dots.
     */
    public void resetPinLockView() {
        mPin = "";
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(0);
        }
    }

    private void onNumberClicked(int digit) {
        // A complete PIN takes no more digits until it is reset or a digit is deleted.
        if (mPin.length() >= PIN_LENGTH) return;
        mPin = mPin + digit;
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(mPin.length());
        }
        if (mPinLockListener == null) return;
        if (mPin.length() == PIN_LENGTH) {
            mPinLockListener.onComplete(mPin);
        } else {
            mPinLockListener.onPinChange(mPin.length(), mPin);
        }
    }

    private void onDeleteClicked() {
        if (mPin.length() > 0) {
            mPin = mPin.substring(0, mPin.length() - 1);
            if (mIndicatorDots != null) {
                mIndicatorDots.updateDot(mPin.length());
            }
        }
        if (mPinLockListener == null) return;
        if (mPin.length() == 0) {
            mPinLockListener.onEmpty();
        } else {
            mPinLockListener.onPinChange(mPin.length(), mPin);
        }
    }
}
