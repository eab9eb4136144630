/*
 * Bottom dialog offering rename, property and delete actions for an item; it closes when touched
 * outside and passes the chosen action to a ModifyListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import boranshi.bobo.abcr.R;

import app.databinding.BaseThreeTextBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ModifyDialog extends BaseSmartDialog<BaseThreeTextBinding> implements View.OnClickListener {

    private ModifyListener listener;

    public ModifyDialog(Context context) {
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
        return R.layout.dialog_modify_style;
    }

    @Override
    public void initView(View view) {
        // All three views share this dialog as their click handler, so onClick tells them apart by
        // view id.
        mDataBinding.renameText.setOnClickListener(this);
        mDataBinding.propertyText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
    }

    /** Closes the dialog, then reports the tapped action to the listener. */
    @Override
    public void onClick(View v) {
        // An id matching none of the cases does nothing, not even dismiss; each matched case
        // dismisses first and calls the listener only when one is set.
        switch (v.getId()) {
            case R.id.tvRename:
                dismiss();
                if (listener!=null){
                    listener.onRename();
                }
                break;
            case R.id.tvProperty:
                dismiss();
                if (listener!=null){
                    listener.onProperty();
                }
                break;
            case R.id.tvDelete:
                dismiss();
                if (listener!=null){
                    listener.onDelete();
                }
                break;
        }
    }

    public interface ModifyListener {
        void onRename();

        void onProperty();

        void onDelete();
    }

    public void setListener(ModifyListener listener) {
        this.listener = listener;
    }
}
