/*
 * Settings screen with a switch that turns the app lock on or off through AppLockModule, plus an
 * entry for changing the lock credentials. The field mLockOpened, the module's flag and the
 * switch's selected state are always updated together. Turning the lock on needs a stored unlock
 * password. Without one, the password screen is opened for a result, and onActivityResult
 * completes the switch-on. Turning the lock off never asks for anything.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.databinding.BaseImagePairBinding;
import com.blankj.utilcode.util.SPUtils;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.applock.lib.AppLockModule;

import flc.ast.BaseAc;

import stark.common.basic.utils.FastClickUtil;

public class AdvanceSetActivity extends BaseAc<BaseImagePairBinding> {
    private boolean mLockOpened;
    private static final int ENTER_SET_PASSWORD_CODE = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_advance_set;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.passwordLayout.setOnClickListener(this);
        mDataBinding.modifyLayout.setOnClickListener(this);
        mDataBinding.switchImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Seeds the field from the stored flag, so the first tap toggles from the real state.
        mLockOpened = AppLockModule.isAppLockOpened();
        mDataBinding.switchImage.setSelected(mLockOpened);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped; the back id is handled here
        // and every other id goes to the base class.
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
        if (id == R.id.ivSwitch) {
            if (mLockOpened) {
                mLockOpened = false;
                AppLockModule.setAppLockOpened(false);
                mDataBinding.switchImage.setSelected(false);
            } else {
                String pwd = AppLockModule.getUnlockPassword();
                if (TextUtils.isEmpty(pwd)) {
                    // The flag is static and shared process-wide, so it is reset before each
                    // launch in case another screen left it set.
                    InputPwdActivity.sResetAnswer = false;
                    // Request code 200 marks this launch; the switch stays off until a result
                    // comes back.
                    startActivityForResult(new Intent(mContext, InputPwdActivity.class), ENTER_SET_PASSWORD_CODE);
                } else {
                    mLockOpened = true;
                    AppLockModule.setAppLockOpened(true);
                    mDataBinding.switchImage.setSelected(true);
                }
            }
        } else if (id == R.id.rlModify) {
            Class<?> cls;
            // With a non-empty "answer" in SharedPreferences the question screen opens with
            // sSetType false; otherwise the password screen opens with sResetAnswer false.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("answer", ""))) {
                SetSecureQuesActivity.sSetType = false;
                cls = SetSecureQuesActivity.class;
            } else {
                InputPwdActivity.sResetAnswer = false;
                cls = InputPwdActivity.class;
            }
            startActivity(cls);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, turns the lock on. Otherwise the switch
        // stays off and a hint is shown.
        if (resultCode == Activity.RESULT_OK) {
            mLockOpened = true;
            AppLockModule.setAppLockOpened(true);
            mDataBinding.switchImage.setSelected(true);
        } else {
            ToastUtils.showShort(R.string.please_set_pwd_hint);
        }
    }
}
