package bean;

/**
 * An installed app as the lists keep it: its package name, the path of its APK and whether it is
 * marked in edit mode.
 */
public class AppBean {
    public String packageName;
    public String apkPath;
    public boolean selected;

    /**
     * Stored as given; nothing checks the name or path for null.
     */
    public AppBean(String packageName, String apkPath, boolean selected) {
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.selected = selected;
    }
}
