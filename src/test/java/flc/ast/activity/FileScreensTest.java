/*
 * Robolectric tests for the file-manager screens, run on files written to external storage's
 * Download folder with matching rows in TestMediaProvider. The screens covered are the classify
 * tab with its storage gauge, pictures, videos, audio, documents, installed apps and archives.
 * setUp makes io-scheduled Rx work run synchronously, installs the media provider and grants the
 * storage permission; tearDown removes the Rx hook. The helpers click with the clock moved forward
 * first, read RecyclerView rows and their texts, and read the latest dialog, toast and share
 * chooser. Each test seeds files, sets the screen's static sHasPermission flag, builds the
 * activity and drives its list, menus and preview.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import boranshi.bobo.abcr.R;
import flc.ast.HomeActivity;
import flc.ast.TestMediaProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.device.StorageUtil;

/** The file manager: the classify tab and its screens, on files the test makes. */
@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {
    /**
     * A fixed modification time, so a row's date can be compared with date(MODIFIED_MS) and the
     * files' order is set by their offsets from it.
     */
    private static final long MODIFIED_MS = 1_700_000_000_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Download");

    @Before
    public void setUp() {
        // The trampoline runs io-scheduled work on the calling thread, so a screen's list is
        // filled before the next assertion runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The provider must be registered before any screen under test queries media.
        TestMediaProvider.install();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dir.mkdirs();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** A 2 KB file in dir modified at ms, with a media row of kind lasting 65 s. */
    private File file(String name, String kind, long ms) throws Exception {
        File f = new File(dir, name);
        // 2048 zero bytes; the screens are expected to show this as "2.000KB", since 2048 / 1024 =
        // 2.000.
        Files.write(f.toPath(), new byte[2048]);
        // The time must be set before add, because add reads lastModified for the date_added,
        // date_modified and datetaken columns.
        f.setLastModified(ms);
        // A null MIME type and a 65,000 ms duration, which the audio property dialog shows as
        // "01:05".
        TestMediaProvider.add(kind, f, null, 65_000);
        return f;
    }

    private static void idle(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs every task that falls due
        // in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Moves the clock past the fast-click guard, clicks, then lets posted work run for 2.5 s. */
    private static void click(View v) {
        idle(600);
        // performClick returns true only when a click listener ran, so this also fails on a view
        // with no handler.
        assertTrue(v.performClick());
        // 2.5 s of looper time lets delayed work from the click, such as dialogs, reloads and
        // toasts, finish.
        idle(2500);
    }

    private static View row(Activity a, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers address only rows already on screen.
        return ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Every text under v, each followed by "|". */
    private static String texts(View v) {
        // A TextView yields its text followed by "|"; a view that is neither text nor group adds
        // nothing. A row holding "a.jpg" and "2.000KB" gives "a.jpg|2.000KB|", so
        // contains("a.jpg|") matches a whole label.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view is read from its android.R.id.message child. When there is no
        // view, or the view lacks that child, the shadow's recorded text is used.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The stream a started share chooser offers. */
    private String shared() {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM
        // is the shared Uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each running 10 ms of looper time and sleeping 10 ms of real time,
        // give work on other threads about 5 s. The final assertion fails if the condition is
        // still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens an item's menu, picks rename and types name. */
    private static void rename(Activity a, int listId, int position, String name) {
        click(row(a, listId, position).findViewById(R.id.ivEdit));
        // The menu dialog is replaced by the rename dialog, so the latest dialog now holds etName
        // and rlConfirm.
        click(inDialog(R.id.tvRename));
        ((EditText) inDialog(R.id.etName)).setText(name);
        click(inDialog(R.id.rlConfirm));
    }

    /** Opens an item's menu and picks property; the property dialog's texts. */
    private static String property(Activity a, int listId, int position) {
        click(row(a, listId, position).findViewById(R.id.ivEdit));
        click(inDialog(R.id.tvProperty));
        // Starts from the dialog's root view, so texts collects every label in the property
        // dialog, not only the location.
        return texts(ShadowDialog.getLatestDialog().findViewById(R.id.tvLocation).getRootView());
    }

    /** No loading dialog is left showing. */
    private static boolean noProgressShows() {
        // Checks every dialog shown so far, so a loading dialog left open by an earlier step is
        // also caught.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    private String date(long ms) {
        // Formats ms in the JVM's default time zone with the year-month-day pattern the rows are
        // expected to show.
        return new SimpleDateFormat("yyyy年MM月dd日").format(ms);
    }

    @Test
    public void classifyTabShowsStorageAndEachTileOpensItsScreenOrThePermissionHint() throws Exception {
        // 64 GB in 4 KB blocks, 24 GB of them free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_777_216, 6_291_456, 6_291_456);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ivClassify));
        // Of 64 GB in total, 24 GB are free, so 64 − 24 = 40 GB are in use.
        assertEquals("40GB/64GB", text(home, R.id.tvUseMemorise));
        View arc = home.findViewById(R.id.arcSeekBar1);
        Canvas canvas = new Canvas();
        arc.draw(canvas);
        // 40 / 64 = 62.5 %, taken as 62, and 62 % of a 270-degree sweep is 167.4 degrees; it is
        // checked on the second arc drawn.
        assertEquals(270f * 62 / 100, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0.01f);

        // Tiles and screens are paired by index: each tile must start the screen at the same
        // position.
        int[] tiles = {R.id.llPhoto, R.id.llVideo, R.id.llAudio, R.id.llWord, R.id.llApp, R.id.llCompress};
        Class<?>[] screens = {PicActivity.class, VideoActivity.class, AudioActivity.class, WordActivity.class,
                ApplicationActivity.class, CompressActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(home.findViewById(tiles[i]));
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // With the permission granted, the tile clicks leave the static sHasPermission flag of all
        // six screens true.
        assertTrue(PicActivity.sHasPermission && VideoActivity.sHasPermission && AudioActivity.sHasPermission
                && WordActivity.sHasPermission && ApplicationActivity.sHasPermission && CompressActivity.sHasPermission);

        // refused: the permission screen answers no, and the archive screen shows the hint
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission denied, the tile starts a permission screen instead of the archive
        // screen; the test builds that screen from the started intent's component.
        click(home.findViewById(R.id.llCompress));
        Intent ask = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Activity asking = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                ask.getComponent().getClassName()), ask).setup().get();
        String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        // Answers the last permission request with DENIED for each permission it asked for.
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // Lets the delayed follow-up run; the archive screen is then opened anyway.
        idle(600);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CompressActivity.class.getName(), opened.getComponent().getClassName());
        CompressActivity zip = Robolectric.buildActivity(CompressActivity.class, opened).setup().get();
        // Without the permission, the archive screen shows the per_request_no_open_hint text in
        // its empty-state view.
        assertEquals(app.getString(R.string.per_request_no_open_hint), text(zip, R.id.tvZipNoData));
        assertEquals(View.VISIBLE, zip.findViewById(R.id.tvZipNoData).getVisibility());
    }

    @Test
    public void picturesListSelectDeleteRenamePropertyAndPreview() throws Exception {
        // b is one day (86,400,000 ms) older than a, so a is listed first and b second.
        File a = file("a.jpg", "images", MODIFIED_MS), b = file("b.jpg", "images", MODIFIED_MS - 86_400_000L);
        // The flag is set directly, because the screen is built here without going through its
        // classify tile.
        PicActivity.sHasPermission = true;
        PicActivity pic = Robolectric.buildActivity(PicActivity.class).setup().get();
        // Gives the screen's load 100 ms of looper time to fill the list.
        idle(100);
        int list = R.id.rvPictureList;
        assertTrue(texts(row(pic, list, 0)).contains("a.jpg|"));
        assertTrue(texts(row(pic, list, 1)).contains("b.jpg|"));
        assertTrue(texts(row(pic, list, 0)).contains("2.000KB|") && texts(row(pic, list, 0)).contains(date(MODIFIED_MS) + "|"));

        // tvConfirm switches edit mode on, and its label becomes cancel_edit.
        click(pic.findViewById(R.id.tvConfirm));
        assertEquals(app.getString(R.string.cancel_edit), text(pic, R.id.tvConfirm));
        click(row(pic, list, 1));
        click(pic.findViewById(R.id.tvConfirm)); // cancel drops the selection
        click(pic.findViewById(R.id.tvConfirm));
        // Deleting while nothing is selected only shows the no_choose_hint toast.
        click(pic.findViewById(R.id.llPictureDelete));
        assertEquals(app.getString(R.string.no_choose_hint), toast());
        click(row(pic, list, 1));
        click(pic.findViewById(R.id.llPictureDelete));
        // Confirming deletes b's file, keeps a, leaves one row and switches edit mode off again.
        click(inDialog(R.id.rlConfirm));
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertEquals(1, count(pic, list));
        assertEquals(app.getString(R.string.edit_text), text(pic, R.id.tvConfirm));

        // The typed name gets the old extension, so "sea" becomes sea.jpg.
        rename(pic, list, 0, "sea");
        File sea = new File(dir, "sea.jpg");
        assertTrue(sea.exists() && !a.exists());
        assertEquals(1, count(pic, list));
        assertTrue(texts(row(pic, list, 0)).contains("sea.jpg|"));
        String shown = property(pic, list, 0);
        assertTrue(shown, shown.contains(sea.getPath() + "|") && shown.contains("2.000KB|"));
        // Pictures have no duration, so that row of the property dialog is GONE.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.llDuration).getVisibility());

        click(row(pic, list, 0));
        // The preview is started for a result; the test builds it from that intent and later hands
        // its result code back.
        Intent open = shadowOf(pic).getNextStartedActivityForResult().intent;
        PreviewPicActivity preview = Robolectric.buildActivity(PreviewPicActivity.class, open).setup().get();
        assertEquals("sea.jpg", text(preview, R.id.tvPreviewTitle));
        click(preview.findViewById(R.id.ivShare));
        assertTrue(shared().startsWith("content://boranshi.bobo.abcr.utilcode.fileprovider/"));
        click(preview.findViewById(R.id.ivDelete));
        // Cancelling the delete dialog must leave no loading dialog showing.
        click(inDialog(R.id.tvCancel));
        assertTrue(noProgressShows());
        click(preview.findViewById(R.id.ivDelete));
        click(inDialog(R.id.rlConfirm));
        assertTrue(preview.isFinishing());
        // Delivers the preview's result to the list screen; 1.5 s then lets it reload and show
        // no_data for the empty list.
        shadowOf(pic).receiveResult(open, shadowOf(preview).getResultCode(), null);
        idle(1500);
        assertFalse(sea.exists());
        assertEquals(app.getString(R.string.no_data), text(pic, R.id.tvPictureNoData));
        click(pic.findViewById(R.id.tvConfirm));
        // Editing an empty list shows the no_data_modify_hint toast instead.
        assertEquals(app.getString(R.string.no_data_modify_hint), toast());
    }

    @Test
    public void videosShowDurationDeleteSelectionRenameAndPlayShareDeleteInPreview() throws Exception {
        File clip = file("clip.mp4", "video", MODIFIED_MS);
        // old is 1 s older than clip, so it is the second row.
        File old = file("old.mp4", "video", MODIFIED_MS - 1000);
        ContentValues hour = new ContentValues();
        hour.put(MediaStore.MediaColumns.DURATION, 3_725_000);
        // Sets clip's duration through the video URI, so the provider matches only video rows with
        // this path. 3,725,000 ms is 3,725 s, which is 1 h 2 min 5 s and is shown as "1:02:05".
        app.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, hour, MediaStore.MediaColumns.DATA + " = ?", new String[]{clip.getPath()});
        VideoActivity.sHasPermission = true;
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        idle(100);
        int list = R.id.rvList;
        String shown = texts(row(video, list, 0));
        assertTrue(shown, shown.contains("clip.mp4|") && shown.contains("1:02:05|") && shown.contains("2.000KB|"));
        click(video.findViewById(R.id.tvConfirm));
        click(row(video, list, 1));
        click(video.findViewById(R.id.llVideoDelete));
        click(inDialog(R.id.rlConfirm));
        // Only the selected old.mp4 is deleted; the screen then leaves edit mode.
        assertFalse(old.exists());
        assertEquals(app.getString(R.string.edit_text), text(video, R.id.tvConfirm));
        assertTrue(property(video, list, 0).contains("1:02:05|"));

        rename(video, list, 0, "trip");
        File trip = new File(dir, "trip.mp4");
        assertTrue(trip.exists());
        assertEquals(1, count(video, list));
        assertTrue(texts(row(video, list, 0)).contains("trip.mp4|"));

        click(row(video, list, 0));
        Intent open = shadowOf(video).getNextStartedActivityForResult().intent;
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, open).setup().get();
        assertEquals("trip.mp4", text(preview, R.id.tvPreviewTitle));
        // The player widget wraps the VideoView, so it is searched for below R.id.gsy_vv.
        VideoView player = findVideoView(preview.findViewById(R.id.gsy_vv));
        assertEquals(trip.getPath(), shadowOf(player).getVideoPath());
        // Opening the preview starts playback of the renamed file at once.
        assertTrue(player.isPlaying());
        click(preview.findViewById(R.id.ivPreviewVideoShare));
        // The shared stream ends with the file's current name.
        assertTrue(shared().endsWith("/trip.mp4"));
        click(preview.findViewById(R.id.ivPreviewVideoDelete));
        click(inDialog(R.id.tvCancel));
        assertTrue(noProgressShows());
        click(preview.findViewById(R.id.ivPreviewVideoDelete));
        click(inDialog(R.id.rlConfirm));
        assertTrue(preview.isFinishing());
        shadowOf(video).receiveResult(open, shadowOf(preview).getResultCode(), null);
        idle(1500);
        assertFalse(trip.exists());
        assertEquals(app.getString(R.string.no_data), text(video, R.id.tvPictureNoData));
    }

    /**
     * A depth-first search returning the first VideoView under v, or null when there is none.
     */
    private static VideoView findVideoView(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            VideoView found = findVideoView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void audioOpensInThePlayerShowsDurationRenamesAndDeletesTheSelection() throws Exception {
        File song = file("song.mp3", "audio", MODIFIED_MS);
        AudioActivity.sHasPermission = true;
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        idle(100);
        int list = R.id.rvList;
        String shown = texts(row(audio, list, 0));
        assertTrue(shown, shown.contains("song.mp3|") && shown.contains(date(MODIFIED_MS) + "|") && shown.contains("2.000KB|"));
        click(row(audio, list, 0));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/*", play.getType());
        assertEquals("content://media/external/audio/media/1", play.getDataString());
        shown = property(audio, list, 0);
        // The 65,000 ms set by file() is shown as "01:05".
        assertTrue(shown, shown.contains(song.getPath() + "|") && shown.contains("2.000KB|") && shown.contains("01:05|"));

        rename(audio, list, 0, "tune");
        File tune = new File(dir, "tune.mp3");
        assertTrue(tune.exists() && !song.exists());
        assertTrue(texts(row(audio, list, 0)).contains("tune.mp3|"));

        click(audio.findViewById(R.id.tvConfirm));
        click(row(audio, list, 0));
        click(audio.findViewById(R.id.llAudioDelete));
        click(inDialog(R.id.rlConfirm));
        assertFalse(tune.exists());
        // After the only file is deleted, the empty-state view is visible.
        assertEquals(View.VISIBLE, audio.findViewById(R.id.tvPictureNoData).getVisibility());
    }

    @Test
    public void documentsFilterByKindOpenInAViewerRenameAndDelete() throws Exception {
        // Three documents of kind "file", each 1 s older than the one before, so plan.docx,
        // report.pdf and notes.txt are listed in that order.
        file("plan.docx", "file", MODIFIED_MS);
        File pdf = file("report.pdf", "file", MODIFIED_MS - 1000);
        file("notes.txt", "file", MODIFIED_MS - 2000);
        WordActivity.sHasPermission = true;
        WordActivity word = Robolectric.buildActivity(WordActivity.class).setup().get();
        idle(100);
        int list = R.id.rvWordList;
        assertEquals(3, count(word, list));
        click(row(word, R.id.rvWordKindList, 4)); // pdf
        // The pdf filter leaves only report.pdf in the list.
        assertEquals(1, count(word, list));
        assertTrue(texts(row(word, list, 0)).contains("report.pdf|"));

        click(row(word, list, 0));
        // With no activity that can view a PDF, the tap only shows the no_preview_app toast.
        assertEquals(app.getString(R.string.no_preview_app), toast());
        ComponentName viewer = new ComponentName("com.example.reader", "com.example.reader.View");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdfs = new IntentFilter(Intent.ACTION_VIEW);
        pdfs.addDataType("application/pdf");
        // Registers an activity whose filter takes ACTION_VIEW for application/pdf, so the second
        // tap can resolve and start the viewer.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdfs);
        click(row(word, list, 0));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer gets the document's content Uri under media/external/file rather than a file
        // path.
        assertTrue(view.getDataString().startsWith("content://media/external/file/"));

        rename(word, list, 0, "summary");
        assertTrue(new File(dir, "summary.pdf").exists() && !pdf.exists());
        assertTrue(texts(row(word, list, 0)).contains("summary.pdf|"));
        click(row(word, list, 0).findViewById(R.id.ivEdit));
        // Deletes a single item through its own menu instead of the selection bar.
        click(inDialog(R.id.tvDelete));
        click(inDialog(R.id.rlConfirm));
        assertFalse(new File(dir, "summary.pdf").exists());
        // The first kind tab shows all kinds again; two documents remain after the pdf was
        // removed.
        click(row(word, R.id.rvWordKindList, 0)); // all
        assertEquals(2, count(word, list));
        click(word.findViewById(R.id.tvConfirm));
        click(row(word, list, 0));
        click(word.findViewById(R.id.llWordDelete));
        click(inDialog(R.id.rlConfirm));
        // Bulk delete of the first row leaves one document.
        assertEquals(1, count(word, list));
    }

    /**
     * Registers a fake installed package with the given label, flags and an apk path through the
     * package manager shadow.
     */
    private void install(String pkg, String label, int flags) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.nonLocalizedLabel = label;
        p.applicationInfo.flags = flags;
        p.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        shadowOf(app.getPackageManager()).installPackage(p);
    }

    /**
     * Finds a package's row by name, because the test does not fix the list order; it fails with
     * the package name when the package is not listed.
     */
    private static int position(ApplicationActivity a, String pkg) {
        app.adapter.AppListAdapter adapter = (app.adapter.AppListAdapter)
                ((RecyclerView) a.findViewById(R.id.rvAppList)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).packageName.equals(pkg)) return i;
        }
        throw new AssertionError(pkg);
    }

    @Test
    public void appsOpenTheirDetailsAndDeleteAsksTheSystemToUninstall() throws Exception {
        install("com.example.notes", "便签", 0);
        install("com.example.phone", "电话", ApplicationInfo.FLAG_SYSTEM);
        // Granted so the delete path can ask the system to uninstall.
        shadowOf(app).grantPermissions(Manifest.permission.REQUEST_DELETE_PACKAGES);
        ApplicationActivity.sHasPermission = true;
        ApplicationActivity apps = Robolectric.buildActivity(ApplicationActivity.class).setup().get();
        idle(100);
        int list = R.id.rvAppList;
        assertTrue(texts(row(apps, list, position(apps, "com.example.notes"))).contains("便签|"));
        click(row(apps, list, position(apps, "com.example.notes")));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // Tapping an app opens the system's details page for its package.
        assertEquals("package:com.example.notes", details.getDataString());

        click(apps.findViewById(R.id.tvConfirm));
        click(row(apps, list, position(apps, "com.example.phone")));
        click(apps.findViewById(R.id.llAppDelete));
        click(inDialog(R.id.rlConfirm));
        // The app flagged FLAG_SYSTEM is refused with the app_is_system toast, and no uninstall
        // starts.
        assertEquals(app.getString(R.string.app_is_system), toast());
        click(row(apps, list, position(apps, "com.example.notes")));
        click(apps.findViewById(R.id.llAppDelete));
        click(inDialog(R.id.rlConfirm));
        // For an ordinary app, confirming starts ACTION_DELETE on its package: Uri.
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
    }

    @Test
    public void archivesUnpackZipsReportFailuresRenameAndDelete() throws Exception {
        File zipFile = new File(dir, "pack.zip");
        // A real zip with one entry, hello.txt, holding a short UTF-8 text, so unpacking can be
        // checked by content.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            out.putNextEntry(new ZipEntry("hello.txt"));
            out.write("你好".getBytes("UTF-8"));
        }
        zipFile.setLastModified(MODIFIED_MS);
        TestMediaProvider.add("file", zipFile, "application/zip", 0);
        // old.rar is only zero bytes with a .rar name, so unpacking it takes the failure path.
        File rar = file("old.rar", "file", MODIFIED_MS - 1000);
        CompressActivity.sHasPermission = true;
        CompressActivity zip = Robolectric.buildActivity(CompressActivity.class).setup().get();
        idle(100);
        int list = R.id.rvZipList;
        assertTrue(texts(row(zip, list, 0)).contains("pack.zip|"));
        assertTrue(texts(row(zip, list, 1)).contains("old.rar|"));

        click(row(zip, list, 0));
        // The output folder is StorageUtil's directory plus "/myDecompress/", the archive's base
        // name and the decompress_text5 suffix.
        String out = StorageUtil.getDir() + "/myDecompress/pack" + app.getString(R.string.decompress_text5);
        assertEquals("你好", new String(Files.readAllBytes(new File(out, "hello.txt").toPath()), "UTF-8"));
        // The success toast is decompress_text3, then the output path, then decompress_text4.
        assertEquals(app.getString(R.string.decompress_text3) + out + app.getString(R.string.decompress_text4), toast());

        RxJavaPlugins.reset(); // the failure path waits on a worker thread of its own
        click(row(zip, list, 1));
        // Waits for the failure toast, whose text starts with decompress_text1.
        waitFor(() -> toast().startsWith(app.getString(R.string.decompress_text1)));
        // Then waits until no thread other than the main one is inside Looper.loop, so the failure
        // path's worker has ended before synchronous scheduling comes back.
        waitFor(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(t -> t.getKey() != Looper.getMainLooper().getThread()
                && Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().equals(Looper.class.getName()) && f.getMethodName().equals("loop"))));
        // Rename and delete run synchronously again from here.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());

        rename(zip, list, 0, "box");
        assertTrue(new File(dir, "box.zip").exists() && !zipFile.exists());
        // After the rename, box.zip is still the first row.
        assertTrue(texts(row(zip, list, 0)).contains("box.zip|"));
        click(zip.findViewById(R.id.tvConfirm));
        click(row(zip, list, 1));
        click(zip.findViewById(R.id.llZipDelete));
        click(inDialog(R.id.rlConfirm));
        // Bulk delete removes old.rar and leaves only box.zip.
        assertFalse(rar.exists());
        assertEquals(1, count(zip, list));
        click(row(zip, list, 0).findViewById(R.id.ivEdit));
        click(inDialog(R.id.tvDelete));
        click(inDialog(R.id.rlConfirm));
        assertFalse(new File(dir, "box.zip").exists());
        // Deleting the last archive through its menu shows the empty-state view.
        assertEquals(View.VISIBLE, zip.findViewById(R.id.tvZipNoData).getVisibility());
    }
}
