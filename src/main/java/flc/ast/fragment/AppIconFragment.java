/*
 * Lists installed packages as a five-column icon grid and opens IconChangeActivity for the one
 * tapped. newInstance stores the page type under the "data" argument key, and initData reads it
 * back to pick one of two loaders. The two loaders differ only in the isAppSystem test. Each
 * loader clears mListShow, shows a loading dialog and fetches the package list through RxUtil,
 * then filters the result into AppBeans and hands the list to the adapter. initView must have
 * created the adapter before a loader's result arrives.
 */
package flc.ast.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AppIconAdapter;
import app.databinding.BaseListTextBinding;

import boranshi.bobo.abcr.R;

import flc.ast.activity.IconChangeActivity;

import bean.AppBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * Grid of installed packages split by AppUtils.isAppSystem: type 0 lists system apps, any
 * other type the others. Clicking one hands its AppBean to
 * IconChangeActivity.
 */
public class AppIconFragment extends BaseNoModelFragment<BaseListTextBinding> {

    /**
     * Selects which half of the package list this page shows; set from the arguments in initData.
     */
    private int mType;
    private AppIconAdapter mAppIconAdapter;
    /**
     * Shared by both loaders and passed whole to the adapter. It is cleared at the start of each
     * load, so repeated loads do not stack entries.
     */
    private List<AppBean> mListShow = new ArrayList<>();

    /**
     * newInstance is the only shown way to set the "data" argument; without it, getArguments()
     * returns null in initData.
     */
    public static AppIconFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("data", type);
        AppIconFragment appIconFragment = new AppIconFragment();
        appIconFragment.setArguments(args);
        return appIconFragment;
    }

    @Override
    public void initView() {
        mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAppIconAdapter = new AppIconAdapter();
        mDataBinding.list.setAdapter(mAppIconAdapter);
        // Item taps are routed to onItemClickCallback below.
        mAppIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mType = getArguments().getInt("data");
        if (mType == 0) {
            getSystemIconListData();
        } else {
            getDownloadAppData();
        }
    }

    private void getDownloadAppData() {
        mListShow.clear();
        showDialog(getString(R.string.data_loading_hint));
        /*获取应用集合*/
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // GET_UNINSTALLED_PACKAGES also requests packages that were removed but kept their
                // data, so the list can contain more than the launchable apps.
                emitter.onNext(mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
            }

            @Override
            public void accept(List<PackageInfo> packageInfos) {
                dismissDialog();
                // An empty or null result hides the grid and shows the no-data text.
                if (packageInfos == null || packageInfos.size() == 0) {
                    mDataBinding.list.setVisibility(View.GONE);
                    mDataBinding.noDataText.setText(R.string.no_data);
                } else {
                    for (PackageInfo info : packageInfos) {
                        // Keeps only packages that are not system apps, the opposite of
                        // getSystemIconListData.
                        if (!com.blankj.utilcode.util.AppUtils.isAppSystem(info.packageName)) {
                            // Each bean keeps the package name and the APK path from
                            // applicationInfo.sourceDir; the third argument is false for every
                            // item.
                            mListShow.add(new AppBean(info.packageName, info.applicationInfo.sourceDir, false));
                        }
                    }
                    mAppIconAdapter.setList(mListShow);
                    mDataBinding.list.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getSystemIconListData() {
        mListShow.clear();
        showDialog(getString(R.string.data_loading_hint));
        /*获取应用集合*/
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {

                emitter.onNext(mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));

            }

            @Override
            public void accept(List<PackageInfo> packageInfos) {
                dismissDialog();
                if (packageInfos == null || packageInfos.size() == 0) {
                    mDataBinding.list.setVisibility(View.GONE);
                    mDataBinding.noDataText.setText(R.string.no_data);
                } else {
                    for (PackageInfo info : packageInfos) {
                        if (com.blankj.utilcode.util.AppUtils.isAppSystem(info.packageName)) {
                            mListShow.add(new AppBean(info.packageName, info.applicationInfo.sourceDir, false));
                        }
                    }
                    mAppIconAdapter.setList(mListShow);
                    mDataBinding.list.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The bean travels in a static field rather than the intent, so it must be set before
        // startActivity runs.
        IconChangeActivity.sAppBean = mAppIconAdapter.getItem(position);
        startActivity(IconChangeActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app_icon;
    }
}
