/*
 * Drives the lock tab that HomeActivity places in flFragment and reads its views through the
 * fragment's data binding. The first test checks the locked-app list, the off state of the switch,
 * the screen each entry opens, and the list refresh after a pause and resume. The second follows
 * the switch through the guide, the usage access hint and settings, and the PIN screen. It then
 * checks that the lock turns on and AppLockService starts, and that a second tap turns the lock
 * off and stops the service.
 */
package flc.ast.fragment;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static flc.ast.activity.LockScreensTest.click;
import static flc.ast.activity.LockScreensTest.installApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valtaza.applock.lib.AppLockModule;
import com.valtaza.applock.lib.AppLockService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.LockAppBaseBinding;
import boranshi.bobo.abcr.R;
import flc.ast.HomeActivity;
import flc.ast.activity.AdvanceSetActivity;
import flc.ast.activity.AllLockActivity;
import flc.ast.activity.AppLockActivity;
import flc.ast.activity.InputPwdActivity;
import flc.ast.activity.LockScreensTest;
import flc.ast.activity.OperateGuideActivity;
import flc.ast.dialog.UseHintDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AppLockModule is reached only through static calls, so its state is not tied to one test
        // instance; resetLock runs before each test.
        LockScreensTest.resetLock();
    }

    private static LockAppBaseBinding tab(HomeActivity home) {
        // Idling the main looper first lets pending fragment work finish, so findFragmentById and
        // its view are available.
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.flFragment).getView());
    }

    private static String started(HomeActivity home) {
        // Each call pops the next recorded start, so clicks and checks must stay paired in the
        // same order.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void lockTabShowsLockedAppsAndSwitchAndOpensEachScreen() throws Exception {
        installApp("com.example.alpha", "甲应用");
        AppLockModule.lockApp("com.example.alpha");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        LockAppBaseBinding b = tab(home);
        // With one app locked before the activity is set up, the list has one item and the
        // empty-state text is hidden.
        assertEquals(1, b.lockedAppList.getAdapter().getItemCount());
        assertEquals(View.GONE, b.notDataText.getVisibility());
        assertFalse(b.lockSelImage.isSelected());
        assertEquals(app.getString(R.string.ly_lock_off), b.lockSelText.getText().toString());

        click(b.guideText);
        assertEquals(OperateGuideActivity.class.getName(), started(home));
        click(b.advanceSetLayout);
        assertEquals(AdvanceSetActivity.class.getName(), started(home));
        click(b.commonAppLayout);
        assertEquals(AppLockActivity.class.getName(), started(home));
        click(b.allImage);
        assertEquals(AllLockActivity.class.getName(), started(home));
        click(b.moreText);
        assertEquals(AllLockActivity.class.getName(), started(home));

        // back from another screen that unlocked it
        AppLockModule.unlockApp("com.example.alpha");
        // Pausing and resuming the same activity, with the binding kept from before, must refresh
        // the list: the app is now unlocked, so the empty-state text shows.
        controller.pause().resume();
        assertEquals(View.VISIBLE, b.notDataText.getVisibility());
    }

    @Test
    public void switchGoesThroughGuideUsageAccessAndPinThenLockRunsAndStops() {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // Usage access starts out ignored, so turning the lock on has to ask for it.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        LockAppBaseBinding b = tab(home);

        click(b.lockLayout);
        // The first tap opens the guide for a result and marks it as seen; the flow goes on even
        // though the guide returns RESULT_CANCELED.
        ShadowActivity.IntentForResult guide = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(OperateGuideActivity.class.getName(), guide.intent.getComponent().getClassName());
        assertTrue(AppLockModule.hasLookGuide());
        shadowOf(home).receiveResult(guide.intent, RESULT_CANCELED, null);

        // After the guide result, the latest dialog must be the usage hint, and its confirm opens
        // usage access settings for a result.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof UseHintDialog);
        click(hint.findViewById(R.id.tvConfirm));
        ShadowActivity.IntentForResult usage = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.intent.getAction());
        // Access is granted before the OK result is delivered, so the mode already reads allowed
        // when the activity handles that result.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Set to true here, so the assertion after the PIN screen starts shows that starting it
        // clears the flag.
        InputPwdActivity.sResetAnswer = true;
        shadowOf(home).receiveResult(usage.intent, RESULT_OK, null);

        ShadowActivity.IntentForResult pin = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(InputPwdActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertFalse(InputPwdActivity.sResetAnswer);
        // The lock stays off while the PIN screen has only been started; it turns on once an OK
        // result arrives with a password stored.
        assertFalse(AppLockModule.isAppLockOpened());
        AppLockModule.setUnlockPassword("1234");
        shadowOf(home).receiveResult(pin.intent, RESULT_OK, null);
        assertTrue(AppLockModule.isAppLockOpened());
        assertTrue(b.lockSelImage.isSelected());
        assertEquals(app.getString(R.string.ly_lock_on), b.lockSelText.getText().toString());
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A second tap on the switch turns the lock off and stops the same service that was
        // started.
        click(b.lockLayout);
        assertFalse(AppLockModule.isAppLockOpened());
        assertFalse(b.lockSelImage.isSelected());
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
