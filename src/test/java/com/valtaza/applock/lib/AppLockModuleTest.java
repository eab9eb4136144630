/*
 * Robolectric tests for the app-lock module: locking and unlocking packages, the saved unlock
 * password, switching the lock on and off, the foreground service and its overlay view, the
 * restart job, and the usage-stats check that opens the unlock screen. Settings live in the
 * "lockApp" SPUtils preferences and are read back by building a fresh AppLockManager. For that
 * reason each test first clears those preferences and the static AppLockManager.instance.
 * installApp from LockScreensTest registers fake packages for the app lists.
 */
package com.valtaza.applock.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static flc.ast.activity.LockScreensTest.installApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;

import app.applock.AppLockManager;
import flc.ast.activity.LockInputPwdActivity;

@RunWith(RobolectricTestRunner.class)
public class AppLockModuleTest {
    /**
     * The test application; its shadow records the services and activities started or stopped,
     * which the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshManager() {
        // utilcode keeps its SharedPreferences objects across tests: start from none saved
        SPUtils.getInstance("lockApp").clear();
        // Drops the cached manager, so no instance built in an earlier test is reused with its old
        // lists and flags.
        AppLockManager.instance = null;
    }

    @Test
    public void lockedAppsAreKeptAndListedFirst() throws Exception {
        installApp("com.a", "A");
        installApp("com.b", "B");
        // Locking the same package twice must leave a single entry, as the next assertion checks.
        AppLockModule.lockApp("com.b");
        AppLockModule.lockApp("com.b");
        assertEquals(Collections.singletonList("com.b"), new AppLockManager().lockedApps);

        // Both installed packages are listed, and the locked "com.b" comes first even though
        // "com.a" was installed first.
        List<AppLockBean> apps = AppLockModule.getApps();
        assertEquals(2, apps.size());
        assertEquals("com.b", apps.get(0).pckName);
        assertTrue(apps.get(0).isLocked);
        assertFalse(apps.get(1).isLocked);

        List<AppLockBean> locked = AppLockModule.getLockedApps();
        assertEquals(1, locked.size());
        // The locked bean carries the label given to installApp, not the package name.
        assertEquals("B", locked.get(0).appName);

        AppLockModule.unlockApp("com.b");
        assertTrue(new AppLockManager().lockedApps.isEmpty());
        // Once the last app is unlocked, getLockedApps returns null rather than an empty list.
        assertNull(AppLockModule.getLockedApps());
    }

    @Test
    public void passwordMatchesOnlyTheSavedOne() {
        // With no password saved yet, no input matches.
        assertFalse(AppLockModule.isPasswordMatch("1234"));
        AppLockModule.setUnlockPassword("1234");
        assertTrue(AppLockModule.isPasswordMatch("1234"));
        assertFalse(AppLockModule.isPasswordMatch("4321"));
        // The saved password can be read back through a fresh AppLockManager.
        assertEquals("1234", new AppLockManager().lockPassword);
    }

    @Test
    public void switchingTheLockStartsAndStopsTheService() {
        AppLockModule.setAppLockOpened(true);
        // Turning the lock on starts AppLockService and schedules a job with id 1 as its first
        // pending job.
        assertEquals(AppLockService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(1, scheduler.getAllPendingJobs().get(0).getId());
        assertTrue(new AppLockManager().appLockOpened);

        // Turning it off stops the same service and clears the saved flag.
        AppLockModule.setAppLockOpened(false);
        assertEquals(AppLockService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(new AppLockManager().appLockOpened);
    }

    @Test
    public void serviceRunsInTheForegroundWithItsFloatView() {
        // create and then startCommand with flags 0 and start id 1 run the service's normal start
        // path.
        ServiceController<AppLockService> controller =
                Robolectric.buildService(AppLockService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Exactly one view is added to the window manager while the service runs; destroying the
        // service removes it.
        assertEquals(1, wm.getViews().size());
        controller.destroy();
        assertTrue(wm.getViews().isEmpty());
    }

    @Test
    public void jobRestartsTheServiceOnlyWhileTheLockIsOn() {
        AppLockDaemonJobService job = Robolectric.buildService(AppLockDaemonJobService.class).create().get();
        // With the lock off, the job starts no service; a null JobParameters is enough for this
        // path.
        job.onStartJob(null);
        assertNull(shadowOf(app).getNextStartedService());
        AppLockModule.setAppLockOpened(true);
        // Clears the start recorded by setAppLockOpened, so the next assertion sees only the job's
        // own start.
        shadowOf(app).clearStartedServices();
        job.onStartJob(null);
        assertEquals(AppLockService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aLockedAppInFrontBringsUpTheUnlockScreen() {
        AppLockModule.setAppLockOpened(true);
        AppLockModule.lockApp("com.locked");
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // Two usage records: "com.other" last used 2 s ago and "com.locked" 1 s ago, so the locked
        // package is the most recent one in front.
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.other").setFirstTimeStamp(now - 5000).setLastTimeStamp(now - 2000)
                .setLastTimeUsed(now - 2000).build());
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.locked").setFirstTimeStamp(now - 5000).setLastTimeStamp(now - 1000)
                .setLastTimeUsed(now - 1000).build());
        // Clears earlier starts, so the next started activity read is the one the service opens.
        shadowOf(app).clearStartedServices();

        Robolectric.buildService(AppLockService.class).create();
        // Runs the work the new service posted on the main looper, including the foreground check.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockInputPwdActivity.class.getName(), started.getComponent().getClassName());
    }
}
