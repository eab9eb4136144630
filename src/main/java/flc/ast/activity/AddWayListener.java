package flc.ast.activity;

import android.Manifest;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.dialog.AddIconDialog;

/**
 * Receives choices from AddIconDialog for the IconChangeActivity it holds.
 */
public class AddWayListener implements AddIconDialog.WayListener {
    public final IconChangeActivity iconChangeActivity;

    public AddWayListener(IconChangeActivity iconChangeActivity) {
        this.iconChangeActivity = iconChangeActivity;
    }

    /**
     * The album asks for storage access as the classify tiles do, and opens whether or not it is
     * granted; the picked photo comes back to onActivityResult.
     */
    @Override
    public void onAlbumSelect() {
        iconChangeActivity.mPhotoType = true;
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                AlbumChooseActivity.sHasPermission = true;
                iconChangeActivity.startActivityForResult(new Intent(iconChangeActivity, AlbumChooseActivity.class), IconChangeActivity.ENTER_CHOOSE_PHOTO_CODE);
            }

            @Override
            public void onDenied() {
                AlbumChooseActivity.sHasPermission = false;
                iconChangeActivity.startActivityForResult(new Intent(iconChangeActivity, AlbumChooseActivity.class), IconChangeActivity.ENTER_CHOOSE_PHOTO_CODE);
            }
        }).request();
    }

    /**
     * Hot icons open in choose mode; the chosen icon's resource id comes back to onActivityResult.
     */
    @Override
    public void onHotIconSelect() {
        iconChangeActivity.mPhotoType = false;
        HotIconActivity.sSetIcon = false;
        iconChangeActivity.startActivityForResult(new Intent(iconChangeActivity, HotIconActivity.class), IconChangeActivity.ENTER_HOT_ICON_CODE);
    }
}
