// Replaces stark.common.basic.utils.MediaUtil of the maker's framework (no registry serves it):
// reads a media file's playing time.
package stark.common.basic.utils;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

public class MediaUtil {

    /**
     * The playing time of the audio or video file at path, in milliseconds: read from the file by
     * MediaMetadataRetriever, else the duration MediaStore recorded for that path, else 0.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) return Long.parseLong(duration);
        } catch (RuntimeException e) {
            // not a media file the retriever can read: try the store
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DURATION}, MediaStore.MediaColumns.DATA + " = ?", new String[]{path}, null);
        if (cursor == null) return 0;
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
