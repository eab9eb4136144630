/*
 * A rename prompt on BaseSmartDialog using the dialog_rename_style layout. The name is read from
 * nameEdit at the moment of the confirm tap, and cancel closes without any callback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import boranshi.bobo.abcr.R;

import app.databinding.BaseEditBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a new name; confirming closes the dialog and hands the typed text to
 * RenameDialogListener.
 */
public class RenameDialog extends BaseSmartDialog<BaseEditBinding> {

    private RenameDialogListener listener;

    public RenameDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // The text goes out exactly as typed, possibly empty or with spaces; this
                    // dialog does no checking of its own.
                    listener.onConfirm(mDataBinding.nameEdit.getText().toString());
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

    public interface RenameDialogListener {
        void onConfirm(String name);
    }

    /**
     * Without a call here, or with null, confirm only closes the dialog.
     */
    public void setListener(RenameDialogListener listener) {
        this.listener = listener;
    }
}
