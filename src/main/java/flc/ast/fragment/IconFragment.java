/*
 * Builds a two-tab page: tab 1 previews system and downloaded apps, and tab 2 lists the nine icon
 * style groups. initData selects tab 1 and starts both package loaders, each of which fetches
 * installed packages through RxUtil and keeps at most 4 system or 8 downloaded entries. It then
 * fills the style list directly. App taps pass the AppBean to IconChangeActivity, style taps pass
 * the group index to HotIconActivity, and the two app "more" links open AppIconChooseActivity.
 * Each hand-off sets static fields just before startActivity, and initView must have created all
 * three adapters before any data arrives.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AppListAdapter;
import app.adapter.HotIconAdapter;
import app.databinding.BaseTabPageBinding;

import boranshi.bobo.abcr.R;

import constant.IconStyles;

import flc.ast.activity.AppIconChooseActivity;
import flc.ast.activity.HotIconActivity;
import flc.ast.activity.IconChangeActivity;

import bean.AppBean;
import bean.IconBean;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class IconFragment extends BaseNoModelFragment<BaseTabPageBinding> {

    /**
     * Both app grids use the AppListAdapter class, so onItemClickCallback tells them apart by
     * identity rather than by type.
     */
    private AppListAdapter mSystemAppAdapter;
    private AppListAdapter mDownloadAppAdapter;
    /**
     * These preview lists are capped at 4 and 8 entries by the loaders.
     */
    private List<AppBean> mSystemAppList = new ArrayList<>();
    private List<AppBean> mDownloadAppList = new ArrayList<>();
    /**
     * Holds the nine style groups in the order getIconData adds them; a group's position is the
     * index sent to HotIconActivity, with 0 for STYLE_1.
     */
    private List<IconBean> mBeans = new ArrayList<>();
    private HotIconAdapter mStyleAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_icon;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
                .statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.flTab1.setOnClickListener(this);
        mDataBinding.flTab2.setOnClickListener(this);
        //系统应用数据
        mDataBinding.rvSystemApp.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSystemAppAdapter = new AppListAdapter();
        mDataBinding.rvSystemApp.setAdapter(mSystemAppAdapter);
        mSystemAppAdapter.setOnItemClickListener(this);
        //下载应用数据
        mDataBinding.rvDownloadApp.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDownloadAppAdapter = new AppListAdapter();
        mDataBinding.rvDownloadApp.setAdapter(mDownloadAppAdapter);
        mDownloadAppAdapter.setOnItemClickListener(this);
        mDataBinding.rvStyle.setLayoutManager(new LinearLayoutManager(mContext));
        mStyleAdapter = new HotIconAdapter();
        mDataBinding.rvStyle.setAdapter(mStyleAdapter);
        // Registers tvMore inside each style row as a clickable child, separate from a click on
        // the row itself.
        mStyleAdapter.addChildClickViewIds(R.id.tvMore);
        mStyleAdapter.setOnItemClickListener(this);
        mStyleAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvSystemMore.setOnClickListener(this);
        mDataBinding.tvDownloadMore.setOnClickListener(this);
        // A tap on any icon of a group opens that group's style, as its "more" link does.
        mStyleAdapter.iconSelectListener = new HotIconAdapter.IconSelectListener() {
            @Override
            public void onIconSelect(int index) {
                HotIconActivity.sSetIcon = true;
                HotIconActivity.sFormatIndex = index;
                startActivity(HotIconActivity.class);
            }
        };
    }

    @Override
    public void initData() {
        // Tab 1 is shown first. Each of the two loaders then shows the loading dialog and
        // dismisses it in its own result callback.
        clickTab1();
        getSystemIconData();
        getDownloadAppData();
        getIconData();
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are ignored, and ids not listed below fall through to the base class
        // onClick.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.flTab1:
                clickTab1();
                break;
            case R.id.flTab2:
                clickTab2();
                break;
            case R.id.tvDownloadMore:
            case R.id.tvSystemMore:
                // One case serves both links: sSystemType is true for the system link and false
                // for the download link.
                AppIconChooseActivity.sSystemType = (v.getId() == R.id.tvSystemMore);
                startActivity(AppIconChooseActivity.class);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Switching tabs swaps indicator selection, content visibility and title colour: the selected
     * title gets #D8FF4E and the other turns white.
     */
    private void clickTab1() {
        mDataBinding.tab1Indicator.setSelected(true);
        mDataBinding.tab2Indicator.setSelected(false);
        mDataBinding.tab1Content.setVisibility(View.VISIBLE);
        mDataBinding.tab2Content.setVisibility(View.GONE);
        mDataBinding.tvTab1.setTextColor(Color.parseColor("#D8FF4E"));
        mDataBinding.tvTab2.setTextColor(Color.WHITE);
    }

    private void clickTab2() {
        mDataBinding.tab2Indicator.setSelected(true);
        mDataBinding.tab1Indicator.setSelected(false);
        mDataBinding.tab1Content.setVisibility(View.GONE);
        mDataBinding.tab2Content.setVisibility(View.VISIBLE);
        mDataBinding.tvTab2.setTextColor(Color.parseColor("#D8FF4E"));
        mDataBinding.tvTab1.setTextColor(Color.WHITE);
    }

    private void getDownloadAppData() {
        mDownloadAppList.clear();
        showDialog(getString(R.string.data_loading_hint));
        /*获取应用集合*/
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {

                emitter.onNext(mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));

            }

            @Override
            public void accept(List<PackageInfo> packageInfos) {
                // Filtered packages are collected here first, so the cap applies to the filtered
                // count.
                List<PackageInfo> packages = new ArrayList<>();
                if (packageInfos == null || packageInfos.size() == 0) {
                    mDataBinding.rvDownloadApp.setVisibility(View.GONE);
                    mDataBinding.tvDownloadNoData.setVisibility(View.VISIBLE);
                } else {
                    for (PackageInfo info : packageInfos) {
                        // Packages that are not system apps count as downloaded, the inverse of
                        // the system list.
                        if (!com.blankj.utilcode.util.AppUtils.isAppSystem(info.packageName)) {
                            packages.add(info);
                        }
                    }
                    // If no package passes the filter, visibility is left as it was and the
                    // adapter is not updated.
                    if (packages.size() != 0) {
                        // Keeps the first 8 entries: with 12 downloaded apps the loop stops at
                        // index 7, and with 5 it takes all 5.
                        if (packages.size() > 8) {
                            for (int i = 0; i < 8; i++) {
                                mDownloadAppList.add(new AppBean(packages.get(i).packageName, packages.get(i).applicationInfo.sourceDir, false));
                            }
                        } else {
                            for (int i = 0; i < packages.size(); i++) {
                                mDownloadAppList.add(new AppBean(packages.get(i).packageName, packages.get(i).applicationInfo.sourceDir, false));
                            }
                        }
                        mDownloadAppAdapter.setList(mDownloadAppList);
                        mDataBinding.rvDownloadApp.setVisibility(View.VISIBLE);
                        mDataBinding.tvDownloadNoData.setVisibility(View.GONE);
                    }
                }
                // The dialog is dismissed after both branches, so it closes even when the list is
                // empty.
                dismissDialog();
            }
        });
    }

    private void getSystemIconData() {
        // Cleared first so a reload does not add a second set to mSystemAppList.
        mSystemAppList.clear();
        showDialog(getString(R.string.data_loading_hint));
        /*获取应用集合*/
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {

                emitter.onNext(mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));

            }

            @Override
            public void accept(List<PackageInfo> packageInfos) {
                List<PackageInfo> packages = new ArrayList<>();
                if (packageInfos == null || packageInfos.size() == 0) {
                    mDataBinding.rvSystemApp.setVisibility(View.GONE);
                    mDataBinding.tvSystemNoData.setVisibility(View.VISIBLE);
                } else {
                    for (PackageInfo info : packageInfos) {
                        if (com.blankj.utilcode.util.AppUtils.isAppSystem(info.packageName)) {
                            packages.add(info);
                        }
                    }
                    if (packages.size() != 0) {
                        // Applies the same rule with a cap of 4: with 30 system apps, only indexes
                        // 0 to 3 are added.
                        if (packages.size() > 4) {
                            for (int i = 0; i < 4; i++) {
                                mSystemAppList.add(new AppBean(packages.get(i).packageName, packages.get(i).applicationInfo.sourceDir, false));
                            }
                        } else {
                            for (int i = 0; i < packages.size(); i++) {
                                mSystemAppList.add(new AppBean(packages.get(i).packageName, packages.get(i).applicationInfo.sourceDir, false));
                            }
                        }
                        mSystemAppAdapter.setList(mSystemAppList);
                        mDataBinding.rvSystemApp.setVisibility(View.VISIBLE);
                        mDataBinding.tvSystemNoData.setVisibility(View.GONE);
                    }
                }
                dismissDialog();
            }
        });
    }

    /**
     * mBeans is not cleared here, so each call appends nine more groups; initData calls it once.
     */
    private void getIconData() {
        mBeans.add(new IconBean(getString(R.string.icon_title_1), IconStyles.STYLE_1));
        mBeans.add(new IconBean(getString(R.string.icon_title_2), IconStyles.STYLE_2));
        mBeans.add(new IconBean(getString(R.string.icon_title_3), IconStyles.STYLE_3));
        mBeans.add(new IconBean(getString(R.string.icon_title_4), IconStyles.STYLE_4));
        mBeans.add(new IconBean(getString(R.string.icon_title_5), IconStyles.STYLE_5));
        mBeans.add(new IconBean(getString(R.string.icon_title_6), IconStyles.STYLE_6));
        mBeans.add(new IconBean(getString(R.string.icon_title_7), IconStyles.STYLE_7));
        mBeans.add(new IconBean(getString(R.string.icon_title_8), IconStyles.STYLE_8));
        mBeans.add(new IconBean(getString(R.string.icon_title_9), IconStyles.STYLE_9));
        mStyleAdapter.setList(mBeans);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        if (adapter instanceof HotIconAdapter) {
            // For style rows, only a view with id tvMore opens HotIconActivity, using the row
            // position as the group index.
            if (view.getId() == R.id.tvMore) {
                HotIconActivity.sSetIcon = true;
                HotIconActivity.sFormatIndex = position;
                startActivity(HotIconActivity.class);
            }
        } else if (adapter instanceof AppListAdapter) {
            // Comparing against mSystemAppAdapter by identity picks the tapped grid; any other
            // AppListAdapter is treated as the download grid.
            IconChangeActivity.sAppBean = (adapter == mSystemAppAdapter) ? mSystemAppAdapter.getItem(position) : mDownloadAppAdapter.getItem(position);
            startActivity(IconChangeActivity.class);
        }
    }
}
