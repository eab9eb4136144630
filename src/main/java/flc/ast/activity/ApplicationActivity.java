/*
 * Lists every package the package manager reports in a four-column grid and lets the user open an
 * app's system settings page or uninstall it. In normal mode a tap opens the settings screen. The
 * edit button switches to a single-select mode, where isEdit, oldPosition and selPackageName track
 * the chosen item. The delete bar asks for REQUEST_DELETE_PACKAGES, then shows a confirm dialog,
 * then launches the system uninstall screen for selPackageName. The list loads on start and again
 * each time the activity restarts.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AppListAdapter;
import app.databinding.AppListBaseBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;

import bean.AppBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class ApplicationActivity extends BaseAc<AppListBaseBinding> {

    /**
     * Read when a load finishes; false shows the permission hint instead of the list. It is a
     * boxed Boolean that is unboxed there, so it must be assigned before the first load completes.
     */
    public static Boolean sHasPermission;

    private AppListAdapter mAppAdapter;
    /**
     * Rebuilt on each load. The edit button checks it and refuses edit mode when nothing was
     * loaded.
     */
    private List<AppBean> mListShow = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Adapter position of the item selected in edit mode, starting at 0. The next tap or
     * cancelEdit clears the selected flag at this position.
     */
    private int oldPosition = 0;
    /**
     * Package chosen in edit mode. Empty means nothing is chosen, and the delete path checks this
     * before showing its dialog.
     */
    private String selPackageName = "";

    @Override
    public int onCreate() {
        return R.layout.activity_application;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.ev5Container);
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(this);
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.app_text);
        mDataBinding.itemTopStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
        mDataBinding.itemTopStyle.tvConfirm.setOnClickListener(this);

        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAppAdapter = new AppListAdapter();
        mAppAdapter.editMode = false;
        mDataBinding.recycleView.setAdapter(mAppAdapter);
        mAppAdapter.setOnItemClickListener(this);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Edit mode is single-select: the item at oldPosition is cleared before the tapped one is
        // marked. Tapping 2 then 5 clears 2 and selects 5, leaving oldPosition at 5 and
        // selPackageName set to item 5's package.
        if (isEdit) {
            AppBean appBean = mAppAdapter.getItem(oldPosition);
            appBean.selected = false;
            mAppAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            AppBean curBean = mAppAdapter.getItem(oldPosition);
            curBean.selected = true;
            mAppAdapter.notifyItemChanged(oldPosition);
            selPackageName = mAppAdapter.getItem(position).packageName;
        } else {
            openAppSetting(mContext, mAppAdapter.getItem(position).packageName);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets any Context start the screen, and the package: URI names which
     * app's details settings to open.
     */
    public static void openAppSetting(final Context context, String packName) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packName, null));
        context.startActivity(intent);
    }

    private void getAppData() {
        // The previous entries are cleared before the new load so they are not added twice.
        mListShow.clear();
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled while their
                // data directories were kept.
                List<PackageInfo> appList = mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
                emitter.onNext(appList);
            }

            @Override
            public void accept(List<PackageInfo> packageInfos) {
                // The permission check comes first, so without permission the hint replaces the
                // list whatever the package list holds.
                if (!sHasPermission) {
                    mDataBinding.recycleView.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setText(R.string.per_request_no_open_hint);
                } else {
                    if (packageInfos == null || packageInfos.size() == 0) {
                        mDataBinding.recycleView.setVisibility(View.GONE);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setText(R.string.no_data);
                    } else {
                        for (PackageInfo packageInfo : packageInfos) {
                            // Each entry keeps the package name and its APK source path, and
                            // starts unselected.
                            AppBean appBean = new AppBean(packageInfo.packageName, packageInfo.applicationInfo.sourceDir, false);
                            mListShow.add(appBean);
                        }
                        // setList copies mListShow into the adapter's own list, so clearing
                        // mListShow on the next load does not empty the adapter's data.
                        mAppAdapter.setList(mListShow);
                        mDataBinding.recycleView.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void uninstallApp(String packageName) {
        // System apps stop here with a toast. A blank package name skips the uninstall screen but
        // still reloads and ends edit mode.
        if (AppUtils.isAppSystem(packageName)) {
            ToastUtils.showShort(R.string.app_is_system);
            return;
        }
        if (!StringUtils.isSpace(packageName)) {
            Application application = Utils.getApp();
            application.startActivity(new Intent(Intent.ACTION_DELETE).setData(Uri.parse("package:" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Reloads right after launching uninstall, before the user has confirmed; onRestart loads
        // again once the uninstall screen has closed.
        getAppData();
        // Leaving edit mode also clears selPackageName, so the next delete needs a fresh choice.
        cancelEdit();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The edit button toggles edit mode, but only once a load has filled mListShow.
        if (id == R.id.tvConfirm) {
            if (mListShow == null || mListShow.size() == 0) {
                ToastUtils.showShort(R.string.no_data_modify_hint);
            } else {
                if (isEdit) {
                    cancelEdit();
                } else {
                    isEdit = true;
                    // notifyDataSetChanged redraws every row with the adapter's new editMode.
                    mAppAdapter.editMode = true;
                    mAppAdapter.notifyDataSetChanged();

                    mDataBinding.itemTopStyle.tvConfirm.setText(R.string.cancel_edit);
                    mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aaqxxz);

                    mDataBinding.deleteLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.llAppDelete) {
            // The delete bar first requests REQUEST_DELETE_PACKAGES. A denial does nothing; a
            // grant shows the confirm dialog only when a package is chosen.
            PermissionUtils permission = PermissionUtils.permission(new String[]{Manifest.permission.REQUEST_DELETE_PACKAGES});
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (TextUtils.isEmpty(selPackageName)) {
                        ToastUtils.showShort(R.string.please_choose_hint);
                        return;
                    }
                    showDeleteDialog();
                }

                @Override
                public void onDenied() {
                }
            });
            permission.request();
        }
    }

    /**
     * Only the item at oldPosition is unselected, which is enough because edit mode marks one item
     * at a time. oldPosition itself is kept.
     */
    private void cancelEdit() {
        selPackageName = "";
        isEdit = false;
        mAppAdapter.editMode = false;
        AppBean appBean = mAppAdapter.getItem(oldPosition);
        appBean.selected = false;
        mAppAdapter.notifyDataSetChanged();
        mDataBinding.itemTopStyle.tvConfirm.setText(R.string.edit_text);
        mDataBinding.deleteLayout.setVisibility(View.GONE);
        mDataBinding.itemTopStyle.tvConfirm.setBackgroundResource(R.drawable.aabj);
    }

    private void showDeleteDialog() {
        // The confirm callback reads selPackageName when it is pressed, not when the dialog is
        // built.
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.content = getString(R.string.delete_hint);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                uninstallApp(selPackageName);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void initData() {
        getAppData();
    }

    /**
     * Reloads whenever the activity comes back into view, such as after the uninstall or settings
     * screen closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getAppData();
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored. Views other than the back arrow go to the base class
        // handler.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}
