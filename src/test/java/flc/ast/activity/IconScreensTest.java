/*
 * Drives each icon-changer activity under Robolectric with native graphics: fourteen fake packages
 * are installed, and RxJava io work runs inline before every test. Tests set static fields on an
 * activity (sSystemType, sAppBean, sFormatIndex, sSetIcon, sStylePos, sHasPermission) before
 * setupActivity, because the screen reads them while it is created. Shared helpers reach the root
 * data binding, a list row's binding or view, a ViewPager page fragment, the latest toast's text
 * and the centre pixel of a pinned shortcut's icon. Between taps, settle() runs posted work so
 * each click lands on a finished screen.
 */
package flc.ast.activity;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.adapter.AppListAdapter;
import app.adapter.InstallAdapter;
import app.databinding.ActivityIconChangeBinding;
import app.databinding.BaseEventListBinding;
import app.databinding.BaseListTextBinding;
import app.databinding.BaseProfileEditBinding;
import app.databinding.BaseRecycleBinding;
import app.databinding.BaseTabPagerBinding;
import app.databinding.BaseTwoImageBinding;
import app.databinding.ImageItemBaseBinding;
import app.databinding.RecycleContainerBaseBinding;
import app.databinding.TabPagerBinding2;
import bean.AppBean;
import boranshi.bobo.abcr.R;
import constant.IconStyles;
import flc.ast.TestMediaProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The icon changer's screens, each driven as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconScreensTest {
    /**
     * The downloaded app at index 9 of installApps, so its label is 应用9; the shortcut tests check
     * that pins point at it.
     */
    static final String APP = "com.demo.app9";
    /**
     * Gives each test a fresh directory for the PNG files written by photo(); JUnit deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Any work subscribed on Schedulers.io() now runs on the calling thread, so app and
        // picture lists are loaded by the time the main looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Packages go in before any activity launches, because both the chooser tabs and the app
        // dialog read the package list when they start.
        installApps();
    }

    @After
    public void tearDown() {
        // Removes the trampoline hook so the scheduler swap does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    /** Five system apps com.sys.app0..4 and nine downloaded ones com.demo.app5..13, labelled 应用N. */
    public static void installApps() {
        // Indices 0 to 4 become system apps and 5 to 13 downloaded ones; for example, i = 3 gives
        // com.sys.app3 with FLAG_SYSTEM, and i = 9 gives com.demo.app9 with flags 0.
        for (int i = 0; i < 14; i++) {
            PackageInfo p = new PackageInfo();
            p.packageName = (i < 5 ? "com.sys.app" : "com.demo.app") + i;
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = p.packageName;
            p.applicationInfo.nonLocalizedLabel = "应用" + i;
            // FLAG_SYSTEM is what splits the chooser's two tabs, which is why the system tab holds
            // exactly 5 rows.
            p.applicationInfo.flags = i < 5 ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        }
    }

    /** Lets posted work run and moves the clock past the fast-click guard. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static <T extends ViewDataBinding> T binding(Activity a) {
        // The first child of android.R.id.content is the activity's inflated layout root;
        // getBinding returns the binding attached to it. The generic return lets a caller assign
        // it straight to the concrete binding type.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // callers scroll a far row into view first. The cast assumes the adapter uses data-binding
        // view holders.
        return (T) ((BaseDataBindingHolder<?>) list.findViewHolderForAdapterPosition(position)).getDataBinding();
    }

    public static View item(RecyclerView list, int position) {
        // Clicking itemView fires the adapter's item-click listener, just as a user's tap on the
        // row would.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Fragment page(androidx.fragment.app.FragmentActivity a, View pager, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pagerId>:<position>", e.g.
        // position 1 becomes "android:switcher:<id>:1". This returns null for a page the pager has
        // not created yet.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toast() {
        // Returns null when no toast has been shown.
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private List<ShortcutInfo> pinned() {
        // Lists the shortcuts that requestPinShortcut has pinned through the system
        // ShortcutManager in this test.
        return app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    private static int centre(ShortcutInfo s) {
        // Samples the pixel at (width/2, height/2), e.g. (64, 64) for a 128-pixel icon, so a
        // one-colour source image shows its colour there.
        Bitmap b = s.getIcon().getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private File photo(int colour) throws Exception {
        // The name comes from the colour int, so Color.GREEN gives "p-16711936.png". Using the
        // same colour twice in one test makes newFile throw, because that file already exists.
        File f = tmp.newFile("p" + colour + ".png");
        // An 8x8 bitmap filled with one colour and saved as lossless PNG, so every pixel of any
        // scaled copy keeps exactly that colour.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void appChooserOpensOnAskedTabAndChangesTappedApp() {
        // Must be set before launch; false makes the chooser open on tab 1, the downloaded apps,
        // as the currentItem assertion checks.
        AppIconChooseActivity.sSystemType = false;
        AppIconChooseActivity a = Robolectric.setupActivity(AppIconChooseActivity.class);
        settle();
        BaseTabPagerBinding b = binding(a);
        String[] titles = app.getResources().getStringArray(R.array.iconClassify);
        assertEquals(2, b.tabLayout.getTabCount());
        assertEquals(titles[1], ((TextView) b.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, b.viewPager.getCurrentItem());
        // Page 0 exists even though tab 1 is shown, because ViewPager also keeps the page next to
        // the current one.
        RecyclerView system = ((BaseListTextBinding) DataBindingUtil.getBinding(page(a, b.viewPager, 0).getView())).list;
        RecyclerView downloaded = ((BaseListTextBinding) DataBindingUtil.getBinding(page(a, b.viewPager, 1).getView())).list;
        assertEquals(5, system.getAdapter().getItemCount());
        assertEquals(10, downloaded.getAdapter().getItemCount()); // nine apps and this one
        // Taps the third downloaded row; the test only checks that a non-system app reached
        // sAppBean, not which one.
        item(downloaded, 2).performClick();
        assertEquals(IconChangeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(IconChangeActivity.sAppBean.packageName.startsWith("com.sys"));
    }

    @Test
    public void iconChangePinsShortcutWithChosenNameAndIcon() throws Exception {
        // Storage is granted so that the album row opens AlbumChooseActivity with sHasPermission
        // true.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        File photo = photo(Color.GREEN);
        // Read by IconChangeActivity as it starts; its package is the one the pinned shortcut must
        // open.
        IconChangeActivity.sAppBean = new AppBean(APP, null, false);
        IconChangeActivity a = Robolectric.setupActivity(IconChangeActivity.class);
        ActivityIconChangeBinding b = binding(a);
        assertTrue(b.ivIcon.getDrawable() != null);
        // the album row, with storage granted
        b.llAdd.performClick();
        settle();
        // Row 0 of the source dialog's list is the album entry.
        item(ShadowDialog.getLatestDialog().findViewById(R.id.rvList), 0).performClick();
        settle();
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AlbumChooseActivity.class.getName(), album.intent.getComponent().getClassName());
        assertEquals(IconChangeActivity.ENTER_CHOOSE_PHOTO_CODE, album.requestCode);
        assertTrue(AlbumChooseActivity.sHasPermission && a.mPhotoType);
        b.etName.setText("我的相册");
        assertFalse(b.rlConfirm.isEnabled()); // a name without an icon
        // Feeds back the picker's result, a "path" extra naming the green PNG, under the request
        // code the activity asked with.
        shadowOf(a).receiveResult(album.intent, RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        settle();
        // Confirm turns on only once both a name and an icon are present.
        assertTrue(b.rlConfirm.isEnabled());
        b.rlConfirm.performClick();
        settle();
        Dialog create = ShadowDialog.getLatestDialog();
        assertEquals("我的相册", ((TextView) create.findViewById(R.id.etName)).getText().toString());
        // Creating from the name dialog pins the shortcut, using the label from that dialog's
        // etName.
        create.findViewById(R.id.btnCreate).performClick();
        settle();
        assertEquals(1, pinned().size());
        assertEquals("我的相册", pinned().get(0).getShortLabel().toString());
        assertEquals(APP, pinned().get(0).getIntent().getPackage());
        // A green centre proves the pinned icon was drawn from the chosen file and not from the
        // app's own icon.
        assertEquals(Color.GREEN, centre(pinned().get(0)));
        // the hot-icon row asks HotIconActivity, in choose mode, for an icon
        b.llAdd.performClick();
        settle();
        item(ShadowDialog.getLatestDialog().findViewById(R.id.rvList), 1).performClick();
        settle();
        ShadowActivity.IntentForResult hot = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(HotIconActivity.class.getName(), hot.intent.getComponent().getClassName());
        // Both flags are false: the hot-icon screen runs in choose mode, and the activity now
        // treats the next result as an icon resource rather than a photo path.
        assertFalse(HotIconActivity.sSetIcon || a.mPhotoType);
        // HotIconActivity returns its pick as an int "data" extra taken from IconStyles, as the
        // hot-icon test checks.
        shadowOf(a).receiveResult(hot.intent, RESULT_OK, new Intent().putExtra("data", IconStyles.STYLE_2[0]));
        settle();
        b.etName.setText("热门");
        b.rlConfirm.performClick();
        settle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("热门", ((TextView) second.findViewById(R.id.etName)).getText().toString());
        second.findViewById(R.id.btnCreate).performClick();
        settle();
        assertEquals(2, pinned().size());
        // The order of pinned shortcuts is not relied on; the new one is found by its label.
        ShortcutInfo hotPin = pinned().get(0).getShortLabel().toString().equals("热门") ? pinned().get(0) : pinned().get(1);
        assertEquals(0xFFFB8C00, centre(hotPin)); // style 2's orange
    }

    @Test
    public void iconChangeWithoutPinSupportOnlyHints() {
        // The ShortcutManager reports that pinning is unsupported.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        IconChangeActivity.sAppBean = new AppBean(APP, null, false);
        IconChangeActivity a = Robolectric.setupActivity(IconChangeActivity.class);
        ActivityIconChangeBinding b = binding(a);
        b.etName.setText("名字");
        // Calls onActivityResult directly with the hot-icon code to supply an icon without going
        // through the source dialog.
        a.onActivityResult(IconChangeActivity.ENTER_HOT_ICON_CODE, RESULT_OK, new Intent().putExtra("data", IconStyles.STYLE_1[0]));
        b.rlConfirm.performClick();
        settle();
        // Without pin support, confirm only shows this hint: no name dialog opens and nothing is
        // pinned.
        assertEquals(app.getString(R.string.no_support_hint), toast());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(pinned().isEmpty());
    }

    @Test
    public void albumMarksOnePictureAndReturnsItsPath() throws Exception {
        TestMediaProvider.install();
        File older = photo(Color.RED), newer = photo(Color.BLUE);
        // The older file gets the earlier timestamp, so the album lists newer first: position 0 is
        // blue and position 1 is red.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        TestMediaProvider.add("images", older, "image/png", 0);
        TestMediaProvider.add("images", newer, "image/png", 0);
        AlbumChooseActivity.sHasPermission = true;
        AlbumChooseActivity a = Robolectric.setupActivity(AlbumChooseActivity.class);
        settle();
        BaseRecycleBinding b = binding(a);
        assertEquals(2, b.pictureList.getAdapter().getItemCount());
        // Confirm with nothing marked shows the choose-a-photo hint and leaves the screen open.
        b.topStyle.tvConfirm.performClick();
        settle();
        assertEquals(app.getString(R.string.please_choose_photo_hint), toast());
        // Position 1 is the older red file, whose path the screen must return.
        item(b.pictureList, 1).performClick();
        settle();
        // Marking is single: only the tapped row's selector is on.
        assertTrue(((ImageItemBaseBinding) row(b.pictureList, 1)).selectorImage.isSelected());
        assertFalse(((ImageItemBaseBinding) row(b.pictureList, 0)).selectorImage.isSelected());
        b.topStyle.tvConfirm.performClick();
        settle();
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(older.getPath(), shadowOf(a).getResultIntent().getStringExtra("path"));
        // without storage permission only its hint shows
        AlbumChooseActivity.sHasPermission = false;
        // A second launch with the flag false shows the no-permission hint in place of the grid.
        BaseRecycleBinding denied = binding(Robolectric.setupActivity(AlbumChooseActivity.class));
        settle();
        assertEquals(View.GONE, denied.pictureList.getVisibility());
        assertEquals(app.getString(R.string.per_request_no_open_hint), denied.noDataText.getText().toString());
    }

    @Test
    public void hotIconsReturnMarkedIconOrOpenSetIconsForShownTab() {
        String[] titles = app.getResources().getStringArray(R.array.styleClassify);
        HotIconActivity.sSetIcon = false;
        // sFormatIndex counts from 0, so 2 opens the third tab, whose grid holds
        // IconStyles.STYLE_3.
        HotIconActivity.sFormatIndex = 2;
        HotIconActivity a = Robolectric.setupActivity(HotIconActivity.class);
        settle();
        TabPagerBinding2 b = binding(a);
        assertEquals(9, b.tabLayout.getTabCount());
        assertEquals(titles[8], ((TextView) b.tabLayout.getTabAt(8).getCustomView().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, b.viewPager.getCurrentItem());
        // Page 2 is the current item, so its fragment exists once settled.
        RecyclerView grid = ((RecycleContainerBaseBinding) DataBindingUtil.getBinding(page(a, b.viewPager, 2).getView())).recycleView;
        assertEquals(IconStyles.STYLE_3.length, grid.getAdapter().getItemCount());
        item(grid, 1).performClick();
        settle();
        // The marked cell shows its selector as VISIBLE while the others are INVISIBLE, which
        // keeps the cell layout fixed.
        assertEquals(View.VISIBLE, ((BaseTwoImageBinding) row(grid, 1)).selectorImage.getVisibility());
        assertEquals(View.INVISIBLE, ((BaseTwoImageBinding) row(grid, 0)).selectorImage.getVisibility());
        b.topStyle.tvConfirm.performClick();
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        // getIntExtra falls back to 0, so a missing extra would fail this comparison.
        assertEquals(IconStyles.STYLE_3[1], shadowOf(a).getResultIntent().getIntExtra("data", 0));
        // set mode: confirm opens SetIconActivity on the tab shown
        HotIconActivity.sSetIcon = true;
        HotIconActivity set = Robolectric.setupActivity(HotIconActivity.class);
        TabPagerBinding2 setBinding = binding(set);
        settle();
        // Selecting tab 5 changes the pager page; confirm then passes that page's index on as
        // sStylePos.
        setBinding.tabLayout.getTabAt(5).select();
        settle();
        setBinding.topStyle.tvConfirm.performClick();
        assertEquals(SetIconActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, SetIconActivity.sStylePos);
    }

    @Test
    public void setIconsPinRowIconForPickedApp() {
        // Index 4 selects the fifth style set, so the list holds STYLE_5.length rows.
        SetIconActivity.sStylePos = 4;
        SetIconActivity a = Robolectric.setupActivity(SetIconActivity.class);
        settle();
        RecyclerView rows = ((BaseEventListBinding) binding(a)).iconList;
        assertEquals(IconStyles.STYLE_5.length, rows.getAdapter().getItemCount());
        // Change on a row with no app chosen yet shows the add hint instead of pinning.
        item(rows, 0).findViewById(R.id.tvChange).performClick();
        settle();
        assertEquals(app.getString(R.string.add_hint), toast());
        ((BaseProfileEditBinding) row(rows, 0)).iconImage.performClick();
        settle();
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        List<AppBean> listed = ((AppListAdapter) apps.getAdapter()).getData();
        int pick = 0;
        while (!listed.get(pick).packageName.equals(APP)) pick++;
        // The row may sit beyond the visible part of the dialog list, and a holder exists only
        // after scrolling and layout.
        apps.scrollToPosition(pick);
        settle();
        item(apps, pick).performClick();
        settle();
        BaseProfileEditBinding first = row(rows, 0);
        // Choosing an app fills the row's name with that app's label.
        assertEquals("应用9", first.nameEdit.getText().toString());
        assertTrue(first.iconImage.getDrawable() != null);
        item(rows, 0).findViewById(R.id.tvChange).performClick();
        settle();
        // The confirm dialog's create button makes the pin request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCreate).performClick();
        settle();
        ShortcutInfo s = pinned().get(0);
        assertEquals("应用9", s.getShortLabel().toString());
        assertEquals(APP, s.getIntent().getPackage());
        assertEquals(0xFF00ACC1, centre(s)); // style 5's cyan
    }

    @Test
    @Config(qualifiers = "h240dp")
    public void setIconNamesStayWithTheirRowsWhenRowsAreRecycled() {
        SetIconActivity.sStylePos = 0;
        SetIconActivity a = Robolectric.setupActivity(SetIconActivity.class);
        settle();
        RecyclerView rows = ((BaseEventListBinding) binding(a)).iconList;
        ((BaseProfileEditBinding) row(rows, 0)).nameEdit.setText("相机");
        rows.scrollToPosition(5);
        settle();
        ((BaseProfileEditBinding) row(rows, 5)).nameEdit.setText("日历");
        rows.scrollToPosition(0);
        settle();
        // Row 0's text returns after recycling, so the adapter rebinds it from stored text rather
        // than leaving whatever the reused view held.
        assertEquals("相机", ((BaseProfileEditBinding) row(rows, 0)).nameEdit.getText().toString());
        // texts keeps one entry per row position, six here, with empty strings for rows never
        // typed into.
        assertEquals(Arrays.asList("相机", "", "", "", "", "日历"), ((InstallAdapter) rows.getAdapter()).texts);
    }
}
