/*
 * Queries MediaStore's external image or video table and turns each row into a SelectMediaEntity,
 * newest modification first; the cursor is closed even if reading a row throws.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's pictures or videos from MediaStore, newest first.
 */
public class MediaLoader2 {

    /**
     * kind 1 lists images, 2 videos; each row carries its name, path, content Uri and size.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int kind) {
        // Only 2 picks videos; 1 and every other value fall through to images.
        Uri base = kind == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The getters below read by position, so 0 is _ID, 1 DATA, 2 DISPLAY_NAME and 3 SIZE;
        // reordering this array breaks them.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list rather than an exception.
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // The Uri is the table Uri with the row id appended, so id 42 gives the table Uri
                // followed by /42.
                list.add(new SelectMediaEntity(cursor.getString(2), cursor.getString(1),
                        ContentUris.withAppendedId(base, id).toString(), cursor.getLong(3)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
