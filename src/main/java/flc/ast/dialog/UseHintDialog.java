/*
 * Bottom hint dialog that plays a GIF after a short delay and reports when the user confirms.
 * Playback is scheduled from initView on mHandler; the confirm button, and setting a dismiss
 * listener, raise the GIF view's mIsGifEnd flag.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import boranshi.bobo.abcr.R;

import app.databinding.UseHintDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

public class UseHintDialog extends BaseSmartDialog<UseHintDialogBinding> {

    private HintListener listener;

    /**
     * Built with the no-argument constructor, so posted tasks run on the looper of the thread that
     * created the dialog.
     */
    private Handler mHandler = new Handler();



    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Marks the GIF as finished when a dismiss listener is set.
        mDataBinding.gifView.mIsGifEnd = true;
        // The flag is written before delegating, so mDataBinding must already exist when a dismiss
        // listener is attached.
        super.setOnDismissListener(listener);
    }

    public UseHintDialog(Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hint_style;
    }

    @Override
    public void initView(View view) {

        // Playback starts 500 ms after initView, not right away, and only if the dialog is still
        // showing then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) mDataBinding.gifView.play();
            }
        }, 500);

        mDataBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Raised here too, so closing through this button ends the GIF even if no dismiss
                // listener was set.
                mDataBinding.gifView.mIsGifEnd = true;
                if (listener != null) {
                    // The listener is optional; without one, confirm only closes the dialog and
                    // ends the GIF.
                    listener.onConfirm();
                }
            }
        });
    }


    public interface HintListener {
        void onConfirm();
    }

    public void setListener(HintListener listener) {
        this.listener = listener;
    }
}
