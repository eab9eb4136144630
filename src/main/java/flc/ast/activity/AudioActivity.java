/*
 * Shows the device's audio files from MediaLoader as FileItem cards in a three-column grid and
 * lets the user play, inspect, rename or delete them. Outside edit mode, a tap stores the item's
 * path in mSelPath and either plays its URI or, from the edit icon, opens a dialog. That dialog's
 * property, delete and rename choices all act on mSelPath. The edit button turns on multi-select,
 * where taps add paths to listPath, and the delete bar removes all of them through the
 * ContentResolver. Deletes and renames run in the background, wait a fixed delay, then reload the
 * list.
 */
package flc.ast.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AudioAdapter;
import app.databinding.PictureListBaseBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;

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

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AudioActivity extends BaseAc<PictureListBaseBinding> {

    /**
     * Read when a load finishes; false shows the permission hint. It is unboxed there, so it must
     * hold a value before the first load completes.
     */
    public static Boolean sHasPermission;

    /**
     * Rebuilt on each load. The edit button refuses edit mode while it is empty.
     */
    private List<FileItem> mListShow = new ArrayList<>();
    private AudioAdapter mAudioAdapter;

    /**
     * Paths checked in multi-select; each tap adds or removes the path together with the item's
     * selected flag.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Path of the item last tapped outside edit mode. Single delete, rename and the property
     * dialog all act on it.
     */
    private String mSelPath;
    /**
     * True while multi-select is on; item taps then toggle selection instead of playing.
     */
    private boolean mEditState = false;

    @Override
    public int onCreate() {
        return R.layout.activity_audio;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.ev5Container);
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(this);
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.audio_title);
        mDataBinding.itemTopStyle.tvConfirm.setOnClickListener(this);
        mDataBinding.itemTopStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.recycleView.setAdapter(mAudioAdapter);
        mAudioAdapter.editMode = false;
        mAudioAdapter.setOnItemClickListener(this);
        // The edit icon and the selector are registered as clickable child views.
        // onItemClickCallback tells the edit icon apart by its id.
        mAudioAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivSelector);
        mAudioAdapter.setOnItemChildClickListener(this);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    /**
     * Same as cancelEditState; used after a batch delete.
     */
    final void cancelEdit() {
        listPath.clear();
        mEditState = false;
        mAudioAdapter.editMode = false;
        // Every item is unselected, since multi-select can mark many.
        for (FileItem fileItem : mAudioAdapter.getData()) {
            fileItem.selected = false;
        }
        mAudioAdapter.notifyDataSetChanged();
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    /**
     * Runs when the edit button is pressed while edit mode is on. It clears listPath and every
     * selected flag, then restores the edit button and hides the delete bar.
     */
    final void cancelEditState() {
        listPath.clear();
        mEditState = false;
        mAudioAdapter.editMode = false;
        for (FileItem fileItem : mAudioAdapter.getData()) {
            fileItem.selected = false;
        }
        mAudioAdapter.notifyDataSetChanged();
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Fast repeat taps are dropped before either mode is handled.
        if (!FastClickUtil.isFastClick()) {
            if (mEditState) {
                // The selection flag and listPath change together. One tap on an item at path P
                // marks it and adds P; a second tap unmarks it and removes P.
                if (mAudioAdapter.getItem(position).selected) {
                    mAudioAdapter.getItem(position).selected = false;
                    listPath.remove(mAudioAdapter.getItem(position).path);
                } else {
                    mAudioAdapter.getItem(position).selected = true;
                    listPath.add(mAudioAdapter.getItem(position).path);
                }
                mAudioAdapter.notifyItemChanged(position);
            } else {
                // mSelPath is set before branching so the edit dialog and its actions find the
                // tapped item.
                mSelPath = mAudioAdapter.getItem(position).path;
                if (view.getId() == R.id.ivEdit) {
                    showEditDialog();
                } else {
                    Uri uri = Uri.parse(mAudioAdapter.getItem(position).uri);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setDataAndType(uri, "audio/*");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Looks up an item's content URI by scanning the adapter data for a matching path. The last
     * match wins, and with no match the string keeps its initial value.
     */
    private Uri getUri(String path) {
        String uriStr = "";
        for (FileItem fileItem : mAudioAdapter.getData()) {
            if (fileItem.path.equals(path)) {
                uriStr = fileItem.uri;
            }
        }
        return Uri.parse(uriStr);
    }

    /**
     * Removes the media store row for mSelPath's URI, then waits 1000 ms before closing the
     * progress dialog, showing a toast and reloading.
     */
    private void deleteSingleAudio() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                ContentResolver contentResolver = mContext.getContentResolver();
                contentResolver.delete(getUri(mSelPath), null, null);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // new Handler() binds to the calling thread's Looper, so accept must run on a
                // thread that has one.
                new Handler().postDelayed(new DeleteSingleFinishTask(), 1000);
            }

            private class DeleteSingleFinishTask implements Runnable {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.delete_success);
                    getAudioData();
                }
            }
        });
    }

    /**
     * Deletes one media store row per entry in listPath, finding each URI through getUri, then
     * waits 1000 ms before finishing.
     */
    private void deleteAudios() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // getUri scans the adapter data, so each path must still be in the current list.
                // listPath is read here before cancelEdit clears it.
                for (int i = 0; i < listPath.size(); i++) {
                    ContentResolver contentResolver = mContext.getContentResolver();
                    contentResolver.delete(getUri(listPath.get(i)), null, null);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new DeleteAudiosFinishTask(), 1000);
            }

            private class DeleteAudiosFinishTask implements Runnable {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.delete_success);
                    // cancelEdit runs before the reload, so listPath and the selection are cleared
                    // and edit mode ends along with the fresh list.
                    cancelEdit();
                    getAudioData();
                }
            }
        });
    }

    /**
     * Clears mListShow and loads audio in doBackground. In accept it shows either the permission
     * hint, the no-data text, or the list built from the loaded beans.
     */
    final void getAudioData() {
        mListShow.clear();
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> audioBeanList = MediaLoader.loadAudio();
                emitter.onNext(audioBeanList);
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                // The permission check comes first, so without permission the hint shows whatever
                // the load returned.
                if (!sHasPermission) {
                    mDataBinding.recycleView.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setText(R.string.per_request_no_open_hint);
                } else {
                    if (audioBeans == null || audioBeans.size() == 0) {
                        mDataBinding.recycleView.setVisibility(View.GONE);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setText(R.string.no_data);
                    } else {
                        for (AudioBean bean : audioBeans) {
                            // Sizes get 3 decimal places and dates are read from each file's
                            // last-modified time in the format_date pattern, once per item.
                            mListShow.add(new FileItem(bean.getName(), bean.getPath(), bean.getUri(), ConvertUtils.byte2FitMemorySize(bean.getSize(), 3), TimeUtils.millis2String(FileUtils.getFileLastModified(bean.getPath()), getString(R.string.format_date)), false));
                        }
                        // setList replaces the adapter data with the newly built list.
                        mAudioAdapter.setList(mListShow);
                        mDataBinding.recycleView.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Registers the renamed path in the media store's audio table, with the type its extension
     * tells, and asks the scanner to read it, so the next query can see the new name.
     */
    private void refreshData(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, new File(path).getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path)));
        // DATE_TAKEN gets the current time in milliseconds, written as a string.
        values.put(MediaStore.Audio.Media.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(path).getAbsolutePath())));
    }

    /**
     * The new name keeps the old extension. For /music/a.mp3 and name b, the suffix is .mp3, the
     * file becomes b.mp3, and newPath is getDirName's /music/ plus b.mp3. The path must contain a
     * dot; otherwise lastIndexOf returns -1 and substring throws.
     */
    private void renameAudio(String name) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String suffix = mSelPath.substring(mSelPath.lastIndexOf("."));
                FileUtils.rename(mSelPath, name + suffix);
                String newPath = FileUtils.getDirName(mSelPath) + name + suffix;
                emitter.onNext(newPath);
            }

            @Override
            public void accept(String newPath) {
                // The media store entry is written first, then a 2000 ms wait comes before the
                // reload.
                refreshData(newPath);
                new Handler().postDelayed(new RenameFinishTask(), 2000);
            }

            private class RenameFinishTask implements Runnable {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.rename_success);
                    getAudioData();
                }
            }
        });
    }

    /**
     * isBatch picks the target: true deletes every path in listPath, false deletes the single item
     * at mSelPath.
     */
    private void showDeleteDialog(boolean isBatch) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.content = getString(R.string.delete_hint);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                if (isBatch) {
                    deleteAudios();
                } else {
                    deleteSingleAudio();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Each of the three choices opens its own dialog for mSelPath.
     */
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

    private void showPropertyDialog() {
        PropertyDialog propertyDialog = new PropertyDialog(mContext);
        propertyDialog.path = mSelPath;
        propertyDialog.show();
    }

    /**
     * renameAudio treats the entered name as the base name and appends the old extension.
     */
    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameDialogListener() {
            @Override
            public void onConfirm(String name) {
                renameAudio(name);
            }
        });
        renameDialog.show();
    }

    /**
     * Any result with RESULT_OK runs the single delete for mSelPath; the request code is not
     * checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            deleteSingleAudio();
        }
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.tvConfirm) {
                // Edit mode can start only after a load has filled mListShow. Pressing again while
                // it is on leaves edit mode.
                if (mListShow == null || mListShow.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_modify_hint);
                } else {
                    if (mEditState) {
                        cancelEditState();
                    } else {
                        mEditState = true;
                        mAudioAdapter.editMode = true;
                        mAudioAdapter.notifyDataSetChanged();

                        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.cancel_edit);
                        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aaqxxz);

                        mDataBinding.deleteLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if (id == R.id.llAudioDelete) {
                // Batch delete needs at least one checked path; otherwise a hint is shown.
                if (listPath == null || listPath.size() == 0) {
                    ToastUtils.showShort(R.string.no_choose_hint);
                } else {
                    showDeleteDialog(true);
                }
            } else {
                super.onClick(v);
            }
        }
    }
}
