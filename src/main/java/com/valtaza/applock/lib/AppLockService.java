/*
 * A background watcher that puts a lock screen in front of locked apps. On creation it shows a
 * transparent floating view, registers activity lifecycle callbacks and starts a main-thread loop.
 * Every 500 ms, while the lock switch is on, the loop reads usage stats to find the most recently
 * used package. When that package is locked and not already pending, the loop records it in
 * mStartFlag and opens the unlock screen. The lifecycle callbacks track whether that screen is
 * open, and the home screen's usage stats plus the optional delay decide when a pending app must
 * be unlocked again. Each start command moves the service to the foreground with a notification
 * and asks the system to recreate it if it is killed.
 */
package com.valtaza.applock.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.Keep;

import boranshi.bobo.abcr.R;

import java.util.List;
import java.util.TreeMap;

import app.applock.AppLockManager;
import app.applock.TransparentFloatView;

import stark.common.basic.utils.AppUtil;

@Keep
public class AppLockService
    extends Service
{
    private static final String TAG = AppLockService.class.getSimpleName();

    /**
     * The shared singleton is also changed through AppLockModule, and the loop reads its fields
     * live on each tick.
     */
    private AppLockManager mAppLockManager = AppLockManager.getInstance();

    private TransparentFloatView mFloatView;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The runnable reschedules itself whether or not the switch is on. So the loop keeps ticking
     * while locking is off and stops only when onDestroy removes it.
     */
    private Runnable taskCheck = new Runnable()
    {
        @Override public void run()
        {
            if (mAppLockManager.appLockOpened) {
                checkTask();
            }
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Package names of the home launchers, read once in onCreate and used to pick out home-screen
     * usage entries.
     */
    private List<String> mHomeAppList;

    /**
     * 保存上一个应用的使用信息.该信息用于与当前的使用信息比较.
     */
    private TopAppInfo mPreAppUsageInfo;

    /**
     * 等待解锁的已锁定应用包名.
     */
    private String mStartFlag;

    /**
     * 解锁界面是否已关闭.
     */
    private boolean mUnlockFlag = true;

    /**
     * Both handlers react only while an app is pending, that is, while mStartFlag is set, and only
     * to the registered unlock screen class.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks =
        new Application.ActivityLifecycleCallbacks()
        {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState)
            {
                Log.i(TAG, "onActivityCreated: " + activity.getClass().getSimpleName());
                if (mStartFlag != null) {
                    if (activity.getClass() == AppLockModule.getUnlockActivityClass()) {
                        // The unlock screen is showing, so mUnlockFlag stays false until that
                        // activity is destroyed.
                        mUnlockFlag = false;
                    }
                }
            }

            @Override public void onActivityStarted(Activity activity)
            {

            }

            @Override public void onActivityResumed(Activity activity)
            {
            }

            @Override public void onActivityPaused(Activity activity)
            {

            }

            @Override public void onActivityStopped(Activity activity)
            {

            }

            @Override public void onActivitySaveInstanceState(Activity activity,
                                                              Bundle outState)
            {

            }

            @Override public void onActivityDestroyed(Activity activity)
            {
                Log.i(TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName());
                if (mStartFlag != null) {
                    if (activity.getClass() == AppLockModule.getUnlockActivityClass()) {
                        mUnlockFlag = true;
                    }
                }
            }
        };

    private static final String CHANNEL_APP_LOCK = "channel_app_lock";

    /**
     * The time the delay window began, in milliseconds since the epoch; 0 means the window has not
     * started.
     */
    private long startTime=0;

    @Override public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override public void onCreate()
    {
        super.onCreate();
        Log.i(TAG, "AppLockService: onCreate");
        mHomeAppList = AppUtil.getHomeApps(this);
        getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

        showFloatView();
        // post, not postDelayed, so the first check runs as soon as the main thread is free.
        mHandler.post(taskCheck);
    }

    @Override public void onDestroy()
    {
        super.onDestroy();
        Log.i(TAG, "AppLockService: onDestroy");
        getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

        // Removing the callback ends the self-rescheduling loop; without this step the runnable
        // would keep running after the service is destroyed.
        mHandler.removeCallbacks(taskCheck);
        hideFloatView();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId)
    {
        setServiceToForeground();
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, and it is not used here.
        return START_STICKY;
    }

    private void checkTask()
    {
        // Only the usage-stats path runs.
        checkTaskAfterLollipop();
    }

    /**
     * Android5.0之前检测任务.
     */
    private void checkTaskBeforeLollipop()
    {
        String pckName = AppLockUtil.getTopApp();
        if (mAppLockManager.isLocked(pckName)) {
            if (pckName.equals(mStartFlag)) {
                return;
            }
            mStartFlag = pckName;
            AppLockModule.startUnlockActivity(this);
        } else {
            // Ignoring this app's own package keeps the pending flag set while the unlock screen
            // is in front.
            if (!getPackageName().equals(pckName)) {
                mStartFlag = null;
            }
        }
    }

    /**
     * Android5.0及以上检测任务.
     */
    private void checkTaskAfterLollipop()
    {
        TopAppInfo curInfo = getTopAppByUsageStats();
        if (curInfo == null) {
            return;
        }
        // The stored delay is multiplied by 1000 to get milliseconds; for example, 5 becomes 5000.
        long delayTime = mAppLockManager.delayTime * 1000;
        String curPckName = curInfo.packageName;
        if (mAppLockManager.isLocked(curPckName)) {
            // This is the same locked app as the pending one: the unlock screen was already opened
            // for it, so the branch decides whether to keep waiting or re-arm the lock.
            if (curPckName.equals(mStartFlag)) {
                // In this method mPreAppUsageInfo is assigned together with mStartFlag, so it is
                // set here. The home stats are null when no launcher was used in the last hour.
                if (curInfo.homeUsageStats != null && mPreAppUsageInfo.homeUsageStats != null) {
                    // The home screen gained foreground time since the last poll: the user left
                    // for the launcher and came back, so this wait ends.
                    if (curInfo.homeUsageStats.getTotalTimeInForeground()
                        > mPreAppUsageInfo.homeUsageStats.getTotalTimeInForeground()) {
                        // With no delay, clearing mStartFlag makes the next poll treat the app as
                        // new and open the unlock screen again.
                        if (!mAppLockManager.delayOpened) {
                            mStartFlag = null;
                            return;
                        }
                        // The unlock screen is still open, so the lock is re-armed and the next
                        // poll relaunches the screen.
                        if (!mUnlockFlag) {
                            mStartFlag = null;
                            return;
                        }
                        // For example, with a 5 s delay and startTime 3 s ago, 3000 < 5000, so the
                        // app stays unlocked and the baseline moves forward.
                        if (System.currentTimeMillis() - startTime < delayTime) {
                            // 延迟中
                            mPreAppUsageInfo = curInfo;
                            return;
                        }
                        // 超过延迟时间
                        mStartFlag = null;
                        return;
                    }
                    // A newer last-used time of the home screen restarts the delay clock.
                    if (curInfo.homeUsageStats.getLastTimeUsed() > mPreAppUsageInfo.homeUsageStats.getLastTimeUsed()) {
                        startTime = System.currentTimeMillis();
                    }
                }
                // 同步信息
                mPreAppUsageInfo = curInfo;
            } else {
                mStartFlag = curPckName;
                mPreAppUsageInfo = curInfo;
                // Resetting startTime means the delay is counted afresh from the next time the
                // user leaves a locked app.
                startTime = 0;
                AppLockModule.startUnlockActivity(this);
            }
        } else {
            mPreAppUsageInfo = curInfo;
            // This app's own package, which includes the unlock screen, leaves the pending state
            // untouched.
            if (!getPackageName().equals(curPckName)) {
                // 刷新开启时刻
                if (mAppLockManager.delayOpened) {
                    if (!mUnlockFlag) {
                        mStartFlag = null;
                        return;
                    }
                    // The delay window starts at the first poll that sees a non-locked app after a
                    // locked one.
                    if (startTime == 0) {
                        startTime = System.currentTimeMillis();
                    }
                    // For example, with a 10 s delay and the window opened 4 s ago, 4000 < 10000,
                    // so mStartFlag is kept and returning to that locked app skips the unlock
                    // screen.
                    if (System.currentTimeMillis() - startTime < delayTime) {
                        // 延迟中
                        return;
                    }
                }
                // The delay is off or has elapsed, so the next visit to any locked app opens the
                // unlock screen.
                mStartFlag = null;
            }
        }
    }

    /**
     * 通过任务管理信息获取启动的应用信息.
     */
    private TopAppInfo getTopAppByUsageStats()
    {
        UsageStatsManager usageStatsManager =
            (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long ts = System.currentTimeMillis();
        List<UsageStats> usageStatsList =
            usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, ts - DateUtils.HOUR_IN_MILLIS,
                                              ts);
        if (usageStatsList == null || usageStatsList.isEmpty()) {
            return null;
        }
        TopAppInfo info = new TopAppInfo();
        TreeMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
        for (UsageStats us : usageStatsList) {
            // homeUsageStats holds the first home-launcher entry in the list, not the stats of the
            // top app.
            if (mHomeAppList.contains(us.getPackageName())) {
                if (info.homeUsageStats == null) {
                    info.homeUsageStats = us;
                }
            }
            // The map is keyed by last-used time, so its last key is the newest package. Entries
            // with equal times overwrite each other, and the later one in the list wins.
            mySortedMap.put(us.getLastTimeUsed(), us);
        }
        // lastKey is safe here because the list was non-empty, so the map holds at least one
        // entry.
        info.packageName = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
        return info;
    }

    private void hideFloatView()
    {
        if (mFloatView != null) {
            mFloatView.hide();
        }
    }

    private void setServiceToForeground() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String channelName = getString(R.string.foreground_service);
            // Creating a channel again with the same id does not add a second channel, so this
            // runs on every start command.
            NotificationChannel channel = new NotificationChannel(CHANNEL_APP_LOCK, channelName, NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_APP_LOCK);
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        // Runs on every start command because a service started with startForegroundService must
        // call startForeground soon after.
        startForeground(NOTIFY_ID_FOR_FOREGROUND, notification);
    }

    private void showFloatView()
    {
        // The view is created once and reused; show runs each time the service is created.
        if (mFloatView == null) {
            mFloatView = new TransparentFloatView();
        }
        mFloatView.show();
    }

    private static final int NOTIFY_ID_FOR_FOREGROUND = 1000;

    /**
     * One poll's result: the most recently used package, plus a home-launcher usage entry if there
     * is one, so foreground times can be compared between polls.
     */
    public class TopAppInfo
    {
        public String     packageName;
        public UsageStats homeUsageStats;
    }
}
