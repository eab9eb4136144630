/*
 * Tapping rename, property or delete on the modify dialog must close it and call exactly one
 * ModifyListener method, the one matching that row. Each row is tried on a freshly built and shown
 * dialog with its own call log.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class ModifyDialogTest {

    @Test
    public void eachRowReachesItsOwnAction() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // rows and actions are parallel arrays: index 0 pairs tvRename with onRename, 1 pairs
        // tvProperty with onProperty, and 2 pairs tvDelete with onDelete.
        int[] rows = {R.id.tvRename, R.id.tvProperty, R.id.tvDelete};
        String[] actions = {"rename", "property", "delete"};
        for (int i = 0; i < rows.length; i++) {
            List<String> calls = new ArrayList<>();
            ModifyDialog dialog = new ModifyDialog(activity);
            dialog.setListener(new ModifyDialog.ModifyListener() {
                @Override
                public void onRename() {
                    calls.add("rename");
                }

                @Override
                public void onProperty() {
                    calls.add("property");
                }

                @Override
                public void onDelete() {
                    calls.add("delete");
                }
            });
            dialog.show();
            // Draining the main looper finishes showing the dialog before the click.
            shadowOf(Looper.getMainLooper()).idle();
            dialog.findViewById(rows[i]).performClick();
            assertFalse(dialog.isShowing());
            // A singleton list fails both when the wrong callback runs and when the right one runs
            // twice.
            assertEquals(Collections.singletonList(actions[i]), calls);
        }
    }
}
