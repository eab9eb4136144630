// Stands in for the maker's framework class stark.common.basic.utils.PermissionUtil (not served by
// any registry): the usage-access check and request the app lock needs.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

public class PermissionUtil {

    /** Whether this app may read usage stats (the "usage access" special permission). */
    public static boolean hasUsageStatsPermission() {
        Context context = Utils.getApp();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Opens the system's usage-access settings for a result. */
    public static void reqUsageStatsPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }

    public static void reqUsageStatsPermission(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }
}
