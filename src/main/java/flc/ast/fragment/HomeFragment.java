/*
 * Keeps the lock tab in step with AppLockModule. onResume reads the on/off flag and the locked app
 * list, taps are routed through onClickCallback, and turning the lock on goes through openAppLock.
 * openAppLock checks usage access, then a saved PIN, and starts the missing screen under its own
 * request code. onActivityResult maps that code back and calls openAppLock again, so the chain
 * repeats until both are in place or the user backs out. Turning the lock off is immediate and
 * needs no checks.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AppLockAdapter;
import app.databinding.LockAppBaseBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.applock.lib.AppLockBean;
import com.valtaza.applock.lib.AppLockModule;
import com.valtaza.applock.lib.AppLockUtil;

import flc.ast.activity.AdvanceSetActivity;
import flc.ast.activity.AllLockActivity;
import flc.ast.activity.AppLockActivity;
import flc.ast.activity.InputPwdActivity;
import flc.ast.activity.OperateGuideActivity;
import flc.ast.dialog.UseHintDialog;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

/**
 * Lock tab: the app lock switch, the tiles to its settings and app list, and the locked apps.
 */
public class HomeFragment extends BaseNoModelFragment<LockAppBaseBinding> {

    /**
     * Request codes that tell onActivityResult which step has returned; each must differ from the
     * others.
     */
    private static final int ENTER_GUIDE_CODE = 100;
    private static final int ENTER_USAGE_PERMISSION_CODE = 110;
    private static final int ENTER_SET_PASSWORD_CODE = 200;
    /**
     * Created in initView and filled in onResume, so getLockedApps depends on initView having run
     * first.
     */
    private AppLockAdapter mAppAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
                .statEvent1(getActivity(), mDataBinding.eventContainer);
        mDataBinding.guideText.setOnClickListener(this);
        mDataBinding.lockLayout.setOnClickListener(this);
        mDataBinding.advanceSetLayout.setOnClickListener(this);
        mDataBinding.commonAppLayout.setOnClickListener(this);
        mDataBinding.allImage.setOnClickListener(this);
        mDataBinding.moreText.setOnClickListener(this);
        mDataBinding.lockedAppList.setLayoutManager(new LinearLayoutManager(mContext));
        mAppAdapter = new AppLockAdapter();
        mDataBinding.lockedAppList.setAdapter(mAppAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The other lock screens change the switch and the locked apps, so both are read again.
        showLockState();
        getLockedApps();
    }

    private void showLockState() {
        // The image state and the label follow the same flag, so the two always agree.
        boolean opened = AppLockModule.isAppLockOpened();
        mDataBinding.lockSelImage.setSelected(opened);
        mDataBinding.lockSelText.setText(opened ? R.string.ly_lock_on : R.string.ly_lock_off);
    }

    private void getLockedApps() {
        List<AppLockBean> apps = AppLockModule.getLockedApps();
        // The adapter gets the list even when it is null or empty; in that case the list view is
        // swapped for the no-data text.
        mAppAdapter.setList(apps);
        if (apps == null || apps.size() == 0) {
            mDataBinding.lockedAppList.setVisibility(View.GONE);
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.lockedAppList.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that FastClickUtil counts as too quick are dropped, so one burst of taps cannot
        // start the same screen twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvGuide:
                startActivity(OperateGuideActivity.class);
                break;
            case R.id.flLock:
                // The on state is checked first, so a tap while the lock is on always turns it off
                // with no PIN or permission check.
                if (AppLockModule.isAppLockOpened()) {
                    AppLockModule.setAppLockOpened(false);
                    showLockState();
                } else if (!AppLockModule.hasLookGuide()) {
                    // The guide is shown once; turning the lock on goes on when it is closed.
                    AppLockModule.setLookGuide(true);
                    // The flag is written before the guide starts, so even if the guide is left
                    // with back, the next tap goes straight to openAppLock.
                    startActivityForResult(new Intent(mContext, OperateGuideActivity.class), ENTER_GUIDE_CODE);
                } else {
                    openAppLock();
                }
                break;
            case R.id.flAdvanceSet:
                startActivity(AdvanceSetActivity.class);
                break;
            case R.id.flCommonApp:
                startActivity(AppLockActivity.class);
                break;
            // The all image and the more text both lead to the full app list.
            case R.id.ivAll:
            case R.id.tvMore:
                startActivity(AllLockActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the lock on once usage access is granted and an unlock PIN is saved; each missing
     * step is asked for first and comes back through onActivityResult.
     */
    private void openAppLock() {
        if (!AppLockUtil.hasUsageStatsPermission()) {
            // Without usage access a hint dialog comes first, and only its confirm starts the
            // permission request.
            UseHintDialog dialog = new UseHintDialog(mContext);
            dialog.setListener(new UseHintDialog.HintListener() {
                @Override
                public void onConfirm() {
                    // The fragment and request code are handed over so that the return lands in
                    // the usage branch of onActivityResult.
                    AppLockUtil.reqUsageStatsPermission(HomeFragment.this, ENTER_USAGE_PERMISSION_CODE);
                }
            });
            dialog.show();
        } else if (TextUtils.isEmpty(AppLockModule.getUnlockPassword())) {
            // The flag is passed through a static field, not an Intent extra, so it must be
            // written before this start and stays set for later starts.
            InputPwdActivity.sResetAnswer = false;
            startActivityForResult(new Intent(mContext, InputPwdActivity.class), ENTER_SET_PASSWORD_CODE);
        } else {
            // Reached only with usage access granted and a non-empty PIN.
            AppLockModule.setAppLockOpened(true);
            showLockState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ENTER_GUIDE_CODE) {
            // The guide's resultCode is ignored: however the guide is closed, the app carries on
            // toward turning the lock on.
            openAppLock();
        } else if (requestCode == ENTER_USAGE_PERMISSION_CODE) {
            // Access is checked again rather than read from resultCode; if it is still missing, a
            // toast is shown and the lock stays off.
            if (AppLockUtil.hasUsageStatsPermission()) {
                openAppLock();
            } else {
                ToastUtils.showShort(R.string.per_request_no_open_hint);
            }
        } else if (requestCode == ENTER_SET_PASSWORD_CODE) {
            // Only RESULT_OK from the PIN screen continues; any other result, such as backing out
            // (RESULT_CANCELED), leaves the lock off with a hint.
            if (resultCode == Activity.RESULT_OK) {
                openAppLock();
            } else {
                ToastUtils.showShort(R.string.please_set_pwd_hint);
            }
        }
    }
}
