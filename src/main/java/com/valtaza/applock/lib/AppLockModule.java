/*
 * Holds one app's package name, label, icon and locked flag for list display and selection.
 */
package com.valtaza.applock.lib;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.applock.AppLockManager;
import app.applock.LockedFirstComparator;

import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.IntentUtil;

@Keep
public class AppLockModule
{
    private static final String TAG = AppLockModule.class.getSimpleName();

    /**
     * The unlock screen set by init. While it is null, startUnlockActivity does nothing and the
     * service's lifecycle checks never match it.
     */
    private static Class<? extends Activity> sUnlockActivityClass;

    /**
     * 返回可启动的应用列表，并在此处排序.
     */
    public static List<AppLockBean> getApps()
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        List<PackageInfo> packages = AppUtil.getPackagesWithLaunchIntent();
        // Stays null, not empty, when no launchable packages are found, so callers must check for
        // null.
        List<AppLockBean> list = null;
        if (packages != null && packages.size() != 0) {
            list = new ArrayList<>();
            for (PackageInfo appInfo : packages) {
                AppLockBean bean = new AppLockBean();
                bean.pckName = appInfo.packageName;
                bean.appName = AppUtils.getAppName(bean.pckName);
                bean.appIcon = AppUtils.getAppIcon(appInfo.packageName);
                bean.isLocked = appLockManager.isLocked(appInfo.packageName);
                list.add(bean);
            }
            // The comparator is built on the same manager, so the order follows its current lock
            // state.
            Collections.sort(list, new LockedFirstComparator(appLockManager));
        }
        return list;
    }

    public static long getDelayTime()
    {
        return AppLockManager.getInstance().delayTime;
    }

    public static List<String> getLockAppList()
    {
        return AppLockManager.getInstance().lockedApps;
    }

    /**
     * 获得被锁定的应用信息.
     */
    public static List<AppLockBean> getLockedApps()
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        List<String> packageNames = appLockManager.lockedApps;
        // Null is returned when nothing is locked, the same convention as getApps.
        List<AppLockBean> list = null;
        if (packageNames != null && packageNames.size() != 0) {
            list = new ArrayList<>();
            for (String packageName : packageNames) {
                AppUtils.AppInfo lockAppInfo = null;
                PackageManager pm;
                try {
                    pm = Utils.getApp().getPackageManager();
                    if (pm != null) {
                        lockAppInfo = AppUtils.getAppInfo(packageName);
                    }
                }
                catch (Exception e) {
                    // Any lookup error is printed and then handled like an app whose info is
                    // missing.
                    e.printStackTrace();
                }
                // A package whose info can't be read is skipped here but stays in the manager's
                // lockedApps list.
                if (lockAppInfo == null) {
                    continue;
                }
                AppLockBean bean = new AppLockBean();
                bean.pckName = packageName;
                bean.appName = lockAppInfo.getName();
                bean.appIcon = lockAppInfo.getIcon();
                // Every entry here comes from the locked list, so the flag is set directly rather
                // than looked up.
                bean.isLocked = true;
                list.add(bean);
            }
        }
        return list;
    }

    public static String getUnlockPassword()
    {
        return AppLockManager.getInstance().lockPassword;
    }

    /**
     * 是否看过应用锁引导页.
     */
    public static boolean hasLookGuide()
    {
        return AppLockManager.getInstance().guideShown;
    }

    public static boolean isAppLockOpened()
    {
        return AppLockManager.getInstance().appLockOpened;
    }

    public static boolean isDelayOpened()
    {
        return AppLockManager.getInstance().delayOpened;
    }

    public static boolean isPasswordMatch(String pwd)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        String password = appLockManager.lockPassword;
        // A null stored password matches nothing, including a null input.
        return password != null && password.equals(pwd);
    }

    public static void lockApp(String packageName)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        // Empty names and duplicates are ignored, so saveLockedApps runs only when the list
        // actually changes.
        if (!TextUtils.isEmpty(packageName) && !appLockManager.lockedApps.contains(packageName)) {
            appLockManager.lockedApps.add(packageName);
            appLockManager.saveLockedApps();
        }
    }

    public static void setAppLockOpened(boolean opened)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        appLockManager.appLockOpened = opened;
        // The field and its stored copy are kept in step; the service's polling loop reads the
        // field on every tick.
        appLockManager.prefs.put("key_app_lock_opened", opened);
        if (opened) {
            startAppLockService();
        } else {
            stopAppLockService();
        }
    }

    public static void setDelayOpened(boolean delayOpened)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        appLockManager.delayOpened = delayOpened;
        appLockManager.prefs.put("key_delay_opened", delayOpened);
    }

    public static void setDelayTime(long delayTime)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        appLockManager.delayTime = delayTime;
        appLockManager.prefs.put("key_delay_time", delayTime);
    }

    /**
     * 设置是否看过应用锁引导页.
     */
    public static void setLookGuide(boolean isLook)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        appLockManager.guideShown = isLook;
        appLockManager.prefs.put("key_look_guide", isLook);
    }

    public static void setUnlockPassword(String password)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        // Stores the password only when it differs from the current one. The argument must be
        // non-null because equals is called on it.
        if (!password.equals(appLockManager.lockPassword)) {
            appLockManager.lockPassword = password;
            appLockManager.prefs.put("key_lock_pwd", password);
        }
    }

    public static void unlockApp(String packageName)
    {
        AppLockManager appLockManager = AppLockManager.getInstance();
        // Removes and saves only when the package is present, mirroring lockApp.
        if (!TextUtils.isEmpty(packageName) && appLockManager.lockedApps.contains(packageName)) {
            appLockManager.lockedApps.remove(packageName);
            appLockManager.saveLockedApps();
        }
    }

    public static Class<? extends Activity> getUnlockActivityClass()
    {
        return sUnlockActivityClass;
    }

    public static void init(Class<? extends Activity> unlockActivityClass)
    {
        sUnlockActivityClass = unlockActivityClass;
    }

    public static void startAppLockService()
    {
        Context context = Utils.getApp();
        Intent intent = new Intent(context, AppLockService.class);
        // This is a plain start. The service's onStartCommand then moves itself to the foreground.
        context.startService(intent);

        startJobScheduler();
    }

    private static void startJobScheduler()
    {
        Context context = Utils.getApp();
        ComponentName componentName =
            new ComponentName(context, AppLockDaemonJobService.class);
        // Job id 1 is fixed, so scheduling again replaces the earlier job instead of adding a
        // second one.
        JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
        // The period is 10000 ms; the platform applies its own minimum period to periodic jobs.
        builder.setPeriodic(10000);
        // A persisted job survives a reboot, which requires the RECEIVE_BOOT_COMPLETED permission.
        builder.setPersisted(true);
        JobScheduler scheduler =
            (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }

    public static void startUnlockActivity(Context context)
    {
        if (sUnlockActivityClass != null) {
            Log.i(TAG, "startUnlockActivity");
            Intent intent = IntentUtil.getIntent(context, sUnlockActivityClass);
            // This flag clears an existing task only when the intent also starts a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    private static void stopAppLockService()
    {
        Context context = Utils.getApp();
        Intent intent = new Intent(context, AppLockService.class);
        // Stopping the service leaves the daemon job scheduled. The job checks the switch itself
        // before restarting anything.
        context.stopService(intent);
    }
}
