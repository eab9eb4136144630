// Replaces stark.common.basic.utils.MimeUtils of the maker's framework (no registry serves it):
// tells audio and video apart by MIME type.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Each test takes a MIME type ("audio/mpeg") or a file path, whose extension gives the type.
 */
public class MimeUtils {
    private static final Set<String> AUDIO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "wav", "aac", "m4a", "amr", "ogg", "oga", "opus", "flac", "mid", "midi", "wma", "ape", "3ga"));
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "3gpp", "mkv", "webm", "avi", "mov", "m4v", "flv", "wmv", "ts", "mpg", "mpeg", "rmvb", "rm"));

    public static boolean isAudioMimeType(String mimeTypeOrPath) {
        return isKind(mimeTypeOrPath, "audio/", AUDIO_EXTENSIONS);
    }

    public static boolean isVideoMimeType(String mimeTypeOrPath) {
        return isKind(mimeTypeOrPath, "video/", VIDEO_EXTENSIONS);
    }

    private static boolean isKind(String mimeTypeOrPath, String prefix, Set<String> extensions) {
        if (mimeTypeOrPath == null) return false;
        String lower = mimeTypeOrPath.toLowerCase(Locale.ROOT);
        if (lower.startsWith(prefix)) return true;
        int dot = lower.lastIndexOf('.');
        if (dot < 0 || dot < lower.lastIndexOf('/')) return false;
        String ext = lower.substring(dot + 1);
        if (extensions.contains(ext)) return true;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null && mime.startsWith(prefix);
    }
}
