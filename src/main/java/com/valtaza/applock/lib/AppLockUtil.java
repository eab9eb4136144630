/*
 * Helpers for usage-stats access. getTopApp finds the package with the latest last-used time
 * within the past hour. The permission methods delegate to PermissionUtil to check for usage
 * access and to request it from an activity or a fragment.
 */
package com.valtaza.applock.lib;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.TreeMap;

import stark.common.basic.utils.PermissionUtil;

@Keep
public class AppLockUtil
{
    private static final String TAG = "AppLockUtil";

    public static String getTopApp()
    {
        try {
            UsageStatsManager usageStatsManager =
                (UsageStatsManager) Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE);
            long ts = System.currentTimeMillis();
            // This is the same one-hour INTERVAL_BEST query the service makes. Without usage
            // access it comes back empty, and null is returned.
            List<UsageStats> usageStatsList =
                usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                                                  ts - DateUtils.HOUR_IN_MILLIS, ts);
            if (usageStatsList == null || usageStatsList.isEmpty()) {
                return null;
            }
            TreeMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
            for (UsageStats us : usageStatsList) {
                mySortedMap.put(us.getLastTimeUsed(), us);
            }
            // The map is keyed by last-used time, so lastKey gives the newest package; when two
            // entries share a time, the later one wins.
            return mySortedMap.get(mySortedMap.lastKey()).getPackageName();
        }
        catch (Exception e) {
        }
        // Any exception falls through to null, the same result as an empty query.
        return null;
    }

    public static boolean hasUsageStatsPermission()
    {
        return PermissionUtil.hasUsageStatsPermission();
    }

    public static void reqUsageStatsPermission(Activity activity, int requestCode)
    {
        PermissionUtil.reqUsageStatsPermission(activity, requestCode);
    }

    public static void reqUsageStatsPermission(Fragment fragment, int requestCode)
    {
        PermissionUtil.reqUsageStatsPermission(fragment, requestCode);
    }
}
