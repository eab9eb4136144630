// Replaces stark.common.basic.event.EventStatProxy of the maker's framework (no registry serves it).
// The original fills screens' event containers from an ad and statistics service; this stand-in
// has no service behind it, so the containers stay as their layouts leave them.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Reports that activity shows container, an event container of the first kind. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Reports that activity shows container, an event container of the fifth kind. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
