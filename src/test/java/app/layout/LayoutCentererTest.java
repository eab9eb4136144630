/*
 * Robolectric tests of LayoutCenterer.addCentered for each kind of parent: a RelativeLayout gets a
 * centre rule, a FrameLayout gets centre gravity, and any other parent is left untouched with the
 * child unattached. ScreenFlags.showType is static, so the test that sets it relies on resetFlags
 * restoring 0 after every test.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.screen.ScreenFlags;

@RunWith(RobolectricTestRunner.class)
public class LayoutCentererTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        ScreenFlags.showType = 0;
    }

    @Test
    public void centersInARelativeLayout() {
        RelativeLayout parent = new RelativeLayout(context);
        View child = new View(context);
        LayoutCenterer.addCentered(parent, child);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();
        assertSame(parent, child.getParent());
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        // At the default showType of 0 the child takes the parent's full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
    }

    @Test
    public void centersInAFrameLayoutAtItsOwnSizeWhenImmersive() {
        // With this showType value the FrameLayout case sizes the child to wrap content in both
        // directions.
        ScreenFlags.showType = -4;
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        LayoutCenterer.addCentered(parent, child);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
    }

    @Test
    public void leavesOtherParentsAlone() {
        LinearLayout parent = new LinearLayout(context);
        View child = new View(context);
        LayoutCenterer.addCentered(parent, child);
        assertEquals(0, parent.getChildCount());
        assertNull(child.getParent());
    }
}
