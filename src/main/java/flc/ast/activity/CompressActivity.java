/*
 * Lists the zip and rar documents found by the media loader and lets the user extract, rename,
 * inspect or delete them. getData loads in a background callback and fills listShow and the
 * adapter in accept. Outside edit mode a row tap stores the row's path in mSelPath, which every
 * single-file action later reads: a plain tap extracts the file, and the edit icon opens a menu
 * leading to the property, rename and delete dialogs. In edit mode taps toggle selection into
 * mListPath for a batch delete. Each delete or rename ends with a delayed task that reloads the
 * list.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PicStyleAdapter;
import app.databinding.ZipListBaseBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ZipUtils;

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
import stark.common.basic.device.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class CompressActivity extends BaseAc<ZipListBaseBinding> {

    /**
     * Must be assigned before initData runs, because the check there unboxes it and a null value
     * would throw.
     */
    public static Boolean sHasPermission;
    private PicStyleAdapter mFileAdapter;
    /**
     * Cleared and refilled by getData; setList copies its items into the adapter's own list,
     * which backs the rows on screen.
     */
    private List<FileItem> listShow = new ArrayList<>();
    /**
     * Path of the row last tapped outside edit mode; decompress, renameZip, deleteSingleZip and
     * the property dialog all read it.
     */
    private String mSelPath;
    /**
     * Paths selected in edit mode, in tap order; toggling a row adds or removes its path, so a
     * row's path appears at most once.
     */
    private List<String> mListPath = new ArrayList<>();
    /**
     * Kept equal to mFileAdapter.editMode; both flags are set together here and in cancelEdit.
     */
    private boolean mEditState = false;

    @Override
    public int onCreate() {
        return R.layout.activity_compress;
    }

    @Override
    public void initData() {
        // Without permission the list stays hidden, the permission hint is shown and no load is
        // started.
        if (!sHasPermission) {
            mDataBinding.zipList.setVisibility(View.GONE);
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
            mDataBinding.noDataText.setText(R.string.per_request_no_open_hint);
        } else {
            getData();
        }
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.compress_text);
        mDataBinding.topStyle.tvConfirm.setOnClickListener(this);
        mDataBinding.topStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.zipList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mFileAdapter = new PicStyleAdapter();
        mFileAdapter.viewType = 2;
        mDataBinding.zipList.setAdapter(mFileAdapter);
        // Taps on these two child views reach onItemClickCallback too, where the view id tells the
        // edit icon apart from the rest of the row.
        mFileAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivSelector);
        mFileAdapter.setOnItemClickListener(this);
        mFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.deleteLayout.setOnClickListener(this);
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
    }
    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.tvConfirm) {
                // Edit mode is refused while nothing is listed, so there is never a selector UI
                // over an empty list.
                if (listShow == null || listShow.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_modify_hint);
                    return;
                }
                if (mEditState) {
                    cancelEdit();
                } else {
                    // Entering edit mode needs a full redraw so every row shows its selector, and
                    // the delete bar is revealed for the batch action.
                    mEditState = true;
                    mFileAdapter.editMode = true;
                    mFileAdapter.notifyDataSetChanged();
                    mDataBinding.topStyle.tvConfirm.setText(R.string.cancel_edit);
                    mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aaqxxz);
                    mDataBinding.deleteLayout.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.llZipDelete) {
                // A batch delete needs at least one selected path.
                if (mListPath == null || mListPath.size() == 0) {
                    ToastUtils.showShort(R.string.no_choose_hint);
                    return;
                }
                showDeleteDialog(true);
            }
        }
    }
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // In edit mode any tap on a row, the edit icon included, only toggles selection; tapping
        // the same row twice leaves it unselected and its path out of mListPath.
        if (mEditState) {
            if (mFileAdapter.getItem(position).selected) {
                mFileAdapter.getItem(position).selected = false;
                mListPath.remove(mFileAdapter.getItem(position).path);
            } else {
                mFileAdapter.getItem(position).selected = true;
                mListPath.add(mFileAdapter.getItem(position).path);
            }
            mFileAdapter.notifyItemChanged(position);
        } else {
            mSelPath = mFileAdapter.getItem(position).path;
            int id = view.getId();
            if (id == R.id.ivEdit) {
                showEditDialog();
            } else {
                // file name without its folder and extension
                String fileName = mSelPath;
                if (com.blankj.utilcode.util.StringUtils.isSpace(fileName)) {
                    fileName = "";
                } else {
                    // For "/sdcard/a/b.zip" the last '/' is at 9 and the dot at 11, giving "b". If
                    // the last dot comes before the last separator, as in "/x.d/file", everything
                    // after the separator, "file", is kept.
                    int dotIndex = fileName.lastIndexOf('.');
                    int sepIndex = fileName.lastIndexOf(File.separator);
                    if (sepIndex == -1) {
                        if (dotIndex != -1) {
                            fileName = fileName.substring(0, dotIndex);
                        }
                    } else if (dotIndex != -1 && sepIndex <= dotIndex) {
                        fileName = fileName.substring(sepIndex + 1, dotIndex);
                    } else {
                        fileName = fileName.substring(sepIndex + 1);
                    }
                }
                // The base name plus a fixed string resource names the output folder, so each
                // archive extracts into its own folder under myDecompress.
                decompress(fileName + getString(R.string.decompress_text5));
            }
        }
    }

    private void decompress(String fileName) {
        showDialog(getString(R.string.decompress_ing));
        File file = FileUtils.getFileByPath(mSelPath);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override

            public void doBackground(ObservableEmitter<String> emitter) {
                // On success only the output folder path is emitted, and accept shows it in the
                // toast.
                String outPath = StorageUtil.getDir() + "/myDecompress/" + fileName;
                try {
                    ZipUtils.unzipFile(file.getPath(), outPath);
                    emitter.onNext(outPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    // This branch runs on a background thread, so the dialog and the toast are
                    // handed to the main thread and the worker is let go.
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtils.showLong(getString(R.string.decompress_text1) + e.getMessage() + getString(R.string.decompress_text2));
                    });
                }
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showLong(getString(R.string.decompress_text3) + path + getString(R.string.decompress_text4));
            }
        });
    }

    private void deleteSingleZip() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override

            public void doBackground(ObservableEmitter<String> emitter) {
                // The result of the delete is not checked, so accept and the reload run either
                // way.
                FileUtils.delete(mSelPath);
                emitter.onNext("");
            }

            @Override
            public void accept(String msg) {
                // The reload waits one second before running DeleteSingleZipFinishTask.
                new Handler().postDelayed(new DeleteSingleZipFinishTask(), 1000);
            }
        });
    }

    /**
     * Used only as a Runnable handed to Handler.postDelayed; it is never scheduled on a Timer.
     */
    private class DeleteSingleZipFinishTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the main thread; the deleted path is rescanned first, then the dialog,
            // list and toast are updated.
            refreshData(mSelPath);
            runOnUiThread(() -> {
                dismissDialog();
                getData();
                ToastUtils.showShort(R.string.delete_success);
            });
        }
    }

    private void deleteZip() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override

            public void doBackground(ObservableEmitter<String> emitter) {
                // Deletes every selected path in order. A failure on one does not stop the rest,
                // because FileUtils.delete's result is ignored.
                for (int i = 0; i < mListPath.size(); i++) {
                    FileUtils.delete(mListPath.get(i));
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String msg) {
                new Handler().postDelayed(new DeleteZipFinishTask(), 1000);
            }
        });
    }

    private class DeleteZipFinishTask extends TimerTask {
        @Override
        public void run() {
            // cancelEdit runs before getData so mListPath is emptied and the rows come back out of
            // edit mode; unlike the single delete, no rescan of the deleted paths is requested.
            runOnUiThread(() -> {
                dismissDialog();
                cancelEdit();
                getData();
                ToastUtils.showShort(R.string.delete_success);
            });
        }
    }

    /**
     * Leaves edit mode by clearing both selection records, mListPath and the selected flag on
     * every adapter item, so a later batch delete can't pick up stale paths.
     */
    final void cancelEdit() {
        mListPath.clear();
        mEditState = false;
        mFileAdapter.editMode = false;
        for (int i = 0; i < mFileAdapter.getData().size(); i++) {
            mFileAdapter.getData().get(i).selected = false;
        }
        mFileAdapter.notifyDataSetChanged();
        mDataBinding.topStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
    }

    /**
     * The list is cleared right away on the calling thread, and the new rows are appended only
     * when the load delivers its result.
     */
    final void getData() {
        List<String> types = new ArrayList<>();
        types.add("application/zip");
        types.add("application/rar");
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override

            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(types));
            }

            @Override
            public void accept(List<MediaInfo> list) {
                if (list != null && list.size() != 0) {
                    for (MediaInfo info : list) {
                        // Size is turned into a unit-scaled string, and the date comes from the
                        // file's own last-modified time, formatted with the format_date pattern.
                        listShow.add(new FileItem(info.getName(), info.getPath(), info.getUri(), ConvertUtils.byte2FitMemorySize(info.getSize(), 3), TimeUtils.millis2String(FileUtils.getFileLastModified(info.getPath()), getString(R.string.format_date)), false));
                        // The adapter list is replaced on each pass, so after the loop it holds
                        // every loaded item.
                        mFileAdapter.setList(listShow);
                        mDataBinding.zipList.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                    }
                } else {
                    // On a null or empty result the list view is hidden and the no-data text
                    // shown.
                    mDataBinding.zipList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Inserts a media-store files row for the path, with the type its extension tells, while the
     * file exists, and asks the scanner to rescan it, so the system index picks up the change.
     */
    private void refreshData(String file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, new File(file).getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file)));
        // Stored as a string of the current time in milliseconds.
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
        if (new File(file).exists()) {
            getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }
        // The scan request is sent whether or not the file exists, so a deleted path is rescanned
        // as well.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(file).getAbsolutePath())));
    }

    private void renameZip(String renameText) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override

            public void doBackground(ObservableEmitter<String> emitter) {
                // The suffix keeps the dot: renaming "/d/a.zip" to "b" gives "b.zip", and the
                // emitted new path is "/d/b.zip".
                String suffix = mSelPath.substring(mSelPath.lastIndexOf("."));
                FileUtils.rename(mSelPath, renameText + suffix);
                emitter.onNext(FileUtils.getDirName(mSelPath) + renameText + suffix);
            }

            @Override
            public void accept(String newPath) {
                refreshData(newPath);
                // The new path is indexed first; the list reload waits two seconds.
                new Handler().postDelayed(new RenameDoneTask(), 2000);
            }
        });
    }

    private class RenameDoneTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(() -> {
                dismissDialog();
                getData();
                ToastUtils.showShort(R.string.rename_success);
            });
        }
    }

    /**
     * isBatch true deletes every selected row. False deletes only mSelPath.
     */
    private void showDeleteDialog(boolean isBatch) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                if (isBatch) {
                    deleteZip();
                } else {
                    deleteSingleZip();
                }
            }
        });
        // The message text is set before show so the dialog displays it.
        deleteDialog.content = getString(R.string.delete_hint);
        deleteDialog.show();
    }

    private void showEditDialog() {
        ModifyDialog editDialog = new ModifyDialog(mContext);
        // All three actions work on mSelPath, which the tap that opened this menu has just set.
        editDialog.setListener(new ModifyDialog.ModifyListener() {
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
        editDialog.show();
    }

    private void showPropertyDialog() {
        PropertyDialog propertyDialog = new PropertyDialog(mContext);
        propertyDialog.path = mSelPath;
        propertyDialog.show();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        // The entered text is a base name only; renameZip adds back the old extension.
        renameDialog.setListener(new RenameDialog.RenameDialogListener() {
            @Override
            public void onConfirm(String text) {
                renameZip(text);
            }
        });
        renameDialog.show();
    }
}
