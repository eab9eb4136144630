/*
 * Types a name into the rename dialog's field. Confirm must close the dialog and pass that exact
 * text to the listener once, while cancel must close it and pass nothing even with text typed.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class RenameDialogTest {
    private RenameDialog dialog;
    /**
     * Collects each name the listener receives; a new list per test instance keeps the two tests
     * apart.
     */
    private final List<String> names = new ArrayList<>();

    @Before
    public void showAsTheScreensDo() {
        dialog = new RenameDialog(Robolectric.setupActivity(Activity.class));
        dialog.setListener(names::add);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmHandsOverTheTypedName() {
        ((EditText) dialog.findViewById(R.id.etName)).setText("旅行照片");
        dialog.findViewById(R.id.rlConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, names.size());
        assertEquals("旅行照片", names.get(0));
    }

    @Test
    public void cancelOnlyCloses() {
        ((EditText) dialog.findViewById(R.id.etName)).setText("旅行照片");
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, names.size());
    }
}
