// Stands in for the maker's framework class stark.common.basic.utils.AppUtil (not served by any
// registry): the installed-package queries that the app lock calls, through the PackageManager.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    /** The installed packages that have a launcher entry, this app left out. */
    public static List<PackageInfo> getPackagesWithLaunchIntent() {
        Context context = Utils.getApp();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (!info.packageName.equals(context.getPackageName())
                    && pm.getLaunchIntentForPackage(info.packageName) != null) {
                list.add(info);
            }
        }
        return list;
    }

    /** The packages of the home-screen (launcher) apps. */
    public static List<String> getHomeApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        List<String> list = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            list.add(info.activityInfo.packageName);
        }
        return list;
    }
}
