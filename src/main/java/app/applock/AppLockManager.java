/*
 * Lazily created singleton holding app-lock settings, read once in the constructor from the
 * "lockApp" preference file: locked package names (stored as JSON), password, guide flag, lock
 * switch, and delay switch and time. Callers share one instance through getInstance. The only
 * write-back method is saveLockedApps, so changes to the other fields stay in memory.
 */
package app.applock;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AppLockManager {
    public static AppLockManager instance;

    public SPUtils prefs;
    public List<String> lockedApps;
    public boolean guideShown;
    public String lockPassword;
    public boolean appLockOpened;
    public boolean delayOpened;
    public long delayTime;

    public AppLockManager() {
        prefs = SPUtils.getInstance("lockApp");
        lockedApps = new ArrayList<>();
        guideShown = false;
        appLockOpened = false;
        delayOpened = false;
        delayTime = 0;

        String lockedAppsStr = prefs.getString("key_lock_app", "");
        if (!TextUtils.isEmpty(lockedAppsStr)) {
            // A null parse result is replaced by an empty list, so isLocked and saveLockedApps
            // never see null.
            lockedApps = GsonUtils.fromJson(lockedAppsStr, new LockedAppListType(this).getType());
            if (lockedApps == null) {
                lockedApps = new ArrayList<>();
            }
        }
        lockPassword = prefs.getString("key_lock_pwd", "");
        guideShown = prefs.getBoolean("key_look_guide", false);
        appLockOpened = prefs.getBoolean("key_app_lock_opened", false);
        delayOpened = prefs.getBoolean("key_delay_opened", false);
        delayTime = prefs.getLong("key_delay_time", 0L);
    }

    /**
     * Writes the whole list as one JSON string over the stored value, so call it after each change
     * to lockedApps or the change is lost on restart.
     */
    public final void saveLockedApps() {
        prefs.put("key_lock_app", GsonUtils.toJson(lockedApps));
    }

    /**
     * Synchronized so two threads making the first call cannot create two instances.
     */
    public static synchronized AppLockManager getInstance() {
        if (instance == null) {
            instance = new AppLockManager();
        }
        return instance;
    }

    /**
     * Exact string match by linear scan of the list.
     */
    public boolean isLocked(String packageName) {
        return lockedApps.contains(packageName);
    }
}
