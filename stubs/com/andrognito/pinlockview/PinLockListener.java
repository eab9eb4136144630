// Replaces com.andrognito.pinlockview.PinLockListener of the PinLockView library (no registry
// serves it): what PinLockView reports as the PIN is typed.
package com.andrognito.pinlockview;

public interface PinLockListener {

    /**
     * All digits of the PIN have been typed.
     */
    void onComplete(String pin);

    /**
     * The PIN has been deleted down to nothing.
     */
    void onEmpty();

    /**
     * A digit was typed or deleted and the PIN is not complete.
     */
    void onPinChange(int pinLength, String intermediatePin);
}
