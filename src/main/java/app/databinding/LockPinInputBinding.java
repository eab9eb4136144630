/*
 * Concrete binding for the PIN entry screen: it finds the title, hint, dots, keypad and forgot-PIN
 * text once through ViewDataBinding.mapBindings and passes them on to PinLockBaseBinding in that
 * class's parameter order. IndicatorDots and PinLockView come from the andrognito pinlockview
 * library. No variables or observable fields are bound, so the dirty-flag methods only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

/**
 * Maps the lock screen's PIN entry (activity_lock_input_pwd): title, hint, forgot-PIN text, dots and keypad.
 */
public class LockPinInputBinding extends PinLockBaseBinding {

    /**
     * Slot index for each view id; these numbers differ from the order the super constructor takes
     * the views in, and the casts below reorder them.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvHint, 2);
        viewIds.put(R.id.indicator_dots, 3);
        viewIds.put(R.id.pin_lock_view, 4);
        viewIds.put(R.id.tvForgetPwd, 5);
    }

    public LockPinInputBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 plus five mapped views, one more than the highest index in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private LockPinInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Dots, pin, the forgot-PIN text, hint, then the screen title.
        super(bindingComponent, root, 0
            , (IndicatorDots) bindings[3]
            , (PinLockView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind; executeBindings later clears it.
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
