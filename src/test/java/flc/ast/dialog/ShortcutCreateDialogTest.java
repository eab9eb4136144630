/*
 * Shows the shortcut creation dialog with a preset bitmap and name, then checks what it displays
 * and what its controls do. Create closes it and calls back once, and cancel closes it with no
 * call. The tip line carries one red clickable span over its last phrase, which opens this app's
 * details page in system settings.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class ShortcutCreateDialogTest {
    private Activity activity;
    private ShortcutCreateDialog dialog;
    /**
     * A 16x16 bitmap whose identity, not just its content, is checked: assertSame requires the
     * ImageView to hold this very object.
     */
    private final Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    private int creates;

    @Before
    public void showAsSetIconDoes() {
        activity = Robolectric.setupActivity(Activity.class);
        dialog = new ShortcutCreateDialog(activity);
        // mBitmap and mName are filled before show(). The listener is set after show(), which
        // still works because the click comes later.
        dialog.mBitmap = icon;
        dialog.mName = "我的相机";
        dialog.show();
        dialog.setListener(() -> creates++);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsIconAndNameAndCreateCallsBack() {
        assertSame(icon, ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.ivImg)).getDrawable()).getBitmap());
        assertEquals("我的相机", ((TextView) dialog.findViewById(R.id.etName)).getText().toString());
        dialog.findViewById(R.id.btnCreate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, creates);
    }

    @Test
    public void redPartOfTheTipOpensThisAppsDetails() {
        String details = "package:" + activity.getPackageName();
        // A ResolveInfo for a settings activity is registered for the app-details intent with data
        // package:<this package>, so the package manager reports a handler for that exact intent.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "InstalledAppDetails";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(details)), settings);

        TextView tip = dialog.findViewById(R.id.tvTip);
        Spanned text = (Spanned) tip.getText();
        assertEquals("提示：若无法创建，请先点击去获取桌面快捷方式权限", text.toString());
        // Exactly one clickable span is allowed, and its start and end must cover only the
        // trailing phrase of the tip.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("获取桌面快捷方式权限", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        TextPaint paint = new TextPaint();
        // updateDrawState writes the span's styling into the paint, so the paint's colour shows
        // how the span is drawn.
        spans[0].updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());

        spans[0].onClick(tip);
        // The started intent is taken from the application's shadow and must carry the details
        // action and the package: URI.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals(details, started.getDataString());
    }

    @Test
    public void cancelOnlyCloses() {
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, creates);
    }
}
