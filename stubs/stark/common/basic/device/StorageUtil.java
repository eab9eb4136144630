// Replaces stark.common.basic.device.StorageUtil of the maker's framework (no registry serves it):
// the device's storage figures and the app's folder.
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class StorageUtil {

    /** Figures (total, available bytes) of the internal storage that holds the data partition. */
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    /**
     * The folder where the app keeps the files it makes: its own folder in shared storage
     * (Android/data/&lt;package&gt;/files), or its private files folder when shared storage is absent.
     */
    public static String getDir() {
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) dir = Utils.getApp().getFilesDir();
        return dir.getAbsolutePath();
    }
}
