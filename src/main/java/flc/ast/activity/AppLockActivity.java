/*
 * Shows the apps returned by AppLockModule.getApps in a vertical list and lets the user lock or
 * unlock each one with a tap. initView must build the adapter before initData starts the load,
 * because the load's result callback fills mAppAdapter. A tap flips the item's isLocked flag,
 * passes the package name to lockApp or unlockApp, and redraws that row, so the list and the
 * module stay in step.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AppLockAdapter;
import app.databinding.BaseLockedAppListBinding;

import boranshi.bobo.abcr.R;

import com.valtaza.applock.lib.AppLockBean;
import com.valtaza.applock.lib.AppLockModule;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AppLockActivity extends BaseAc<BaseLockedAppListBinding> {

    private AppLockAdapter mAppAdapter;

    /**
     * Shows a loading dialog and fetches the app list in doBackground. In accept it closes the
     * dialog, hands the list to the adapter, and picks between the list and the empty text.
     */
    private void loadAppData() {
        showDialog(getString(R.string.data_loading));
        RxUtil.create(new RxUtil.Callback<List<AppLockBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AppLockBean>> emitter) {
                //加载所有的应用信息
                List<AppLockBean> apps = AppLockModule.getApps();
                emitter.onNext(apps);
            }

            @Override
            public void accept(List<AppLockBean> apps) {
                dismissDialog();
                mAppAdapter.setNewInstance(apps);
                // A null or empty result hides the list and shows noDataText instead.
                if (apps == null || apps.size() == 0) {
                    mDataBinding.lockedAppList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.lockedAppList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDataBinding.lockedAppList.setLayoutManager(linearLayoutManager);
        mAppAdapter = new AppLockAdapter();
        mAppAdapter.setOnItemClickListener(this);
        mDataBinding.lockedAppList.setAdapter(mAppAdapter);

        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.use_app_title);
    }

    @Override
    public void initData() {
        loadAppData();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AppLockBean appLockBean = mAppAdapter.getItem(position);
        // The flag is flipped first, and the module call follows the new value. For example,
        // tapping an unlocked app sets isLocked to true, so it goes to lockApp.
        appLockBean.isLocked = !appLockBean.isLocked;
        if (appLockBean.isLocked) {
            AppLockModule.lockApp(appLockBean.pckName);
        } else {
            AppLockModule.unlockApp(appLockBean.pckName);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too fast are dropped.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_app_lock;
    }
}
