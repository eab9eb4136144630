package flc.ast;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's media provider (authority "media") for tests: Robolectric has none. Rows describe
 * files a test creates; they are kept in an in-memory SQLite table, so a query's own selection,
 * arguments and sort order apply. ".../images/...", ".../video/..." and ".../audio/..." URIs see
 * their kind only; any other URI (MediaStore.Files) sees every row. Like the platform's: deleting
 * a row deletes its file, a row whose file is gone (renamed or deleted through the file API) is
 * dropped, an insert fills the kind and name from the URI and path (an images, video or audio URI
 * refuses a file whose extension tells another kind), and the media scanner
 * (ACTION_MEDIA_SCANNER_SCAN_FILE) gives a file's rows the kind its extension tells.
 */
public class TestMediaProvider extends ContentProvider {
    private static final String COLUMNS = "_data TEXT, _display_name TEXT, title TEXT, _size INTEGER, "
            + "date_added INTEGER, date_modified INTEGER, datetaken INTEGER, mime_type TEXT, "
            + "duration INTEGER, width INTEGER, height INTEGER, media_type INTEGER, bucket_id INTEGER, "
            + "bucket_display_name TEXT, album TEXT, artist TEXT, album_id INTEGER, "
            + "relative_path TEXT, orientation INTEGER";
    /**
     * Static so that add() and the scan receiver reach the same table. Each onCreate replaces it
     * with an empty one.
     */
    private static SQLiteDatabase db;

