/*
 * Lists videos from MediaLoader2 in a two-column grid and lets the user preview, rename, inspect
 * or delete them. A tap outside edit mode records the item's path in mSelPath, which the preview,
 * ModifyDialog, property, rename and single-delete paths all read afterwards. Edit mode instead
 * toggles each item's selected flag and keeps listPath in step, and the delete layout removes
 * every path in listPath. Deletions go through the ContentResolver using each item's stored URI.
 * After a rename, delete or preview result, the list is reloaded through getVideoData after a
 * short delay.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.VideoAdapter;
import app.databinding.VideoListBaseBinding;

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

public class VideoActivity extends BaseAc<VideoListBaseBinding> {

    /**
     * Only decides what accept shows once loading ends; the load itself runs either way, so the
     * caller has to set it beforehand.
     */
    public static boolean sHasPermission;
    /**
     * Backs the adapter and is rebuilt on each getVideoData call.
     */
    private List<FileItem> mListShow = new ArrayList<>();
    private VideoAdapter mVideoAdapter;
    /**
     * Path of the last item tapped outside edit mode; rename, properties and single delete act on
     * it.
     */
    private String mSelPath;
    /**
     * Paths ticked in edit mode; kept in step with each FileItem.selected and cleared whenever edit
     * mode ends.
     */
    private List<String> listPath = new ArrayList<>();

    /**
     * Mirrors mVideoAdapter.editMode; the tvConfirm handler flips both together.
     */
    private boolean mEditState = false;

    @Override
    public int onCreate() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.ev5Container);
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(this);
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.video_title);
        mDataBinding.itemTopStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.itemTopStyle.tvConfirm.setOnClickListener(this);
        // Two columns per row.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mVideoAdapter = new VideoAdapter();
        mDataBinding.recycleView.setAdapter(mVideoAdapter);
        mVideoAdapter.editMode = false;
        mVideoAdapter.setOnItemClickListener(this);
        // Taps on these child views reach onItemClickCallback too, where the ivEdit id is told
        // apart from other taps.
        mVideoAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivSelector);
        mVideoAdapter.setOnItemChildClickListener(this);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getVideoData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // With nothing loaded, edit mode is refused and only a toast appears.
                if (mListShow == null || mListShow.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_modify_hint);
                    break;
                } else {
                    if (mEditState) {
                        cancelEditState();
                    } else {
                        mEditState = true;
                        mVideoAdapter.editMode = true;
                        mVideoAdapter.notifyDataSetChanged();
                        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.cancel_edit);
                        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aaqxxz);
                        mDataBinding.deleteLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.llVideoDelete:
                // The batch delete dialog opens only when at least one path is ticked.
                if (listPath == null || listPath.size() == 0) {
                    ToastUtils.showShort(R.string.no_choose_hint);
                    break;
                } else {
                    showDeleteDialog(true);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mEditState) {
            // Selecting toggles the flag and the path together, so listPath holds exactly the
            // ticked items; a second tap on an item removes its path again.
            if (mVideoAdapter.getItem(position).selected) {
                mVideoAdapter.getItem(position).selected = false;
                listPath.remove(mVideoAdapter.getItem(position).path);
            } else {
                mVideoAdapter.getItem(position).selected = true;
                listPath.add(mVideoAdapter.getItem(position).path);
            }
            mVideoAdapter.notifyItemChanged(position);
        } else {
            // Outside edit mode any tap other than ivEdit, including ivSelector, opens the
            // preview.
            mSelPath = mVideoAdapter.getItem(position).path;
            if (view.getId() == R.id.ivEdit) {
                showEditDialog();
            } else {
                PreviewVideoActivity.sVideoPlayUrl = mSelPath;
                PreviewVideoActivity.sVideoPlayTitle = FileUtils.getFileName(PreviewVideoActivity.sVideoPlayUrl);
                // Request code 200 is not checked when the result comes back.
                startActivityForResult(new Intent(mContext, PreviewVideoActivity.class), 200);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, deletes the video at mSelPath, the one just
        // previewed.
        if (resultCode == RESULT_OK) {
            deleteSingleVideo();
        }
    }

    private void showEditDialog() {
        ModifyDialog modifyDialog = new ModifyDialog(mContext);
        modifyDialog.setListener(new ModifyDialog.ModifyListener() {
            @Override
            public void onProperty() {
                showPropertyDialog();
            }

            @Override
            public void onDelete() {
                showDeleteDialog(false);
            }

            @Override
            public void onRename() {
                showRenameDialog();
            }
        });
        modifyDialog.show();
    }

    private void showDeleteDialog(boolean isBatch) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.content = getString(R.string.delete_hint);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                // isBatch chooses between the ticked list in listPath and the single path in
                // mSelPath.
                if (isBatch) {
                    deleteVideo();
                } else {
                    deleteSingleVideo();
                }
            }
        });
        deleteDialog.show();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameDialogListener() {
            @Override
            public void onConfirm(String name) {
                renameVideo(name);
            }
        });
        renameDialog.show();
    }

    private void showPropertyDialog() {
        PropertyDialog propertyDialog = new PropertyDialog(mContext);
        // The dialog gets the path of the item that opened ModifyDialog.
        propertyDialog.path = mSelPath;
        propertyDialog.show();
    }


    private void renameVideo(String newName) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The old extension, taken from the last dot on, is kept; for "/v/clip.mp4"
                // renamed to "trip", the suffix is ".mp4".
                String suffixName = mSelPath.substring(mSelPath.lastIndexOf("."));
                FileUtils.rename(mSelPath, newName + suffixName);
                // The new full path is built from the directory plus the new name, giving
                // "/v/trip.mp4" in the example above.
                emitter.onNext(FileUtils.getDirName(mSelPath) + newName + suffixName);
            }

            @Override
            public void accept(String newPath) {
                // The media store is updated with the new path before the delayed reload, so the
                // next load can list the renamed file.
                refreshData(newPath);//刷新媒体库
                // Closing the dialog and reloading wait 2 seconds after the media store update.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                dismissDialog();
                                ToastUtils.showShort(R.string.rename_success_hint);
                                getVideoData();
                            }
                        }, 2 * 1000);
            }
        });
    }

    /**
     * Inserts the file into the MediaStore video table with the type its extension tells, then
     * broadcasts a media scan for the same file path.
     */
    private void refreshData(String path) {
        ContentValues values = new ContentValues();
        // 保存路径
        values.put(MediaStore.Images.Media.DATA, new File(path).getAbsolutePath());
        // The MIME type comes from the extension, so "mp4" maps to "video/mp4".
        values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path)));
        // The current time is stored as a decimal string of epoch milliseconds.
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().
                insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // 更新文件扫描
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + new File(path).getAbsolutePath()));
        sendBroadcast(intent);
    }


    final void getVideoData() {
        // Cleared before the async load so the reload doesn't append to the old items; setList
        // copies it into the adapter.
        mListShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The loader is called with 2 as its media type argument.
                emitter.onNext(MediaLoader2.loadMedia(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> listIn) {
                if (sHasPermission) {
                    // On an empty or null result, setList is not called, so the adapter keeps its
                    // old items; only the recycler is hidden and the no-data text shown.
                    if (listIn == null || listIn.size() == 0) {
                        mDataBinding.recycleView.setVisibility(View.GONE);
                        mDataBinding.noDataText.setText(R.string.no_data);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        for (SelectMediaEntity selectMediaEntity : listIn) {
                            mListShow.add(new FileItem(selectMediaEntity.getMediaName(),
                                    selectMediaEntity.getPath(), selectMediaEntity.getUri(),
                                    ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 3),
                                    TimeUtils.millis2String(FileUtils.getFileLastModified(selectMediaEntity.getPath()),
                                            getString(R.string.format_date)), false));
                        }
                        // setList runs only after all items are built, so the grid updates once
                        // per load.
                        mVideoAdapter.setList(mListShow);
                        mDataBinding.recycleView.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                    }
                } else {
                    // Without permission, the loaded list is ignored and a hint replaces the grid.
                    mDataBinding.recycleView.setVisibility(View.GONE);
                    mDataBinding.noDataText.setText(R.string.per_request_no_open_hint);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Same steps as cancelEditState; it is called after a batch delete so edit mode ends before
     * the reload.
     */
    final void cancelEdit() {
        listPath.clear();
        mEditState = false;
        mVideoAdapter.editMode = false;
        // Every item's selected flag is cleared so no tick carries into the next edit session.
        for (FileItem item : mVideoAdapter.getData()) {
            item.selected = false;
        }
        mVideoAdapter.notifyDataSetChanged();
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }


    /**
     * Leaves edit mode from the tvConfirm toggle, clearing ticks and listPath and hiding the
     * delete layout.
     */
    final void cancelEditState() {
        listPath.clear();
        mEditState = false;
        mVideoAdapter.editMode = false;
        for (FileItem item : mVideoAdapter.getData()) {
            item.selected = false;
        }
        mVideoAdapter.notifyDataSetChanged();
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }


    /**
     * Deletes each selected item by content URI on a background thread, then leaves edit mode and
     * reloads after 1 second.
     */
    private void deleteVideo() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Each ticked path is mapped to its URI through getUri, which reads the adapter's
                // current items.
                for (int i = 0; i < listPath.size(); i++) {
                    mContext.getContentResolver()
                            .delete(getUri(listPath.get(i)), null, null);
                }
                // The emitted value carries no data; it only triggers accept on completion.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // After a 1 second delay, the dialog closes, edit mode ends through cancelEdit,
                // and the list reloads.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                dismissDialog();
                                ToastUtils.showShort(R.string.toast_voice_system_delete_success);
                                cancelEdit();
                                getVideoData();
                            }
                        }, 1 * 1000);
            }
        });
    }

    private void deleteSingleVideo() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Only mSelPath is deleted; edit state and listPath are left as they are.
                mContext.getContentResolver()
                        .delete(getUri(mSelPath), null, null);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // After a 1 second delay, the dialog closes and the list reloads; edit mode is not
                // touched.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                dismissDialog();
                                ToastUtils.showShort(R.string.toast_voice_system_delete_success);
                                getVideoData();
                            }
                        }, 1 * 1000);
            }
        });
    }

    private Uri getUri(String path) {
        String uriName = "";
        // Every item is scanned without stopping early, so if two items share the path, the last
        // one's URI is used.
        for (FileItem videoEntity : mVideoAdapter.getData()) {
            if (videoEntity.path.equals(path)) {
                uriName = videoEntity.uri;
            }
        }
        return Uri.parse(uriName);
    }
}
