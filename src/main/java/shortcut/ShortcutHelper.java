package shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Pins home-screen shortcuts that launch an installed app under a label and icon of the user's choice.
 */
public class ShortcutHelper {

    /**
     * Asks the launcher to pin a shortcut named label, drawn with icon, that starts packageName's
     * launch activity.
     */
    public static void createShortcut(String label, IconCompat icon, String packageName) {
        // The application context is used, so no Activity is needed to pin.
        Context context = Utils.getApp();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // An app without a launcher entry is started through its package's main action.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        }
        // The time suffix gives each call a new id, so pinning one app twice adds a second
        // shortcut instead of replacing the first. Two calls in one millisecond would share an id.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, packageName + "_" + System.currentTimeMillis())
                .setShortLabel(label)
                .setIcon(icon)
                .setIntent(intent)
                .build();
        // With no callback, nothing reports whether the user pinned or refused.
        ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
