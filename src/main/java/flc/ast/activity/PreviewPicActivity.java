/*
 * Shows the image at the static sImgPath with its file name as the title, and offers share and
 * delete. Delete does not touch the file here: after confirmation the screen sets RESULT_OK and
 * closes, so the caller performs the deletion.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import app.databinding.BaseThreeImageBinding;

import boranshi.bobo.abcr.R;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class PreviewPicActivity extends BaseAc<BaseThreeImageBinding> {
    /**
     * Set by the caller before this screen starts. When it is null or empty, initData loads
     * nothing and the title stays unset.
     */
    public static String sImgPath;

    /**
     * Only signals the deletion through the result code; the progress dialog shown in onConfirm is
     * dismissed straight away.
     */
    private void deletePicture() {
        setResult(RESULT_OK);
        dismissDialog();
        onBackPressed();
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.content = getString(R.string.delete_hint);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                showDialog(getString(R.string.delete_ing));
                deletePicture();
            }
        });
        deleteDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_pic;
    }

    @Override
    public void initView() {
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.deleteImage.setOnClickListener(this);
        mDataBinding.shareImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(sImgPath)) {
            return;
        }
        Glide.with(this).load(sImgPath).into(mDataBinding.pictureImage);
        mDataBinding.titleText.setText(FileUtils.getFileName(sImgPath));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvPreviewTitle:
                onBackPressed();
                break;
            case R.id.ivShare:
                IntentUtil.shareImage(mContext, "", sImgPath);
                break;
            case R.id.ivDelete:
                showDeleteDialog();
                break;
        }
    }
}
