/*
 * Shows a delete confirmation dialog with its content text and a counting listener. Confirm must
 * close it and call back once, while cancel must close it without calling back.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class DeleteDialogTest {
    private Activity activity;
    private DeleteDialog dialog;
    /**
     * Counts listener calls; JUnit builds a new test instance for each test method, so the count
     * starts at zero in each.
     */
    private int confirms;

    @Before
    public void showAsTheScreensDo() {
        activity = Robolectric.setupActivity(Activity.class);
        dialog = new DeleteDialog(activity);
        // The content field is filled before show(), and the first test expects tvContent to
        // display exactly that string.
        dialog.content = activity.getString(R.string.delete_hint);
        dialog.setListener(() -> confirms++);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsContentAndConfirmCallsBack() {
        assertEquals(activity.getString(R.string.delete_hint),
                ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.rlConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirms);
    }

    @Test
    public void cancelOnlyCloses() {
        // Tapping tvCancel must dismiss the dialog without reaching the listener, so confirms
        // stays 0.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, confirms);
    }
}
