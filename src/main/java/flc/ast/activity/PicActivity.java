/*
 * Lists the device's pictures in a RecyclerView and lets the user preview, inspect, rename or
 * delete them, singly or as a batch. initData calls getPictureData, which loads media on a
 * background callback and then builds FileItem rows for the adapter. Taps go to
 * onItemClickCallback: in edit mode they toggle a row's selection and keep listPath in step;
 * otherwise they set mSelPath and open the edit dialog or the preview screen. Deletes and renames
 * do their ContentResolver or file work in RxUtil background callbacks, then post a delayed
 * Runnable that dismisses the progress dialog, shows a toast and reloads. mSelPath must be set
 * before any single-item action runs.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PicStyleAdapter;
import app.databinding.BasePictureBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.ModifyDialog;
import flc.ast.dialog.PropertyDialog;
import flc.ast.dialog.RenameDialog;

import bean.FileItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import app.media.MediaLoader2;

public class PicActivity extends BaseAc<BasePictureBinding> {
    /**
     * Read only in getPictureData's result callback; while false, the no-permission hint replaces
     * the list whatever the loader returned.
     */
    public static boolean sHasPermission;
    /**
     * Rows built by the last load. onClick checks its size to refuse entering edit mode when there
     * is nothing to edit.
     */
    private List<FileItem> mListShow = new ArrayList<>();
    /**
     * Paths ticked in edit mode, in tap order. deletePicture resolves each one to a content Uri
     * through getUri, and cancelEditState empties it.
     */
    private List<String> listPath = new ArrayList<>();
    private PicStyleAdapter mFileAdapter;
    /**
     * Path of the row last tapped outside edit mode, shared by single delete, rename, the property
     * dialog and the preview result.
     */
    private String mSelPath;
    private boolean mEditState = false;

    /**
     * Leaves edit mode. It clears both the path list and every adapter row's selected flag, so
     * ticks do not reappear when edit mode is entered again. It is called from the edit toggle and
     * after a batch delete.
     */
    final void cancelEditState() {
        listPath.clear();
        mEditState = false;
        mFileAdapter.editMode = false;
        for (FileItem fileInfo : mFileAdapter.getData()) {
            fileInfo.selected = false;
        }
        mFileAdapter.notifyDataSetChanged();
        mDataBinding.topStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.pictureDeleteBar.setVisibility(View.GONE);
        mDataBinding.pictureDeleteBar.setOnClickListener(this);
    }

    /**
     * Batch delete of listPath. Each path is turned into a Uri through the adapter rows, so the
     * rows must still be loaded when the background loop runs. After the callback,
     * DeletePictureTask runs 1000 ms later.
     */
    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (int i = 0; i < listPath.size(); i++) {
                    mContext.getContentResolver().delete(getUri(listPath.get(i)), null, null);
                }
                // The emitted empty string only triggers accept; its value is not used.
                emitter.onNext("");
            }

            @Override
            public void accept(String mes) {
                new Handler().postDelayed(new DeletePictureTask(), 1000);
            }
        });
    }

    /**
     * Single delete of mSelPath, reached from the edit dialog's delete and from a RESULT_OK
     * returned by the preview screen; DeleteSinglePictureTask follows 1000 ms later.
     */
    private void deleteSinglePicture() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                mContext.getContentResolver().delete(getUri(mSelPath), null, null);
                emitter.onNext("");
            }

            @Override
            public void accept(String mes) {
                new Handler().postDelayed(new DeleteSinglePictureTask(), 1000);
            }
        });
    }

    /**
     * Clears mListShow before the background query; on an empty or denied result the list view is
     * hidden and the adapter keeps its old rows.
     */
    final void getPictureData() {
        mListShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The argument 1 asks the loader for images; an empty result shows the no-data
                // text.
                emitter.onNext(MediaLoader2.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // The load runs even without permission; the flag only decides which view is shown
                // afterwards.
                if (sHasPermission) {
                    if (list == null || list.size() == 0) {
                        mDataBinding.pictureList.setVisibility(View.GONE);
                        mDataBinding.noDataText.setText(R.string.no_data);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    } else {
                        long fileSize;
                        String fileSizeUnit;
                        for (SelectMediaEntity mediaItem : list) {
                            fileSize = mediaItem.getSize();
                            // Size text with three decimals, for example 1536 bytes becomes 1.500
                            // in KB.
                            fileSizeUnit = ConvertUtils.byte2FitMemorySize(fileSize, 3);
                            String name = mediaItem.getMediaName();
                            String path = mediaItem.getPath();
                            String uri = mediaItem.getUri();
                            // The date is read from the file on disk, not from the media entry,
                            // and is formatted with the pattern held in the format_date string.
                            long lastModify = FileUtils.getFileLastModified(mediaItem.getPath());
                            String lastModifyFormat = TimeUtils.millis2String(lastModify, getString(R.string.format_date));
                            // Every row starts unselected, so a reload during edit mode shows no
                            // ticks while listPath keeps its paths.
                            FileItem fileInfo = new FileItem(name, path, uri, fileSizeUnit, lastModifyFormat, false);
                            mListShow.add(fileInfo);
                        }
                        // setList copies the items into the adapter's own list; mListShow stays the
                        // screen's copy.
                        mFileAdapter.setList(mListShow);
                        mDataBinding.pictureList.setAdapter(mFileAdapter);
                        mDataBinding.pictureList.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                    }
                } else {
                    mDataBinding.pictureList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setText(R.string.per_request_no_open_hint);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Linear search of the adapter rows for an equal path. If paths repeat, the last matching
     * row's uri wins.
     */
    private Uri getUri(String path) {
        String uri = "";
        List<FileItem> list = mFileAdapter.getData();
        for (FileItem item : list) {
            if (item.path.equals(path))
                uri = item.uri;
        }
        return Uri.parse(uri);
    }

    // Registers the file with the media store and asks the scanner to pick it up.
    private void refreshData(String imagePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, new File(imagePath).getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_TAKEN is the current time, written as a string, and the MIME type is image/jpeg
        // whatever the file's suffix.
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(imagePath).getAbsolutePath())));
    }

    /**
     * Renames mSelPath in place and keeps its suffix. For example, /sdcard/DCIM/a.png with newName
     * b becomes b.png, and the emitted path is /sdcard/DCIM/b.png. A path with no dot makes
     * lastIndexOf return -1, and substring then throws.
     */
    private void renamePicture(String newName) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String suffix = mSelPath.substring(mSelPath.lastIndexOf("."));
                FileUtils.rename(mSelPath, newName + suffix);
                emitter.onNext(FileUtils.getDirName(mSelPath) + newName + suffix);
            }

            @Override
            public void accept(String newPath) {
                // The new path is registered with the media store before the reload, which is
                // posted 2000 ms later.
                refreshData(newPath);
                new Handler().postDelayed(new RenamePictureTask(), 2000);
            }
        });
    }

    /**
     * isBatch true deletes the multi-selection in listPath; false deletes only the single item in
     * mSelPath.
     */
    private void showDeleteDialog(boolean isBatch) {
        DeleteDialog dialog = new DeleteDialog(mContext);
        dialog.content = getString(R.string.delete_hint);
        dialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                if (isBatch) {
                    deletePicture();
                } else {
                    deleteSinglePicture();
                }
            }
        });
        dialog.show();
    }

    /**
     * Edit actions for the single item in mSelPath; isBatch is passed through unchanged to the
     * delete dialog.
     */
    private void showEditDialog(boolean isBatch) {
        ModifyDialog modifyDialog = new ModifyDialog(mContext);
        modifyDialog.setListener(new ModifyDialog.ModifyListener() {
            @Override
            public void onProperty() {
                showPropertyDialog();
            }

            @Override
            public void onDelete() {
                showDeleteDialog(isBatch);
            }

            @Override
            public void onRename() {
                showRenameDialog();
            }
        });
        modifyDialog.show();
    }

    private void showPropertyDialog() {
        PropertyDialog propertyDialog = new PropertyDialog(mContext);
        // The dialog receives the path of the row last tapped outside edit mode.
        propertyDialog.path = mSelPath;
        propertyDialog.show();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameDialogListener() {
            @Override
            public void onConfirm(String newName) {
                renamePicture(newName);
            }
        });
        renameDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.ev5Container);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.pic_title);
        mDataBinding.topStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.topStyle.tvConfirm.setOnClickListener(this);
        // Rows are stacked vertically. The adapter is created here with no data and is filled
        // later by getPictureData.
        mDataBinding.pictureList.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new PicStyleAdapter();
        mFileAdapter.viewType = 0;
        mDataBinding.pictureList.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(this);
        // Taps on ivEdit and ivSelector reach onItemClickCallback too. There, the view id tells
        // the edit icon apart from a plain row tap.
        mFileAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivSelector);
        mFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.pictureDeleteBar.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPictureData();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped here before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Edit mode cannot start on an empty list; the user gets a toast instead.
                if (mListShow == null || mListShow.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_modify_hint);
                    break;
                }
                if (mEditState) {
                    cancelEditState();
                } else {
                    // Entering edit mode switches the adapter to selection display and shows the
                    // delete bar; cancelEditState undoes each of these steps.
                    mEditState = true;
                    mFileAdapter.editMode = true;
                    mFileAdapter.notifyDataSetChanged();
                    mDataBinding.topStyle.tvConfirm.setText(R.string.cancel_edit);
                    mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aaqxxz);
                    mDataBinding.pictureDeleteBar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llPictureDelete:
                // The batch delete needs at least one ticked row before the confirm dialog opens.
                if (listPath == null || listPath.size() == 0) {
                    ToastUtils.showShort(R.string.no_choose_hint);
                    break;
                }
                showDeleteDialog(true);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // In edit mode, any tap toggles the row. Removing by path drops the first equal entry from
        // listPath.
        if (mEditState) {
            if (mFileAdapter.getItem(position).selected) {
                mFileAdapter.getItem(position).selected = false;
                listPath.remove(mFileAdapter.getItem(position).path);
            } else {
                mFileAdapter.getItem(position).selected = true;
                listPath.add(mFileAdapter.getItem(position).path);
            }
            mFileAdapter.notifyItemChanged(position);
        } else {
            // Outside edit mode, the edit icon opens the action dialog with isBatch false. Any
            // other tap, including ivSelector, opens the preview.
            mSelPath = mFileAdapter.getItem(position).path;
            if (view.getId() == R.id.ivEdit) {
                showEditDialog(false);
            } else {
                // The preview screen reads the path from this static field. Request code 200 is
                // not checked when the result comes back.
                PreviewPicActivity.sImgPath = mSelPath;
                startActivityForResult(new Intent(mContext, PreviewPicActivity.class), 200);
            }
        }
    }

    // The preview screen returns RESULT_OK when the user confirmed deleting the picture.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        // Deletes mSelPath, which still holds the path set before the preview was launched.
        deleteSinglePicture();
    }

    // Follow-up of a batch delete: leaves edit mode and reloads the list.
    private class DeletePictureTask implements Runnable {
        @Override
        public void run() {
            dismissDialog();
            ToastUtils.showShort(R.string.delete_success);
            cancelEditState();
            getPictureData();
        }
    }

    /**
     * Leaves edit state untouched, since single deletes start only outside edit mode.
     */
    private class DeleteSinglePictureTask implements Runnable {
        @Override
        public void run() {
            dismissDialog();
            ToastUtils.showShort(R.string.delete_success);
            getPictureData();
        }
    }

    /**
     * Runs after the rename's media registration and reloads, so the row shows the new name.
     */
    private class RenamePictureTask implements Runnable {
        @Override
        public void run() {
            dismissDialog();
            ToastUtils.showShort(R.string.rename_success);
            getPictureData();
        }
    }
}
