// Replaces stark.common.basic.media.MediaLoader of the maker's framework (no registry serves it):
// lists the phone's audio files and documents from MediaStore.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/**
 * Queries run on the caller's thread through the application's content resolver, newest first.
 */
public class MediaLoader {
    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
    private static final String ORDER = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    /** Every row of MediaStore's external audio table. */
    public static List<AudioBean> loadAudio() {
        return query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, AudioBean::new);
    }

    /**
     * The files in MediaStore whose name ends in one of the extensions types names, each given as
     * "application/&lt;extension&gt;" (for example "application/docx" for ".docx" files, whatever
     * MIME type the store recorded); the match ignores case.
     */
    public static List<MediaInfo> loadDoc(List<String> types) {
        if (types.isEmpty()) return new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        String[] args = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            String type = types.get(i);
            if (i > 0) selection.append(" OR ");
            selection.append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
            args[i] = "%." + type.substring(type.lastIndexOf('/') + 1);
        }
        return query(MediaStore.Files.getContentUri("external"), selection.toString(), args, MediaInfo::new);
    }

    /** Makes one list item from a row's name, path, content uri and size. */
    private interface RowMaker<T> {
        T make(String name, String path, String uri, long size);
    }

    private static <T> List<T> query(Uri uri, String selection, String[] args, RowMaker<T> maker) {
        List<T> list = new ArrayList<>();
        Cursor cursor = Utils.getApp().getContentResolver().query(uri, PROJECTION, selection, args, ORDER);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                list.add(maker.make(nameOf(cursor.getString(2), path), path,
                        ContentUris.withAppendedId(uri, cursor.getLong(0)).toString(), cursor.getLong(3)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String nameOf(String displayName, String path) {
        return displayName != null ? displayName : new File(path).getName();
    }
}
