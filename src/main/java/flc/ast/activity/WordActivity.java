/*
 * Lists documents from the media store, filtered by a file kind picked in a horizontal list, and
 * lets the user open, rename, inspect or delete them. initData builds the kinds and, only when the
 * static permission flag is set, calls getData, which loads documents on a background thread,
 * keeps those whose name contains either of the current kind's two keys, and fills the file list
 * or shows the empty text. Edit mode, toggled by the top confirm button, turns item taps into
 * selections collected in listPath for a batch delete. Outside edit mode a tap stores the item's
 * path in mSelPath, which the rename, property and single-delete paths all read. Each delete and
 * rename finishes by resetting edit state and calling getData again.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PicStyleAdapter;
import app.adapter.WordAdapter;
import app.databinding.WordListBaseBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.ModifyDialog;
import flc.ast.dialog.PropertyDialog;
import flc.ast.dialog.RenameDialog;

import bean.FileItem;
import bean.KindItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class WordActivity extends BaseAc<WordListBaseBinding> {
    /**
     * Read only by getPermission when initData runs; while false, getData is never called from
     * there, though picking a kind still calls it.
     */
    public static boolean sHasPermission;
    private PicStyleAdapter mFileAdapter;
    private WordAdapter mKindAdapter;
    /**
     * Rows built by getData, which clears this list before each load and hands it to the file
     * adapter; the edit toggle refuses to start while it is empty.
     */
    private List<FileItem> listShow = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Paths ticked in edit mode, kept in step with each item's selected flag, so a path is added
     * on select and removed on deselect. Batch delete walks this list.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Path of the last item tapped outside edit mode; set before the modify dialog opens, so the
     * property, rename and single-delete actions all act on that file.
     */
    private String mSelPath = "";
    /**
     * Name filters of the selected kind; both start equal to the keys of the first kind, the one
     * created already selected.
     */
    private String searchKind1 = "", searchKind2 = "";
    /**
     * Index of the selected kind, starting at 0 to match the first kind's initial selected flag,
     * so the next tap can clear it.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_word;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvConfirm.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.doc_title);
        mDataBinding.deleteLayout.setOnClickListener(this);
        //doc列表
        mDataBinding.wordList.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mFileAdapter = new PicStyleAdapter();
        // viewType 1 selects the adapter's document style (icon by file suffix).
        mFileAdapter.viewType = 1;
        mDataBinding.wordList.setAdapter(mFileAdapter);
        mFileAdapter.addChildClickViewIds(R.id.ivSelector, R.id.ivEdit);
        mFileAdapter.setOnItemClickListener(this);

        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.topStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topStyle.tvConfirm.setText(R.string.edit_text);
    }

    @Override
    public void initData() {
        List<KindItem> items = new ArrayList<>();
        // Each kind carries two name keys; a file matches if its name contains either. Kinds with
        // one extension repeat it in both slots.
        items.add(new KindItem("全部", "", "", true));
        items.add(new KindItem("Word", ".doc", ".docx", false));
        items.add(new KindItem("Excel", ".xls", ".xlsx", false));
        items.add(new KindItem("ppt", ".ppt", ".pptx", false));
        items.add(new KindItem("pdf", ".pdf", ".pdf", false));
        items.add(new KindItem("txt", ".txt", ".txt", false));
        mDataBinding.wordKindList.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mKindAdapter = new WordAdapter();
        mDataBinding.wordKindList.setAdapter(mKindAdapter);
        mKindAdapter.setOnItemClickListener(this);
        mKindAdapter.setList(items);
        // The kind adapter is filled before loading so the first list shown matches the
        // preselected kind.
        getPermission();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvConfirm) {
            // Edit mode cannot start with nothing listed; a second tap while editing leaves it
            // through cancelEditState.
            if (listShow == null || listShow.size() == 0) {
                ToastUtils.showShort(R.string.no_data_modify_hint);
                return;
            }
            if (isEdit) {
                cancelEditState();
            } else {
                isEdit = true;
                mFileAdapter.editMode = isEdit;
                mFileAdapter.notifyDataSetChanged();
                mDataBinding.topStyle.tvConfirm.setText(R.string.cancel_edit);
                mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aaqxxz);
                mDataBinding.deleteLayout.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.llWordDelete) {
            // Delete needs at least one ticked item; confirmation then goes to the batch path.
            if (listPath == null || listPath.size() == 0) {
                ToastUtils.showShort(R.string.no_choose_hint);
                return;
            }
            showDeleteDialog(true);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        if (adapter instanceof WordAdapter) {
            WordAdapter itemAdapter = (WordAdapter) adapter;
            // Clears the old highlight before moving it, so exactly one kind is marked; tapping
            // the current kind just reloads with the same keys.
            itemAdapter.getItem(oldPosition).selected = false;
            itemAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            itemAdapter.getItem(position).selected = true;
            itemAdapter.notifyItemChanged(position);
            // Example: tapping Excel at position 2 sets the keys to ".xls" and ".xlsx" and
            // reloads, so "Budget.XLSX" matches because getData upper-cases both sides.
            searchKind1 = itemAdapter.getItem(position).searchKey1;
            searchKind2 = itemAdapter.getItem(position).searchKey2;
            getData();
        } else if (adapter instanceof PicStyleAdapter) {
            // In edit mode any tap, on the row or a child view, only toggles selection and keeps
            // listPath in step.
            if (isEdit) {
                if (mFileAdapter.getItem(position).selected) {
                    mFileAdapter.getItem(position).selected = false;
                    listPath.remove(mFileAdapter.getItem(position).path);
                } else {
                    mFileAdapter.getItem(position).selected = true;
                    listPath.add(mFileAdapter.getItem(position).path);
                }
                mFileAdapter.notifyItemChanged(position);
            } else {
                mSelPath = mFileAdapter.getItem(position).path;
                // The edit icon opens the action menu; a tap anywhere else on the row opens the
                // document's content uri in a viewer.
                if ((view.getId() == R.id.ivEdit)) {
                    showEditDialog();
                } else {
                    String uri = mFileAdapter.getItem(position).uri;
                    gotoPreviewDoc(uri);
                }
            }
        }
    }

    private void getPermission() {
        // Without the permission flag the list is hidden, the permission hint shown and nothing is
        // loaded; the flag is static, so it is shared by every instance of this screen.
        if (!sHasPermission) {
            mDataBinding.wordList.setVisibility(View.GONE);
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
            mDataBinding.noDataText.setText(R.string.per_request_no_open_hint);
        } else {
            getData();
        }
    }

    /**
     * Runs the media query on a background thread through RxUtil, then filters and binds in
     * accept. Called again after each kind change, rename and delete.
     */
    final void getData() {
        // The MIME list is passed as is to MediaLoader.loadDoc; the kind filter below works on
        // file names, not these types.
        List<String> docTypes = new ArrayList<>();
        docTypes.add("application/doc");
        docTypes.add("application/docx");
        docTypes.add("application/xls");
        docTypes.add("application/xlsx");
        docTypes.add("application/ppt");
        docTypes.add("application/pptx");
        docTypes.add("application/pdf");
        docTypes.add("application/txt");
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> mediaInfoList = MediaLoader.loadDoc(docTypes);
                emitter.onNext(mediaInfoList);
            }

            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                if (mediaInfos.size() > 0) {
                    for (MediaInfo mediaInfo : mediaInfos) {
                        // Case-insensitive match on the display name using Locale.ROOT, so the
                        // result does not change with the device language; a name matching both
                        // keys is added once.
                        if (mediaInfo.getName().toUpperCase(Locale.ROOT).contains(searchKind1.toUpperCase(Locale.ROOT)) || mediaInfo.getName().toUpperCase(Locale.ROOT).contains(searchKind2.toUpperCase(Locale.ROOT))) {
                            // Size is formatted with 3 digits of precision, and the date comes
                            // from the file's last-modified time on disk, formatted with the
                            // format_date string.
                            listShow.add(new FileItem(mediaInfo.getName(), mediaInfo.getPath(), mediaInfo.getUri(), ConvertUtils.byte2FitMemorySize(mediaInfo.getSize(), 3), TimeUtils.millis2String(FileUtils.getFileLastModified(mediaInfo.getPath()), getString(R.string.format_date)), false));
                        }
                    }
                }
                // An empty result hides the list and shows the empty text without calling setList
                // on the adapter.
                if (listShow.size() > 0) {
                    mFileAdapter.setList(listShow);
                    mDataBinding.wordList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                } else {
                    mDataBinding.wordList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void gotoPreviewDoc(String uri) {
        // Checks for any app that handles viewing a PDF; if one exists, the item's own uri is
        // opened with a plain view intent that has no explicit type.
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setType("application/pdf");
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(pdfIntent, 0);
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort(R.string.no_preview_app);
        } else {
            Uri url = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(url);
            startActivity(intent);
        }
    }

    /**
     * Renames on disk in the background, registers the new path with the media store, and reloads
     * the list after a fixed delay.
     */
    private void renameWord(final String name) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Keeps the old extension, dot included: for "/docs/report.docx" and name "plan",
                // the file becomes "plan.docx" and "/docs/plan.docx" is emitted.
                String suffix = mSelPath.substring(mSelPath.lastIndexOf("."));
                FileUtils.rename(mSelPath, name + suffix);
                emitter.onNext(FileUtils.getDirName(mSelPath) + name + suffix);
            }

            @Override
            public void accept(String path) {
                // Media store is updated on the main thread; the dialog, toast, edit reset and
                // reload run 2000 ms later.
                refreshData(path);
                new Handler().postDelayed(() -> {
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.rename_success));
                    cancelEditState();
                    getData();
                }, 2000);
            }
        });
    }

    /**
     * Records the new path in the media store's files table, with the type its extension tells,
     * and asks the scanner to index it, so the next query can find the renamed file.
     */
    private void refreshData(String path) {
        ContentValues values = new ContentValues();
        // Column constants from the Images class name the same data, type and date columns used in
        // the general files table targeted below.
        values.put(MediaStore.Images.ImageColumns.DATA, new File(path).getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path)));
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);

        Uri uri = Uri.parse("file://" + new File(path).getAbsolutePath());
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * isBatch picks between deleting every ticked path and deleting only mSelPath; nothing is
     * deleted unless the user confirms.
     */
    private void showDeleteDialog(final boolean isBatch) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.content = getString(R.string.delete_hint);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                if (isBatch) {
                    deleteWords();
                } else {
                    deleteSingleWord();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Leaves edit mode: empties listPath, clears every item's selected flag, restores the confirm
     * button's text and background, and hides the delete bar.
     */
    final void cancelEditState() {
        listPath.clear();
        isEdit = false;
        mFileAdapter.editMode = isEdit;
        for (FileItem fileItem : mFileAdapter.getData()) {
            fileItem.selected = false;
        }
        mFileAdapter.notifyDataSetChanged();
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.topStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    /**
     * Same reset as cancelEditState except the confirm button's background is left unchanged; used
     * after a batch delete.
     */
    final void cancelEdit() {
        listPath.clear();
        isEdit = false;
        mFileAdapter.editMode = isEdit;
        for (FileItem fileItem : mFileAdapter.getData()) {
            fileItem.selected = false;
        }
        mFileAdapter.notifyDataSetChanged();
        mDataBinding.topStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    private void deleteWords() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Each selected path is turned into the content uri stored on its list item and
                // removed through the content resolver.
                for (int i = 0; i < listPath.size(); i++) {
                    mContext.getContentResolver().delete(getUri(listPath.get(i)), null, null);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String msg) {
                // After a 1000 ms delay, the dialog closes, edit mode is cleared and the list is
                // reloaded from the media store.
                new Handler().postDelayed(() -> {
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.delete_success));
                    cancelEdit();
                    getData();
                }, 1000);
            }
        });
    }

    private void deleteSingleWord() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Deletes only the file chosen before the modify dialog opened.
                mContext.getContentResolver().delete(getUri(mSelPath), null, null);
                emitter.onNext("");
            }

            @Override
            public void accept(String msg) {
                new Handler().postDelayed(() -> {
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.delete_success));
                    cancelEditState();
                    getData();
                }, 1000);
            }
        });
    }

    /**
     * Looks up a path in the adapter's current rows by linear scan; if several rows share the
     * path, the uri of the last one is used.
     */
    private Uri getUri(String path) {
        String uri = "";
        for (FileItem fileItem : mFileAdapter.getData()) {
            if (fileItem.path.equals(path)) uri = fileItem.uri;
        }
        return Uri.parse(uri);
    }

    private void showPropertyDialog() {
        PropertyDialog propertyDialog = new PropertyDialog(mContext);
        // The dialog gets only the path.
        propertyDialog.path = mSelPath;
        propertyDialog.show();
    }

    /**
     * Menu for the file in mSelPath; each choice opens its own dialog, and delete goes through
     * confirmation with isBatch false.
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

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameDialogListener() {
            @Override
            public void onConfirm(String name) {
                // The entered name has no extension; renameWord adds the original one.
                renameWord(name);
            }
        });
        renameDialog.show();
    }
}
