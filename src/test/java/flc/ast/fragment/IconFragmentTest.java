/*
 * Robolectric test that opens the icon tab of HomeActivity and checks what it lists and which
 * screens its views start. After each click, next() reads back the started intent, and the test
 * also checks the static fields that the clicks set on the target activity classes, such as
 * AppIconChooseActivity.sSystemType and HotIconActivity.sFormatIndex. setUp runs RxJava io work on
 * the test thread, so the lists are loaded by the time they are asserted.
 */
package flc.ast.fragment;

import static flc.ast.activity.IconScreensTest.item;
import static flc.ast.activity.IconScreensTest.row;
import static flc.ast.activity.IconScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.BaseListTitleBinding;
import app.databinding.BaseTabPageBinding;
import boranshi.bobo.abcr.R;
import flc.ast.HomeActivity;
import flc.ast.activity.AppIconChooseActivity;
import flc.ast.activity.HotIconActivity;
import flc.ast.activity.IconChangeActivity;
import flc.ast.activity.IconScreensTest;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class IconFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Schedulers.trampoline runs each task at once on the subscribing thread, so anything the
        // tab schedules on io finishes synchronously.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        IconScreensTest.installApps();
    }

    @After
    public void tearDown() {
        // Removes the scheduler handler so that later tests get the default io scheduler again.
        RxJavaPlugins.reset();
    }

    private String next() {
        // Takes the next intent off the shadow application's queue of started activities. When
        // none is pending, getNextStartedActivity gives null and this line throws.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void iconTabShowsAppsAndStylesAndOpensTheirScreens() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.ivIcon).performClick();
        settle();
        IconFragment tab = (IconFragment) home.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        BaseTabPageBinding b = DataBindingUtil.getBinding(tab.getView());
        assertEquals(4, b.rvSystemApp.getAdapter().getItemCount());
        assertEquals(8, b.rvDownloadApp.getAdapter().getItemCount());
        b.tvSystemMore.performClick();
        assertEquals(AppIconChooseActivity.class.getName(), next());
        assertTrue(AppIconChooseActivity.sSystemType);
        settle();
        b.tvDownloadMore.performClick();
        // Only consumes the second click's intent, so the later next() calls read the starts that
        // follow it.
        next();
        assertEquals(false, AppIconChooseActivity.sSystemType);
        // the second tab: nine style groups, each titled, with five icons
        settle();
        b.flTab2.performClick();
        settle();
        RecyclerView styles = b.rvStyle;
        assertEquals(9, styles.getAdapter().getItemCount());
        BaseListTitleBinding second = row(styles, 1);
        assertEquals(app.getString(R.string.icon_title_2), second.titleText.getText().toString());
        assertEquals(5, second.list.getAdapter().getItemCount());
        settle();
        item(styles, 1).findViewById(R.id.tvMore).performClick();
        assertEquals(HotIconActivity.class.getName(), next());
        assertEquals(1, HotIconActivity.sFormatIndex);
        // Cleared first, so the assertion below shows that this icon click set it and no earlier
        // click did.
        HotIconActivity.sSetIcon = false;
        item(((BaseListTitleBinding) row(styles, 2)).list, 3).performClick();
        assertEquals(HotIconActivity.class.getName(), next());
        assertTrue(HotIconActivity.sSetIcon && HotIconActivity.sFormatIndex == 2);
        settle();
        item(b.rvSystemApp, 0).performClick();
        assertEquals(IconChangeActivity.class.getName(), next());
        assertTrue(IconChangeActivity.sAppBean.packageName.startsWith("com.sys"));
    }
}
