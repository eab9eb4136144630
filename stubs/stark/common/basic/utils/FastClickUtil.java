// Replaces stark.common.basic.utils.FastClickUtil of the maker's framework (no registry serves it):
// tells a repeated tap from a deliberate one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    /**
     * True when less than 500 ms (SystemClock.elapsedRealtime) have passed since the last tap that
     * was let through; a tap let through is remembered. A clock that went back (a new clock) never
     * makes a fast tap.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - sLastClickTime;
        if (since >= 0 && since < MIN_INTERVAL_MS) return true;
        sLastClickTime = now;
        return false;
    }
}
