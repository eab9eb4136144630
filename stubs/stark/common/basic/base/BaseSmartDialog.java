// Replaces stark.common.basic.base.BaseSmartDialog of the maker's framework (no registry serves it):
// the data-bound dialog that also chooses where it sits and whether a touch outside closes it.
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends BaseNoModelDialog<DB> {

    public BaseSmartDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(getGravity());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
    }

    /** Where the dialog sits on the screen, a Gravity value. */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /** Whether a touch outside the dialog closes it. */
    protected boolean canceledOnTouchOutside() {
        return false;
    }
}
