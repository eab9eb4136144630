/*
 * Dialog that previews a shortcut's icon and name and asks the user to confirm creating it. The
 * caller sets mBitmap and mName, then shows the dialog; initView copies them into the views and
 * builds a tip that links to the app's details settings page. Create dismisses and calls the
 * ShortcutListener, while cancel only dismisses.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.CreateAppBaseBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;

import stark.common.basic.base.BaseNoModelDialog;

public class ShortcutCreateDialog extends BaseNoModelDialog<CreateAppBaseBinding> {
    private ShortcutListener listener;
    /**
     * mBitmap and mName are read once in initView, so both must be set before the dialog builds
     * its view.
     */
    public Bitmap mBitmap;
    public String mName;
    private Activity mActivity;

    /**
     * Builds the tip in two segments: plain text first, then a red clickable segment that opens
     * this app's details settings. The click span applies to the segment appended last.
     */
    private void configTip() {
        SpanUtils tip = SpanUtils.with(mDataBinding.tipText);
        // plain part of the tip
        tip.append("提示：若无法创建，请先点击去");
        // clickable red part of the tip
        tip.append("获取桌面快捷方式权限");
        // The true argument underlines the clickable segment as well as colouring it.
        tip.setClickSpan(Color.RED, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        // Nothing appears in the text view until create applies the built spans.
        tip.create();
    }

    public ShortcutCreateDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }


    private void handleCancel(View v) {
        dismiss();
    }

    private void handleConfirm(View v) {
        dismiss();

        // The confirm callback fires after dismiss and is skipped when no listener is set.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_shortcut;
    }

    @Override
    public void initView(View view) {
        configTip();
        mDataBinding.imageView.setImageBitmap(mBitmap);
        mDataBinding.nameEdit.setText(mName);
        mDataBinding.cancelButton.setOnClickListener(this::handleCancel);
        mDataBinding.createButton.setOnClickListener(this::handleConfirm);
    }

    public static interface ShortcutListener {
        void onConfirm();
    }

    public void setListener(ShortcutListener listener) {
        this.listener = listener;
    }
}
