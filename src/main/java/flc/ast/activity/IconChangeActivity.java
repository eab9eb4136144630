/*
 * Builds a home-screen shortcut for the app held in sAppBean, with a name the user types and an
 * icon taken from either a photo or a hot-icon resource. The add button opens AddIconDialog; its
 * AddWayListener sets mPhotoType and starts a picker for a result. onActivityResult stores the
 * returned path or resource id, shows it and sets clickIcon. Confirm is enabled only when an icon
 * has come back and the name is not empty, and this is checked both on text edits and on pick
 * results. Confirm then checks launcher support, decodes the icon and shows ShortcutCreateDialog,
 * whose onConfirm creates the shortcut.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;

import app.databinding.ActivityIconChangeBinding;

import boranshi.bobo.abcr.R;

import flc.ast.BaseAc;
import flc.ast.dialog.AddIconDialog;
import flc.ast.dialog.ShortcutCreateDialog;

import bean.AppBean;

import launcher.ShortcutSupport;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.FastClickUtil;

import shortcut.ShortcutHelper;

public class IconChangeActivity extends BaseAc<ActivityIconChangeBinding> {

    /**
     * Must be set by the caller before this screen starts, because initData and the shortcut
     * creation both read its packageName.
     */
    public static AppBean sAppBean;

    private AddIconDialog mAddIconDialog;
    private String mPhotoPath;
    private int mIconSrc;
    private ShortcutCreateDialog mDialog;
    /**
     * True means the icon is the photo at mPhotoPath, and false means the resource id mIconSrc.
     * AddWayListener sets it just before starting the picker, and confirm reads it to choose which
     * one to decode.
     */
    public boolean mPhotoType;

    /**
     * The picker launches use these request codes, and onActivityResult uses them to tell which
     * picker answered.
     */
    public static final int ENTER_HOT_ICON_CODE = 210;
    public static final int ENTER_CHOOSE_PHOTO_CODE = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_change;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.icon_change_title);
        mDataBinding.llAdd.setOnClickListener(this);

        mDataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs both a non-empty name and a picked icon, so typing before any pick leaves
                // confirm disabled. The raw text is checked here without trimming.
                if (!TextUtils.isEmpty(s.toString()) && clickIcon) {
                    mDataBinding.rlConfirm.setEnabled(true);
                    mDataBinding.rlConfirm.setSelected(true);
                    mDataBinding.tvConfirm.setTextColor(Color.parseColor("#1B1B1B"));
                } else {
                    mDataBinding.rlConfirm.setEnabled(false);
                    mDataBinding.rlConfirm.setSelected(false);
                    mDataBinding.tvConfirm.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    @Override
    public void initData() {
        // The target app's current icon is the starting preview until a new icon is picked.
        mDataBinding.ivIcon.setImageDrawable(com.blankj.utilcode.util.AppUtils.getAppIcon(sAppBean.packageName));
        // Confirm starts disabled because at this point neither a name nor an icon has been given.
        mDataBinding.rlConfirm.setEnabled(false);
        mDataBinding.rlConfirm.setSelected(false);
        mDataBinding.tvConfirm.setTextColor(Color.parseColor("#999999"));
        // onClick has no case for confirm, so the click takes its default branch to the base
        // class; onClickCallback is where its id is handled.
        mDataBinding.rlConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the last one are ignored.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llAdd:
                showAddWayDialog();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Set to true by the first successful pick and never set back, so after that only the name
     * decides whether confirm is enabled.
     */
    private boolean clickIcon = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous icon, the source fields and the confirm state as
        // they were.
        if (resultCode == RESULT_OK) {
            clickIcon = true;
            if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                // The album returns the file path under "path". Clearing the resource first stops
                // an earlier hot icon from showing while Glide loads the photo.
                mPhotoPath = data.getStringExtra("path");
                mDataBinding.ivPhoto.setImageResource(0);
                com.bumptech.glide.Glide.with(this).load(mPhotoPath).into(mDataBinding.ivPhoto);
            } else if (requestCode == ENTER_HOT_ICON_CODE) {
                // The hot-icon screen returns a drawable resource id under "data", or 0 when the
                // extra is missing.
                mIconSrc = data.getIntExtra("data", 0);
                // drop any image loading into the view before showing the resource icon
                com.bumptech.glide.Glide.with(this).clear(mDataBinding.ivPhoto);
                mDataBinding.ivPhoto.setImageResource(mIconSrc);
            }

            // Same rule as the text watcher, repeated here because picking an icon does not fire
            // that watcher. Here the name is trimmed, so a name of only spaces keeps confirm
            // disabled.
            if (!TextUtils.isEmpty(mDataBinding.etName.getText().toString().trim())) {
                mDataBinding.rlConfirm.setEnabled(true);
                mDataBinding.rlConfirm.setSelected(true);
                mDataBinding.tvConfirm.setTextColor(Color.parseColor("#1B1B1B"));
            } else {
                mDataBinding.rlConfirm.setEnabled(false);
                mDataBinding.rlConfirm.setSelected(false);
                mDataBinding.tvConfirm.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    private void hideCreateDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a create dialog that is still showing, so it does not outlive the screen.
        hideCreateDialog();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.rlConfirm) {
            // Stops with a toast when the launcher can't take shortcuts, before any bitmap is
            // decoded.
            if (!ShortcutSupport.isSupported(mContext)) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.no_support_hint);
                return;
            }

            Bitmap bitmap = null;
            if (mPhotoType) {
                bitmap = ImageUtils.getBitmap(mPhotoPath);
            } else {
                bitmap = ImageUtils.getBitmap(mIconSrc);
            }
            // The bitmap and the name seed the dialog's preview.
            showCreateDialog(bitmap, mDataBinding.etName.getText().toString());
        }
    }

    private void showAddWayDialog() {
        // The dialog is built once and then reused; a new listener is attached to it on each show.
        if (mAddIconDialog == null) mAddIconDialog = new AddIconDialog(mContext);
        mAddIconDialog.setListener(new AddWayListener(this));
        mAddIconDialog.show();
    }

    private void showCreateDialog(Bitmap bitmap, String name) {
        // A new dialog for each confirm: it reads its name and icon only when first built.
        mDialog = new ShortcutCreateDialog(this);

        mDialog.mBitmap = bitmap;
        mDialog.mName = name;
        mDialog.show();

        // The listener is attached after show. onConfirm decodes the icon again from the current
        // source fields instead of reusing the preview bitmap.
        mDialog.setListener(new ShortcutCreateDialog.ShortcutListener() {
            @Override
            public void onConfirm() {
                Bitmap bitmap = null;
                if (mPhotoType) {
                    bitmap = ImageUtils.getBitmap(mPhotoPath);
                } else {
                    bitmap = ImageUtils.getBitmap(mIconSrc);
                }

                // The shortcut carries the decoded icon and targets sAppBean's package.
                IconCompat icon = IconCompat.createWithBitmap(bitmap);
                // Takes the name from this screen's name field at confirm time; edits in the
                // dialog's own name field are not used.
                ShortcutHelper.createShortcut(
                        mDataBinding.etName.getText().toString(),
                        icon, sAppBean.packageName);
            }
        });
    }

}
