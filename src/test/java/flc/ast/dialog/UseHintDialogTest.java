/*
 * Shows the usage hint dialog with a counting listener; tapping tvConfirm must close it and call
 * back exactly once.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class UseHintDialogTest {

    @Test
    public void confirmCallsBack() {
        // A one-element array lets the lambda change the count, since captured locals must be
        // effectively final.
        int[] confirms = {0};
        UseHintDialog dialog = new UseHintDialog(Robolectric.setupActivity(Activity.class));
        dialog.setListener(() -> confirms[0]++);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirms[0]);
    }
}
