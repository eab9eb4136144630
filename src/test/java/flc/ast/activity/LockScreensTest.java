/*
 * Drives each app-lock screen under Robolectric: the launchable-app list that toggles locks, the
 * locked-app list, the settings switch, PIN set-up, the security question in set and verify modes,
 * the unlock screen and the guide. Before each test, both SPUtils stores are emptied, the cached
 * AppLockManager is dropped, the fast-click guard is primed to the current clock, and RxJava io
 * work runs inline. Screens pick their mode from static flags (sResetAnswer, sSetType, sPassword)
 * that are set before setupActivity. Several tests check that a screen rewrites those flags before
 * starting the next one. Helpers install launchable packages, tap keypad digits found by label and
 * read toast text.
 */
package flc.ast.activity;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.applock.lib.AppLockModule;
import com.valtaza.applock.lib.AppLockService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.adapter.AppLockAdapter;
import app.applock.AppLockManager;
import boranshi.bobo.abcr.R;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.QuesDialog;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.utils.FastClickUtil;

/**
 * Each test starts from the state left by resetLock, so lock lists, PINs and the question never
 * carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    /**
     * Two package names that the tests install with the labels 甲应用 and 乙应用.
     */
    static final String ALPHA = "com.example.alpha";
    static final String BETA = "com.example.beta";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Makes io-scheduled work run inline, so lists are filled once the main looper idles.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        resetLock();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Empties what the lock keeps (SPUtils instances outlive a test) and drops the loaded module. */
    public static void resetLock() {
        // The default store holds the "question" and "answer" keys; "lockApp" is the second store
        // the lock uses.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("lockApp").clear();
        // Without the cached manager, the next access builds a new one from what was saved; the
        // list and settings tests rely on this to check persistence.
        AppLockManager.instance = null;
        // The fast-tap guard remembers the last tap of an earlier test: two taps apart leave it at now.
        FastClickUtil.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The return value is ignored; only the tap time this call records matters.
        FastClickUtil.isFastClick();
    }

    /** A launchable app with that label. */
    public static void installApp(String pkg, String label) throws Exception {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        // A MAIN/LAUNCHER filter on a ".Main" activity makes the package show up in launcher
        // queries; the lock list shows only such apps.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Lets posted work run and moves the clock past the fast-click guard, then clicks. */
    public static void click(View v) {
        // The one-second idle runs earlier work and clears the tap guard before the click; idle()
        // afterwards runs what the click posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the digits on the keypad. */
    static void enterPin(View keypad, String pin) {
        // One tap per character, in order, so "1234" is four taps on the keys labelled 1, 2, 3 and
        // 4.
        for (char c : pin.toCharArray()) {
            withText(keypad, String.valueOf(c)).performClick();
        }
    }

    static View withText(View v, String text) {
        // A depth-first search that returns the first view whose text equals the string;
        // contentEquals compares any CharSequence, including spanned text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returned when no view in this subtree carries the text.
        return null;
    }

    public static String toastText() {
        // Idles first so a toast posted by the last action has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Reads the custom message view when there is one, otherwise the plain text recorded for
        // the toast, so both kinds of toast are covered.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String started(Activity a) {
        // Takes the next started intent off the shadow's queue, so two calls in a row see two
        // different starts.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void appListShowsLaunchableAppsLockedFirstAndTapTogglesTheLock() throws Exception {
        installApp(ALPHA, "甲应用");
        installApp(BETA, "乙应用");
        // BETA is locked before launch, so it must be listed first even though ALPHA was installed
        // first.
        AppLockModule.lockApp(BETA);
        AppLockActivity a = Robolectric.setupActivity(AppLockActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.rvLockedApp);
        AppLockAdapter adapter = (AppLockAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(BETA, adapter.getItem(0).pckName);
        assertEquals("乙应用", ((TextView) row(list, 0).findViewById(R.id.tvAppLockItemName)).getText().toString());
        assertNotNull(((ImageView) row(list, 0).findViewById(R.id.ivAppLockItemImg)).getDrawable());
        assertTrue(row(list, 0).findViewById(R.id.ivAppLockItemSel).isSelected());

        // Tapping ALPHA locks it, then tapping BETA unlocks it. The rows do not reorder after a
        // tap: ALPHA stays at 1 and BETA at 0.
        click(row(list, 1));
        click(row(list, 0));
        assertTrue(AppLockModule.getLockAppList().contains(ALPHA));
        assertFalse(AppLockModule.getLockAppList().contains(BETA));
        assertTrue(row(list, 1).findViewById(R.id.ivAppLockItemSel).isSelected());
        assertFalse(row(list, 0).findViewById(R.id.ivAppLockItemSel).isSelected());

        // opened again, from what was saved
        AppLockManager.instance = null;
        AppLockActivity again = Robolectric.setupActivity(AppLockActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        AppLockAdapter reopened = (AppLockAdapter) ((RecyclerView) again.findViewById(R.id.rvLockedApp)).getAdapter();
        // On reopening, the saved lock on ALPHA moves it to the top.
        assertEquals(ALPHA, reopened.getItem(0).pckName);
        assertTrue(reopened.getItem(0).isLocked);
        assertFalse(reopened.getItem(1).isLocked);
    }

    @Test
    public void lockedListUnlocksTappedRowAndAllAfterAsking() throws Exception {
        // With nothing locked, the empty view shows, and confirm only toasts without opening a
        // dialog.
        AllLockActivity none = Robolectric.setupActivity(AllLockActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.tvNotData).getVisibility());
        click(none.findViewById(R.id.tvConfirm));
        assertEquals(app.getString(R.string.no_data_modify_hint), toastText());
        assertNull(ShadowDialog.getLatestDialog());

        installApp(ALPHA, "甲应用");
        installApp(BETA, "乙应用");
        AppLockModule.lockApp(ALPHA);
        AppLockModule.lockApp(BETA);
        AllLockActivity a = Robolectric.setupActivity(AllLockActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.rvLockedApp);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping a row unlocks it and removes it from the list: the count drops from 2 to 1.
        click(row(list, 0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(AppLockModule.getLockAppList().contains(ALPHA));

        // Unlock-all first asks through a DeleteDialog; its confirm clears every lock and swaps
        // the list for the empty view.
        click(a.findViewById(R.id.tvConfirm));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DeleteDialog);
        click(ask.findViewById(R.id.rlConfirm));
        assertTrue(AppLockModule.getLockAppList().isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void settingsSwitchTurnsLockOnThroughPinSetupAndOff() {
        // Preset to true so the test can see the switch clear it before opening PIN set-up.
        InputPwdActivity.sResetAnswer = true;
        AdvanceSetActivity a = Robolectric.setupActivity(AdvanceSetActivity.class);
        View lockSwitch = a.findViewById(R.id.ivSwitch);
        assertFalse(lockSwitch.isSelected());
        click(lockSwitch);
        ShadowActivity.IntentForResult setup = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(InputPwdActivity.class.getName(), setup.intent.getComponent().getClassName());
        assertFalse(InputPwdActivity.sResetAnswer);
        // Saves a PIN directly, as a finished set-up would, before returning RESULT_OK.
        AppLockModule.setUnlockPassword("1234");
        shadowOf(a).receiveResult(setup.intent, RESULT_OK, null);
        assertTrue(AppLockModule.isAppLockOpened());
        assertTrue(lockSwitch.isSelected());
        // Turning the lock on also starts AppLockService.
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        AppLockManager.instance = null;
        AdvanceSetActivity again = Robolectric.setupActivity(AdvanceSetActivity.class);
        View switchAgain = again.findViewById(R.id.ivSwitch);
        assertTrue(switchAgain.isSelected());
        // Turning the switch off needs no PIN and takes effect at once.
        click(switchAgain);
        assertFalse(AppLockModule.isAppLockOpened());
        assertFalse(switchAgain.isSelected());

        // "modify": PIN set-up without a saved answer, the security question with one
        click(again.findViewById(R.id.rlModify));
        assertEquals(InputPwdActivity.class.getName(), started(again));
        // With a saved answer, modify goes to the question screen; sSetType is preset to true to
        // show that it is switched to verify mode.
        SPUtils.getInstance().put("answer", "小白");
        SetSecureQuesActivity.sSetType = true;
        click(again.findViewById(R.id.rlModify));
        assertEquals(SetSecureQuesActivity.class.getName(), started(again));
        assertFalse(SetSecureQuesActivity.sSetType);
    }

    @Test
    public void pinSetupWantsTheSamePinTwiceThenSavesOrAsksTheQuestion() {
        InputPwdActivity.sResetAnswer = true;
        InputPwdActivity reset = Robolectric.setupActivity(InputPwdActivity.class);
        View keypad = reset.findViewById(R.id.pin_lock_view);
        // After the first entry, the hint asks for the PIN again.
        enterPin(keypad, "1234");
        assertEquals(app.getString(R.string.please_input_un_lock_pwd_hint), text(reset, R.id.tvHint));
        // A second entry that differs shows the mismatch hint and starts the pair over, so 5678
        // entered twice is then accepted.
        enterPin(keypad, "4321");
        assertEquals(app.getString(R.string.two_times_no_equ_hint), text(reset, R.id.tvHint));
        enterPin(keypad, "5678");
        enterPin(keypad, "5678");
        assertTrue(AppLockModule.isPasswordMatch("5678"));
        assertEquals(app.getString(R.string.modify_success_hint), toastText());
        assertEquals(RESULT_OK, shadowOf(reset).getResultCode());
        assertTrue(reset.isFinishing());

        // In set mode a matching pair is not saved yet; it goes to the question screen through
        // sPassword, and is saved only there.
        InputPwdActivity.sResetAnswer = false;
        InputPwdActivity set = Robolectric.setupActivity(InputPwdActivity.class);
        enterPin(set.findViewById(R.id.pin_lock_view), "2468");
        enterPin(set.findViewById(R.id.pin_lock_view), "2468");
        ShadowActivity.IntentForResult ques = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(SetSecureQuesActivity.class.getName(), ques.intent.getComponent().getClassName());
        assertTrue(SetSecureQuesActivity.sSetType);
        assertEquals("2468", SetSecureQuesActivity.sPassword);
        assertFalse(AppLockModule.isPasswordMatch("2468"));
        // RESULT_OK from the question screen finishes PIN set-up with RESULT_OK too.
        shadowOf(set).receiveResult(ques.intent, RESULT_OK, null);
        assertEquals(RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());
    }

    @Test
    public void questionSetModeSavesPinQuestionAndAnswer() {
        SetSecureQuesActivity.sSetType = true;
        // The PIN waiting to be saved together with the question.
        SetSecureQuesActivity.sPassword = "2468";
        SetSecureQuesActivity a = Robolectric.setupActivity(SetSecureQuesActivity.class);
        View confirm = a.findViewById(R.id.rlConfirm);
        // Confirm stays off until a question is picked and an answer typed.
        assertFalse(confirm.isEnabled());
        click(a.findViewById(R.id.ivChange));
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(pick instanceof QuesDialog);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView questions = pick.findViewById(R.id.rvList);
        // Row 2 of the question dialog selects the birth_day_text question.
        click(row(questions, 2));
        String question = app.getString(R.string.birth_day_text);
        assertEquals(question, text(a, R.id.tvQues));
        ((EditText) a.findViewById(R.id.etAnswer)).setText(" 小白 ");
        assertTrue(confirm.isEnabled());
        click(confirm);
        assertTrue(AppLockModule.isPasswordMatch("2468"));
        assertEquals(question, SPUtils.getInstance().getString("question"));
        assertEquals("小白", SPUtils.getInstance().getString("answer"));
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void questionVerifyModeOpensPinResetOnTheRightAnswerOnly() {
        // Verify mode checks the typed answer against these saved keys.
        SPUtils.getInstance().put("question", "我的小狗叫什么？");
        SPUtils.getInstance().put("answer", "小白");
        SetSecureQuesActivity.sSetType = false;
        InputPwdActivity.sResetAnswer = false;
        SetSecureQuesActivity a = Robolectric.setupActivity(SetSecureQuesActivity.class);
        assertEquals("我的小狗叫什么？", text(a, R.id.tvQues));
        EditText answer = a.findViewById(R.id.etAnswer);
        // Whitespace alone counts as no answer, so confirm stays disabled.
        answer.setText("   ");
        assertFalse(a.findViewById(R.id.rlConfirm).isEnabled());
        // A wrong answer toasts an error and keeps the screen open.
        answer.setText("小黑");
        click(a.findViewById(R.id.rlConfirm));
        assertEquals(app.getString(R.string.answer_error_hint), toastText());
        assertFalse(a.isFinishing());
        answer.setText("小白");
        // The right answer opens PIN reset with sResetAnswer true and closes the question screen.
        click(a.findViewById(R.id.rlConfirm));
        assertEquals(InputPwdActivity.class.getName(), started(a));
        assertTrue(InputPwdActivity.sResetAnswer);
        assertTrue(a.isFinishing());
    }

    @Test
    public void unlockScreenClosesOnlyOnTheSavedPinAndLeadsToRecovery() {
        AppLockModule.setUnlockPassword("1357");
        LockInputPwdActivity a = Robolectric.setupActivity(LockInputPwdActivity.class);
        ViewGroup dots = a.findViewById(R.id.indicator_dots);
        // Three digits light dots 0 to 2; the fourth completes "1111".
        enterPin(a.findViewById(R.id.pin_lock_view), "111");
        assertTrue(dots.getChildAt(2).isSelected());
        // A wrong full PIN shows the error hint, clears every dot and leaves the screen open.
        enterPin(a.findViewById(R.id.pin_lock_view), "1");
        assertEquals(app.getString(R.string.password_error_again_text), text(a, R.id.tvHint));
        assertFalse(dots.getChildAt(0).isSelected());
        assertFalse(a.isFinishing());
        // Back goes to the home screen and leaves the locked app covered
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(a.isFinishing());
        // Only the saved PIN closes the unlock screen.
        enterPin(a.findViewById(R.id.pin_lock_view), "1357");
        assertTrue(a.isFinishing());

        // Preset to true so the test sees forgot-PIN clear it when no answer is saved.
        InputPwdActivity.sResetAnswer = true;
        LockInputPwdActivity forgot = Robolectric.setupActivity(LockInputPwdActivity.class);
        click(forgot.findViewById(R.id.tvForgetPwd));
        assertEquals(InputPwdActivity.class.getName(), started(forgot));
        assertFalse(InputPwdActivity.sResetAnswer);
        SPUtils.getInstance().put("answer", "小白");
        // Once an answer is saved, forgot-PIN goes to the question screen in verify mode instead.
        click(forgot.findViewById(R.id.tvForgetPwd));
        assertEquals(SetSecureQuesActivity.class.getName(), started(forgot));
        assertFalse(SetSecureQuesActivity.sSetType);
    }

    @Test
    public void guideOpensSystemSettingsAndBackCloses() {
        OperateGuideActivity a = Robolectric.setupActivity(OperateGuideActivity.class);
        // The settings button starts the system settings screen, and back closes the guide.
        click(a.findViewById(R.id.tvSetting));
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        click(a.findViewById(R.id.ivBack));
        assertTrue(a.isFinishing());
    }
}
