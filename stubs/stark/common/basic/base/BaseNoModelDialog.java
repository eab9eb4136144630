// Replaces stark.common.basic.base.BaseNoModelDialog of the maker's framework (no registry serves it):
// a data-bound dialog drawn only by its own layout.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * getLayoutId() names the layout, bound into mDataBinding as the dialog is built; initView(root)
 * runs once, when the dialog is first shown, so fields set between construction and show() are
 * seen there. The window has no title or frame and spans the screen's width.
 */
public abstract class BaseNoModelDialog<DB extends ViewDataBinding> extends Dialog {
    protected DB mDataBinding;

    public BaseNoModelDialog(Context context) {
        super(context);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mDataBinding.getRoot());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(mDataBinding.getRoot());
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);
}
