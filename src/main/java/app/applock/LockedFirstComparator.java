/*
 * Sorts AppLockBean items with locked ones first, mapping locked to 0 and unlocked to 1.
 */
package app.applock;

import com.valtaza.applock.lib.AppLockBean;

import java.util.Comparator;

// Orders locked apps before unlocked ones.
public class LockedFirstComparator implements Comparator<AppLockBean> {

    @Override
    public int compare(AppLockBean o1, AppLockBean o2) {
        // A locked o1 and an unlocked o2 give 0 - 1 = -1.
        return (o1.isLocked ? 0 : 1) - (o2.isLocked ? 0 : 1);
    }

    public LockedFirstComparator(AppLockManager manager) {}
}
