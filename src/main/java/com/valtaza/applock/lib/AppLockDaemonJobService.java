/*
 * A periodic job that restarts the lock-watching service. Each time the scheduler runs the job, it
 * checks the app-lock switch and, if the switch is on, starts AppLockService as a foreground
 * service. The work finishes inside onStartJob, so both callbacks return false and onStopJob asks
 * for no retry.
 */
package com.valtaza.applock.lib;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

@Keep
public class AppLockDaemonJobService
    extends JobService
{
    private static final String TAG = AppLockDaemonJobService.class.getSimpleName();

    @Override public boolean onStartJob(JobParameters params)
    {
        Log.d(TAG, "onStartJob");
        if (AppLockModule.isAppLockOpened()) {
            startAppLockService();
        }
        // False tells the scheduler that no work continues after this method returns.
        return false;
    }

    @Override public boolean onStopJob(JobParameters params)
    {
        Log.d(TAG, "onStopJob");
        return false;
    }

    private void startAppLockService()
    {
        Context context = Utils.getApp();
        // From the background, Android 8 and later only allow a foreground-service start; the
        // service calls startForeground on every start command.
        ContextCompat.startForegroundService(context, new Intent(context, AppLockService.class));
    }
}
