/*
 * Shows the question dialog and checks that its list holds four entries. Tapping the third entry
 * must close the dialog and hand the listener that entry's string.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class QuesDialogTest {

    @Test
    public void reportsTheTappedQuestion() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> picked = new ArrayList<>();
        QuesDialog dialog = new QuesDialog(activity);
        // Each pick is appended, so the size check below also catches a repeated call.
        dialog.setListener(picked::add);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.findViewById(R.id.rvList);
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, picked.size());
        // Position 2 is expected to carry the birth_day_text string resource.
        assertEquals(activity.getString(R.string.birth_day_text), picked.get(0));
    }
}
