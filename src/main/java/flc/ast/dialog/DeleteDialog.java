/*
 * A confirm-or-cancel dialog on BaseSmartDialog using the dialog_delete_style layout. The cancel
 * text only dismisses, so the caller hears of nothing but a confirm, and only when a listener has
 * been set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import boranshi.bobo.abcr.R;

import app.databinding.DialogConfirmBaseBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before deleting: shows content, and confirming closes the dialog and then notifies
 * DeleteDialogListener. Set content before the dialog is shown, because initView reads it once.
 */
public class DeleteDialog extends BaseSmartDialog<DialogConfirmBaseBinding> {

    public String content;

    private DeleteDialogListener listener;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.contentText.setText(content);
        mDataBinding.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the confirm handler runs after
                // the close is requested, and with no listener the tap is a plain close.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        mDataBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface DeleteDialogListener {
        void onConfirm();
    }

    /**
     * Replaces any earlier listener; passing null turns confirm into a plain close.
     */
    public void setListener(DeleteDialogListener listener) {
        this.listener = listener;
    }
}
