/*
 * Lists the apps locked through AppLockModule and lets the user unlock them. A tap on a row
 * unlocks that app; the top-bar confirm button unlocks all of them after a dialog. initData
 * reloads the list from the module and switches between the empty text and the list. It runs again
 * after every unlock, so the screen and mLockedApps follow the module's current state. The confirm
 * button is refused with a hint when nothing is locked.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AppLockAdapter;
import app.databinding.BaseRecycleTextBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.applock.lib.AppLockBean;
import com.valtaza.applock.lib.AppLockModule;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class AllLockActivity extends BaseAc<BaseRecycleTextBinding> {

    private AppLockAdapter mAppAdapter;
    /**
     * Replaced by the module's list in initData, so it can be null afterwards; the confirm handler
     * checks for null and empty before opening the dialog.
     */
    private List<AppLockBean> mLockedApps = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_all_lock;
    }

    @Override
    public void initView() {
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAppAdapter = new AppLockAdapter();
        mDataBinding.recycleView.setAdapter(mAppAdapter);
        mAppAdapter.setOnItemClickListener(this);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.lock_app_title);
        mDataBinding.topStyle.tvConfirm.setText(R.string.one_un_lock_text);
        mDataBinding.topStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topStyle.tvConfirm.setTextColor(Color.parseColor("#A8C446"));
        mDataBinding.topStyle.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mLockedApps.clear();
        mLockedApps = AppLockModule.getLockedApps();
        if (mLockedApps == null || mLockedApps.size() == 0) {
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
            mDataBinding.recycleView.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyText.setVisibility(View.GONE);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            // Only the non-empty case hands the list to the adapter; in the empty case the list
            // view is hidden instead.
            mAppAdapter.setList(mLockedApps);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            if (mLockedApps == null || mLockedApps.size() == 0) {
                ToastUtils.showShort(R.string.no_data_modify_hint);
            } else {
                showHintDialog();
            }
        }
    }

    private void showHintDialog() {
        DeleteDialog dialog = new DeleteDialog(mContext);
        dialog.content = getString(R.string.lock_app_press_hint);
        dialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                unlockAll();
            }
        });
        dialog.show();
    }

    private void unlockAll() {
        // Unlocks each app by package name and skips null entries. The loop reads the list from
        // the last initData. initData runs only after the loop, so the list is not replaced while
        // it is iterated.
        for (AppLockBean lockedApp : mLockedApps) {
            if (lockedApp != null) {
                AppLockModule.unlockApp(lockedApp.pckName);
            }
        }
        initData();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The bean is read before removeAt so its package name is still available.
        AppLockBean lockBean = mAppAdapter.getItem(position);
        AppLockModule.unlockApp(lockBean.pckName);
        // The row is removed in place, then the list is reloaded, so the empty text and the
        // confirm button see what is still locked.
        mAppAdapter.removeAt(position);
        initData();
    }
}
