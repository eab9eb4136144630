// Stands in for the maker's framework class stark.common.basic.utils.IntentUtil (not served by any
// registry): the intents the app builds to start its screens and to share pictures and videos.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class IntentUtil {

    /** An intent for cls; outside an activity it starts a new task. */
    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Offers the image at path, with text, to the apps that take shared images (a chooser). */
    public static void shareImage(Context context, String text, String path) {
        context.startActivity(IntentUtils.getShareTextImageIntent(text, path));
    }

    /** Offers the video at path to the apps that take shared videos (a chooser). */
    public static void shareVideo(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("video/*")
                .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(new File(path)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
