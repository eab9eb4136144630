/*
 * Sets the unlock PIN by asking for it twice. The first complete entry is stored in mFirstPwd, and
 * mTimes counts the entries. On the second entry, a match either saves the PIN at once when
 * sResetAnswer is true, or hands it to SetSecureQuesActivity to set a security question; a
 * mismatch starts over. Any result from that question screen is passed back, and this screen then
 * closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding.PinLockBinding;

import boranshi.bobo.abcr.R;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.applock.lib.AppLockModule;

import flc.ast.BaseAc;

import com.andrognito.pinlockview.PinLockListener;

import stark.common.basic.utils.FastClickUtil;

public class InputPwdActivity extends BaseAc<PinLockBinding> {

    /**
     * The caller sets this before starting. True saves the PIN here and false routes it through
     * the security-question setup; it also picks the title.
     */
    public static boolean sResetAnswer;
    private PinLockView mPinLockView;
    private String mFirstPwd;
    /**
     * Counts the complete entries in the current round: 1 stores the first PIN and 2 triggers the
     * comparison.
     */
    private int mTimes = 0;
    private IndicatorDots mIndicatorDots;


    @Override
    public int onCreate() {
        return R.layout.activity_input_pwd;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(this);
        mPinLockView = mDataBinding.pinLockView;
        mIndicatorDots = mDataBinding.indicatorDots;
        // attach the indicator dots to the pin view
        mPinLockView.attachIndicatorDots(mIndicatorDots);
        mPinLockView.setDeleteButtonDrawable(getResources().getDrawable(R.drawable.ic_backspace));
        mPinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                // The entry is cleared on every completion, so the next PIN starts empty.
                mPinLockView.resetPinLockView();
                mTimes++;
                if (mTimes == 2) {
                    // For example, entering 1234 and then 1243 shows the mismatch hint and resets
                    // mTimes to 0, so the next entry becomes a new first PIN.
                    if (mFirstPwd.equals(pin)) {
                        if (sResetAnswer) {
                            AppLockModule.setUnlockPassword(pin);
                            setResult(RESULT_OK);
                            ToastUtils.showShort(R.string.modify_success_hint);
                            onBackPressed();
                        } else {
                            SetSecureQuesActivity.sSetType = true;
                            SetSecureQuesActivity.sPassword = pin;
                            // Request code 230 comes back to onActivityResult, which closes this
                            // screen whatever the result.
                            startActivityForResult(new Intent(mContext, SetSecureQuesActivity.class), 230);
                        }
                    } else {
                        mDataBinding.hintText.setText(R.string.two_times_no_equ_hint);
                        mTimes = 0;
                    }
                } else {
                    mFirstPwd = pin;
                    mDataBinding.hintText.setText(R.string.please_input_un_lock_pwd_hint);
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
        if (sResetAnswer) {
            mDataBinding.titleText.setText(R.string.reset_pwd_title);
        } else {
            mDataBinding.titleText.setText(R.string.set_pwd_title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result is passed on to the caller; on any other result this screen still closes,
        // without setting a result.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
