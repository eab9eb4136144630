/*
 * Checks the add-icon chooser dialog one row at a time. For each of its three rows, a fresh dialog
 * gets a recording WayListener, is shown, and the row at that adapter position is tapped. The test
 * asserts the row's label, that the tap closes the dialog, and that only the matching callback
 * ran, with the cancel row running none.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class AddIconDialogTest {

    /** Rows album, hot icon, cancel: each tap closes the dialog and reaches only its own way. */
    @Test
    public void eachRowChoosesItsWay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Indexed by row: row 0 must record only album, row 1 only hot, and row 2 (cancel)
        // nothing, so an empty list is the expected outcome there.
        List<List<String>> expected = Arrays.asList(Collections.singletonList("album"),
                Collections.singletonList("hot"), Collections.<String>emptyList());
        int[] labels = {R.string.album_add_text, R.string.hot_icon_text, R.string.cancel_text};
        for (int row = 0; row < 3; row++) {
            // A new list and dialog for each row keep one row's callbacks from leaking into the
            // next row's check.
            List<String> calls = new ArrayList<>();
            AddIconDialog dialog = new AddIconDialog(activity);
            dialog.setListener(new AddIconDialog.WayListener() {
                @Override
                public void onAlbumSelect() {
                    calls.add("album");
                }

                @Override
                public void onHotIconSelect() {
                    calls.add("hot");
                }
            });
            dialog.show();
            // Running the queued main-looper work lets the list lay out; before that,
            // findViewHolderForAdapterPosition can return null.
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView list = dialog.findViewById(R.id.rvList);
            android.view.View item = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(activity.getString(labels[row]),
                    ((TextView) item.findViewById(R.id.tvContent)).getText().toString());
            item.performClick();

            assertFalse(dialog.isShowing());
            assertEquals(expected.get(row), calls);
        }
    }
}
