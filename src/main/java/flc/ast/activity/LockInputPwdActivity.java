/*
 * Covers a locked app with a PIN entry until the stored unlock password is given. Each complete
 * PIN is checked with AppLockModule. A match finishes the screen; a miss clears the entry and
 * shows an error hint. Back goes to the home screen instead of closing this one. The
 * forgot-password link leads to the security-question check when an answer is stored, and
 * otherwise to setting a new PIN.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.databinding.PinLockBaseBinding;

import boranshi.bobo.abcr.R;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.valtaza.applock.lib.AppLockModule;

import flc.ast.BaseAc;

import com.andrognito.pinlockview.PinLockListener;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.utils.FastClickUtil;

public class LockInputPwdActivity extends BaseAc<PinLockBaseBinding> {
    private PinLockView mPinLockView;
    private IndicatorDots mIndicatorDots;

    @Override
    public int onCreate() {
        return R.layout.activity_lock_input_pwd;
    }

    @Override
    public void initView() {

        // The forget-password text is the only view given a click listener here.
        mDataBinding.forgetPwdText.setOnClickListener(this);

        mPinLockView = mDataBinding.pinLockView;
        mIndicatorDots = mDataBinding.indicatorDots;
        // attach the indicator dots to the pin view
        mPinLockView.attachIndicatorDots(mIndicatorDots);
        mPinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                if (AppLockModule.isPasswordMatch(pin)) {
                    // Finishing is the only way this screen closes, because back never closes it.
                    finish();
                } else {
                    mPinLockView.resetPinLockView();
                    mDataBinding.hintText.setText(R.string.password_error_again_text);
                }
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
            }
        });
    }

    @Override
    public void initData() {

    }

    /** Back leaves to the home screen and keeps this screen open, so the locked app stays covered. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvForgetPwd:
                Class<?> aClass;
                // A non-empty "answer" in SPUtils means a security question was set, so the reset
                // goes through it with sSetType false.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("answer", ""))) {
                    SetSecureQuesActivity.sSetType = false;
                    aClass = SetSecureQuesActivity.class;
                } else {
                    // With no stored answer, sResetAnswer false makes InputPwdActivity send the
                    // new PIN on to the security-question setup after both entries match.
                    InputPwdActivity.sResetAnswer = false;
                    aClass = InputPwdActivity.class;
                }
                startActivity(aClass);
                break;
            default:
                super.onClick(v);
                break;
        }
    }


}
