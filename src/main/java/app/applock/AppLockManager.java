package app.applock;

import android.text.TextUtils;

import common.RenameRunnable;
import common.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class AppLockManager {
    public static AppLockManager instance;

    public SpHelper prefs;
    public List<String> lockedApps;
    public boolean guideShown;
    public String lockPassword;
    public boolean appLockOpened;
    public boolean delayOpened;
    public long delayTime;

    /**
     * Loads persisted lock settings; missing keys fall back to empty, false or zero.
     */
    public AppLockManager() {
        prefs = SpHelper.getInstance("lockApp");
        lockedApps = new ArrayList<>();
        guideShown = false;
        appLockOpened = false;
        delayOpened = false;
        delayTime = 0;

        String lockedAppsStr = prefs.sharedPreferences.getString("key_lock_app", "");
        // An empty stored string skips parsing and leaves an empty list.
        if (!TextUtils.isEmpty(lockedAppsStr)) {
            lockedApps = RenameRunnable.fromJson(lockedAppsStr, new LockedAppListType(this).getType());
            // A failed or null parse falls back to an empty list so later contains() calls never
            // hit null.
            if (lockedApps == null) {
                lockedApps = new ArrayList<>();
            }
        }
        lockPassword = prefs.sharedPreferences.getString("key_lock_pwd", "");
        guideShown = prefs.sharedPreferences.getBoolean("key_look_guide", false);
        appLockOpened = prefs.sharedPreferences.getBoolean("key_app_lock_opened", false);
        delayOpened = prefs.sharedPreferences.getBoolean("key_delay_opened", false);
        delayTime = prefs.sharedPreferences.getLong("key_delay_time", 0L);
    }

    /**
     * Only the locked-app list is written here; the other fields are read at construction but
     * never saved in this method.
     */
    public final void saveLockedApps() {
        prefs.sharedPreferences.edit()
                .putString("key_lock_app", RenameRunnable.toJson(lockedApps))
                .apply();
    }

    /**
     * Synchronized so concurrent first calls create one instance.
     */
    public static synchronized AppLockManager getInstance() {
        if (instance == null) {
            instance = new AppLockManager();
        }
        return instance;
    }

    /**
     * Matches package names exactly against the stored list.
     */
    public boolean isLocked(String packageName) {
        return lockedApps.contains(packageName);
    }
}
