/*
 * Runs a screen that either saves a security question and answer or checks an answer against the
 * saved one, depending on the static sSetType flag. In set mode the user picks a question from a
 * QuesDialog, and confirming stores sPassword as the unlock password and puts the question and
 * answer into SPUtils. In verify mode the saved question is shown, and a matching answer sets
 * InputPwdActivity.sResetAnswer and opens that screen. A text watcher enables the confirm control
 * only while the trimmed answer is non-empty.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.BaseFormBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.applock.lib.AppLockModule;

import flc.ast.BaseAc;
import flc.ast.dialog.QuesDialog;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.utils.FastClickUtil;

public class SetSecureQuesActivity extends BaseAc<BaseFormBinding> {

    /**
     * True selects set mode and false selects verify mode; both initData and onClickCallback read
     * it, so the caller has to assign it before the activity starts.
     */
    public static boolean sSetType;
    /**
     * Passed to AppLockModule.setUnlockPassword when set mode saves the answer; verify mode never
     * reads it.
     */
    public static String sPassword;
    /**
     * Created on the first showQuesDialog call and reused after that.
     */
    private QuesDialog mQuesDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_set_secure_ques;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);
        mDataBinding.changeImage.setOnClickListener(this);
        mDataBinding.answerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The answer is trimmed before testing, so input made only of spaces keeps the
                // confirm button disabled.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    mDataBinding.confirmImage.setSelected(true);
                    mDataBinding.confirmImage.setEnabled(true);
                    mDataBinding.confirmText.setTextColor(Color.parseColor("#1B1B1B"));
                } else {
                    mDataBinding.confirmImage.setSelected(false);
                    mDataBinding.confirmImage.setEnabled(false);
                    mDataBinding.confirmText.setTextColor(Color.parseColor("#9B9B9B"));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Confirm starts disabled and stays so until the watcher sees non-blank input.
        mDataBinding.confirmImage.setSelected(false);
        mDataBinding.confirmImage.setEnabled(false);
        if (sSetType) {
            mDataBinding.topStyle.tvTitle.setText(R.string.set_secure_ques_title);
            mDataBinding.changeImage.setVisibility(View.VISIBLE);
            mDataBinding.answerEdit.setHint(R.string.set_pwd_text);
            mDataBinding.hintText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.topStyle.tvTitle.setText(R.string.verify_answer_title);
            mDataBinding.changeImage.setVisibility(View.GONE);
            mDataBinding.answerEdit.setHint(R.string.input_pwd_text);
            // With nothing saved yet, getString falls back to its empty default, so the question
            // line is blank.
            SPUtils spHelper = SPUtils.getInstance();
            mDataBinding.questionText.setText(spHelper.getString("question", ""));
            mDataBinding.hintText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within FastClickUtil's window are ignored.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivChange:
                showQuesDialog();
                break;
            // Any other id, including the confirm control, goes to the base class handler.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.rlConfirm) {
            // The trimmed answer is checked again here, so a blank answer only raises a toast.
            if (!TextUtils.isEmpty(mDataBinding.answerEdit.getText().toString().trim())) {
                if (sSetType) {
                    AppLockModule.setUnlockPassword(sPassword);
                    // Question and answer go in two separate put calls; each writes
                    // asynchronously, and verify mode reads "answer" back with the same trimming.
                    SPUtils.getInstance().
                            put("question", mDataBinding.questionText.getText().toString().trim());
                    SPUtils.getInstance().
                            put("answer", mDataBinding.answerEdit.getText().toString().trim());
                    setResult(RESULT_OK);
                    onBackPressed();
                } else {
                    SPUtils spHelper = SPUtils.getInstance();
                    String answer = spHelper.getString("answer", "");
                    // The comparison is exact and case-sensitive on trimmed text: a saved "Blue"
                    // does not match a typed "blue ", which trims to "blue".
                    if (answer.equals(mDataBinding.answerEdit.getText().toString().trim())) {
                        // The flag is set before the start call so InputPwdActivity finds it set;
                        // this screen then closes.
                        InputPwdActivity.sResetAnswer = true;
                        startActivity(InputPwdActivity.class);
                        onBackPressed();
                    } else {
                        ToastUtils.showShort(R.string.answer_error_hint);
                    }
                }
            } else {
                ToastUtils.showShort(R.string.please_input_answer_hint);
            }
        }
    }

    private void showQuesDialog() {
        if (mQuesDialog == null) {
            mQuesDialog = new QuesDialog(mContext);
        }
        // The listener is reset on every show; the picked question goes into questionText, which
        // set mode later saves as "question".
        mQuesDialog.setListener(new QuesDialog.QuesListener() {
            @Override
            public void onQuesClick(String ques) {
                mDataBinding.questionText.setText(ques);
            }
        });
        mQuesDialog.show();
    }
}
