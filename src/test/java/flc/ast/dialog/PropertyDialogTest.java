/*
 * Writes a 2048-byte file into the app's files directory, points a property dialog at its path and
 * reads the fields it shows. A plain document must show its path and size with the duration row
 * hidden. Audio and video files get a duration registered in Robolectric's metadata retriever
 * shadow, and must show the duration row as minutes and seconds.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class PropertyDialogTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Each call builds a new dialog, assigns path before show(), and drains the looper so the
     * fields are filled before the test reads them.
     */
    private PropertyDialog show(File file) {
        PropertyDialog dialog = new PropertyDialog(activity);
        dialog.path = file.getPath();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private File file(String name) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A zeroed buffer of 2048 bytes gives a known size: 2048 / 1024 = 2, which the dialog
            // is expected to print as 2.000KB.
            out.write(new byte[2048]);
        }
        return file;
    }

    @Test
    public void showsLocationAndSizeWithoutDurationForADocument() throws IOException {
        File doc = file("报告.txt");
        PropertyDialog dialog = show(doc);
        assertEquals(doc.getPath(), ((TextView) dialog.findViewById(R.id.tvLocation)).getText().toString());
        assertEquals("2.000KB", ((TextView) dialog.findViewById(R.id.tvFileSize)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.llDuration).getVisibility());
    }

    @Test
    public void showsDurationForAudioAndVideo() throws IOException {
        for (String name : new String[]{"歌曲.mp3", "旅行.mp4"}) {
            File media = file(name);
            // Registered under this file's own path, so the retriever shadow answers for this
            // file; the duration value is in milliseconds.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(media.getPath()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
            PropertyDialog dialog = show(media);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.llDuration).getVisibility());
            // 125000 ms is 125 s, that is 2 min 5 s, printed zero-padded as 02:05.
            assertEquals("02:05", ((TextView) dialog.findViewById(R.id.tvDuration)).getText().toString());
        }
    }
}
