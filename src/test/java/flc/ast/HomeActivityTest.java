/*
 * Checks the home screen's bottom tabs. The screen opens on HomeFragment, and each tab button
 * shows its own fragment and moves the tab indicator. The helper shown() idles the main looper so
 * pending fragment transactions commit. It then returns the single fragment that is not hidden and
 * fails if two are visible together.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import boranshi.bobo.abcr.R;

import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static Fragment shown(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // Tabs are switched by hiding fragments, so more than one unhidden fragment means
                // two tabs are shown at once.
                assertNull("two tabs shown at once", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void opensOnTheLockTabAndEachButtonShowsItsTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivIndex1).getVisibility());

        activity.findViewById(R.id.ivIcon).performClick();
        assertTrue(shown(activity) instanceof IconFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivIndex2).getVisibility());
        // The indicator of the tab left behind becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivIndex1).getVisibility());

        activity.findViewById(R.id.ivClassify).performClick();
        assertTrue(shown(activity) instanceof ClassifyFragment);
        // The classify button reports itself selected while its tab shows.
        assertTrue(activity.findViewById(R.id.ivClassify).isSelected());

        activity.findViewById(R.id.ivIcon).performClick();
        assertTrue(shown(activity) instanceof IconFragment);
        // Going back to the icon tab reuses its fragment: after home, icon and classify have been
        // visited, three fragments exist, not four.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());

        activity.findViewById(R.id.ivHome).performClick();
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
