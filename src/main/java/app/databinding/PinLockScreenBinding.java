/*
 * Maps a PIN screen layout with a LinearLayout root into PinLockBinding's five fields through a
 * six-slot array. Slot 0 is the root and slots 1 to 5 come from the ID table. Nothing is observed
 * or bound, so the one dirty bit set by invalidateAll is simply cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public class PinLockScreenBinding extends PinLockBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivBack, 1);
        // tvTitle comes from stark.common.api.R, while the other IDs come from the app package's
        // R.
        viewIds.put(stark.common.api.R.id.tvTitle, 2);
        viewIds.put(R.id.tvHint, 3);
        viewIds.put(R.id.indicator_dots, 4);
        viewIds.put(R.id.pin_lock_view, 5);
    }

    public PinLockScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PinLockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 4 (indicator_dots), then 1
        // (ivBack), 5 (pin_lock_view), 3 (tvHint), and finally 2 (tvTitle).
        super(bindingComponent, root, 0
            , (IndicatorDots) bindings[4]
            , (ImageView) bindings[1]
            , (PinLockView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // 0x1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
}