    /** Registers the provider for authority "media"; call it before the screen under test starts. */
    public static void install() {
        // Registers under MediaStore.AUTHORITY, so MediaStore URIs resolve to this provider.
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Only file: URIs match, so the intent's data path below is a file system path.
        scan.addDataScheme(ContentResolver.SCHEME_FILE);
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                File file = new File(intent.getData().getPath());
                // Scanning a directory or a path that does not exist changes nothing.
                if (!file.isFile()) return;
                String name = file.getName().toLowerCase();
                String kind = kindOf(name);
                ContentValues v = new ContentValues();
                v.put("kind", kind);
                v.put("mime_type", URLConnection.guessContentTypeFromName(name));
                // Rows already holding this path get only the new kind and mime type. A row is
                // added only when none matched.
                if (db.update("files", v, "_data = ?", new String[]{file.getAbsolutePath()}) == 0) {
                    add(kind, file, v.getAsString("mime_type"), 0);
                }
            }
        }, scan, Context.RECEIVER_EXPORTED);
    }

    /** The kind a file name's extension tells: "images", "video", "audio" or "file". */
    private static String kindOf(String name) {
        name = name.toLowerCase();
        // The whole name must match, so the extension has to come last: "Photo.JPG" gives
        // "images", "a.jpg.txt" gives "file".
        return name.matches(".*\\.(jpe?g|png|gif|webp|bmp)") ? "images"
                : name.matches(".*\\.(mp4|3gp|mkv|webm|avi|mov)") ? "video"
                : name.matches(".*\\.(mp3|wav|aac|m4a|ogg|flac|amr)") ? "audio" : "file";
    }

    /** Adds a row for file, of kind "images", "video", "audio" or "file". */
    public static void add(String kind, File file, String mime, long durationMs) {
        ContentValues v = new ContentValues();
        v.put("kind", kind);
        v.put("_data", file.getAbsolutePath());
        v.put("_display_name", file.getName());
        // Strips only the last extension: "a.b.jpg" gives "a.b", and "notes" stays "notes".
        v.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
        v.put("_size", file.length());
        // Dates are stored in seconds here but in milliseconds for datetaken: 1_700_000_000_000 ms
        // is stored as 1_700_000_000.
        v.put("date_added", file.lastModified() / 1000);
        v.put("date_modified", file.lastModified() / 1000);
        v.put("datetaken", file.lastModified());
        v.put("mime_type", mime);
        v.put("duration", durationMs);
        // Every row reports a fixed 64 x 64 size, whatever the file holds.
        v.put("width", 64);
        v.put("height", 64);
        v.put("media_type", kind.equals("images") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : kind.equals("audio") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                : kind.equals("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);
        // file's path must name a parent, or getParentFile() gives null here.
        v.put("bucket_display_name", file.getParentFile().getName());
        db.insert("files", null, v);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so row ids start again at 1 for each provider
        // created.
        db = SQLiteDatabase.create(null);
        // kind is this provider's own column. It is what where() filters images, video and audio
        // URIs by.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, " + COLUMNS + ")");
        return true;
    }

    /** The uri's kind and row id as a selection, then the caller's; args gets their values first. */
    private static String where(Uri uri, String selection, List<String> args) {
        List<String> path = uri.getPathSegments();
        // Any path segment counts. For ".../images/media/3" this gives "kind = ? AND _id = ?" with
        // args ["images", "3"]; "1" alone selects every row.
        String kind = path.contains("images") ? "images" : path.contains("video") ? "video"
                : path.contains("audio") ? "audio" : null;
        String where = kind == null ? "1" : "kind = ?";
        if (kind != null) args.add(kind);
        if (path.size() > 0 && path.get(path.size() - 1).matches("\\d+")) {
            where += " AND _id = ?";
            args.add(path.get(path.size() - 1));
        }
        // The caller's selection is parenthesised, so an OR inside it cannot widen the kind and id
        // filter.
        return selection == null || selection.isEmpty() ? where : where + " AND (" + selection + ")";
    }

    /**
     * Own args go first, matching the order of the placeholders where() puts before the caller's
     * selection.
     */
    private static String[] with(List<String> args, String[] more) {
        if (more != null) args.addAll(Arrays.asList(more));
        return args.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Before every query, rows whose file has gone are dropped. Rows without _data are kept.
        try (Cursor all = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (all.moveToNext()) {
                if (all.getString(1) != null && !new File(all.getString(1)).exists()) {
                    db.delete("files", "_id = ?", new String[]{all.getString(0)});
                }
            }
        }
        List<String> own = new ArrayList<>();
        return db.query("files", projection, where(uri, selection, own), with(own, args), null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<String> own = new ArrayList<>();
        String where = where(uri, selection, own);
        String[] whereArgs = with(own, args);
        // Files are deleted before their rows, using the same selection, so exactly the matched
        // rows lose their files.
        try (Cursor rows = db.query("files", new String[]{"_data"}, where, whereArgs, null, null, null)) {
            while (rows.moveToNext()) {
                if (rows.getString(0) != null) new File(rows.getString(0)).delete();
            }
        }
        return db.delete("files", where, whereArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<String> own = new ArrayList<>();
        return db.update("files", values, where(uri, selection, own), with(own, args));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<String> path = uri.getPathSegments();
        // A caller-given kind wins. Otherwise it comes from the URI, and a URI naming none gives
        // "file".
        if (!values.containsKey("kind")) {
            values.put("kind", path.contains("images") ? "images" : path.contains("video") ? "video"
                    : path.contains("audio") ? "audio" : "file");
        }
        String data = values.getAsString("_data");
        // Only a URI with a "file" segment accepts any extension. Any other URI needs the file's
        // extension to tell the row's kind, so a .jpg inserted into an audio URI throws.
        if (data != null && !path.contains("file") && !values.getAsString("kind").equals(kindOf(data))) {
            throw new IllegalArgumentException(data + " can't be inserted into " + uri);
        }
        // Name, size and date are filled together, and only when the caller gave no display name.
        if (data != null && !values.containsKey("_display_name")) {
            values.put("_display_name", new File(data).getName());
            values.put("_size", new File(data).length());
            values.put("date_modified", new File(data).lastModified() / 1000);
        }
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI.
        return null;
    }
}
