/*
 * Bottom dialog that lists installed packages in a four-column grid and hands the chosen
 * PackageInfo to a listener. initView starts getAllAppData, which loads the package list through
 * RxUtil; the result fills two parallel stores: mPackageInfos keeps the raw entries and
 * mMyAppBeanList gets one AppBean per package, which feeds the adapter. A tap dismisses the
 * dialog, then matches the tapped bean's packageName against mPackageInfos to find the PackageInfo
 * to report.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AppListAdapter;
import app.databinding.RecycleImageBinding;

import boranshi.bobo.abcr.R;

import bean.AppBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

public class ChooseAppIconDialog extends BaseSmartDialog<RecycleImageBinding> {
    /**
     * One bean per loaded package, in the same order as mPackageInfos; each is built from the
     * package name and source directory, with false as its third argument.
     */
    private List<AppBean> mMyAppBeanList = new ArrayList<>();

    private AppListAdapter mMyAppAdapter;

    /**
     * Kept so a tapped bean, which holds only a name and a path, can be mapped back to its full
     * PackageInfo when the listener is called.
     */
    private List<PackageInfo> mPackageInfos = new ArrayList<>();

    private AppSelectListener listener;

    public ChooseAppIconDialog(Context context) {
        super(context);
    }

    private void getAllAppData() {
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> packageInfos) {
                // A null or empty result returns early, leaving both lists and the grid as they
                // were.
                if (packageInfos == null || packageInfos.size() == 0) {
                    return;
                }
                mPackageInfos.addAll(packageInfos);
                for (PackageInfo packageInfo : packageInfos) {
                    mMyAppBeanList.add(new AppBean(packageInfo.packageName, packageInfo.applicationInfo.sourceDir, false));
                }
                mMyAppAdapter.setList(mMyAppBeanList);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The whole package list is emitted once, and accept receives it as packageInfos.
                emitter.onNext(getContext().getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
            }
        });
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_app_icon_style;
    }

    @Override
    public void initView(View view) {
        // Starts the load before the adapter is created; accept uses mMyAppAdapter, so this relies
        // on the result arriving after the adapter is created below.
        getAllAppData();
        // Four columns, so for example ten apps fill two full rows and a third row of two.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMyAppAdapter = new AppListAdapter();
        mDataBinding.rvList.setAdapter(mMyAppAdapter);
        mMyAppAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                dismiss();

                // Without a listener the tap only dismisses. Otherwise every PackageInfo whose
                // packageName equals the tapped item's is passed on, so a name present twice would
                // fire the callback twice.
                if (listener!=null){
                    for (PackageInfo packageInfo : mPackageInfos) {
                        if (mMyAppAdapter.getItem(position).packageName.equals(packageInfo.packageName)){
                            listener.onChooseAppSuccess(packageInfo);
                        }
                    }
                }
            }
        });
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface AppSelectListener {
        void onChooseAppSuccess(PackageInfo packageInfo);
    }

    public void setListener(AppSelectListener listener) {
        this.listener = listener;
    }
}
