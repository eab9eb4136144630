package bean;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * One row of the set-icon list: the new icon, the shortcut name, and the app chosen for it with
 * that app's own icon.
 */
public class IconItem {
    public int iconRes;
    public String name;
    public boolean selected;
    public PackageInfo appInfo;
    public Drawable icon;

    /**
     * Nothing ties icon to appInfo here; whoever builds or changes the item keeps them in step.
     */
    public IconItem(int iconRes, String name, boolean selected, PackageInfo appInfo, Drawable icon) {
        this.iconRes = iconRes;
        this.name = name;
        this.selected = selected;
        this.appInfo = appInfo;
        this.icon = icon;
    }
}
