package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.List;

/**
 * The host's media provider (authority "media") for tests: Robolectric has none. Rows describe
 * files a test creates; they are kept in an in-memory SQLite table, so a query's own selection,
 * arguments and sort order apply. ".../images/...", ".../video/..." and ".../audio/..." URIs see
 * their kind only; any other URI (MediaStore.Files) sees every row.
 */
public class TestMediaProvider extends ContentProvider {
    private static final String COLUMNS = "_data TEXT, _display_name TEXT, title TEXT, _size INTEGER, "
            + "date_added INTEGER, date_modified INTEGER, datetaken INTEGER, mime_type TEXT, "
            + "duration INTEGER, width INTEGER, height INTEGER, media_type INTEGER, bucket_id INTEGER, "
            + "bucket_display_name TEXT, album TEXT, artist TEXT, album_id INTEGER, "
            + "relative_path TEXT, orientation INTEGER";
    private static SQLiteDatabase db;

    /** Registers the provider for authority "media"; call it before the screen under test starts. */
    public static void install() {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
    }

    /** Adds a row for file, of kind "images", "video", "audio" or "file". */
    public static void add(String kind, File file, String mime, long durationMs) {
        ContentValues v = new ContentValues();
        v.put("kind", kind);
        v.put("_data", file.getAbsolutePath());
        v.put("_display_name", file.getName());
        v.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
        v.put("_size", file.length());
        v.put("date_added", file.lastModified() / 1000);
        v.put("date_modified", file.lastModified() / 1000);
        v.put("datetaken", file.lastModified());
        v.put("mime_type", mime);
        v.put("duration", durationMs);
        v.put("width", 64);
        v.put("height", 64);
        v.put("media_type", kind.equals("images") ? 1 : kind.equals("audio") ? 2 : kind.equals("video") ? 3 : 0);
        v.put("bucket_display_name", file.getParentFile().getName());
        db.insert("files", null, v);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, " + COLUMNS + ")");
        return true;
    }

    private static String where(Uri uri, String selection) {
        List<String> path = uri.getPathSegments();
        String kind = path.contains("images") ? "images" : path.contains("video") ? "video"
                : path.contains("audio") ? "audio" : null;
        String where = kind == null ? "1" : "kind = '" + kind + "'";
        if (path.size() > 0 && path.get(path.size() - 1).matches("\\d+")) {
            where += " AND _id = " + path.get(path.size() - 1);
        }
        return selection == null || selection.isEmpty() ? where : where + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("files", projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
