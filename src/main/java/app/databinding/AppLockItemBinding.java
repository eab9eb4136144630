/*
 * Concrete binding for the locked-app row: it finds the row's views once through
 * ViewDataBinding.mapBindings and passes them to ImageTextBinding. The row binds no variables and
 * watches no fields, so the dirty-flag methods only track whether a rebind was requested.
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

/**
 * Maps one locked-app row (item_app_lock): app icon, name and the locked indicator, no includes.
 */
public class AppLockItemBinding extends ImageTextBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout, so
     * the numbering starts at 1.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivAppLockItemImg, 1);
        viewIds.put(R.id.tvAppLockItemName, 2);
        viewIds.put(R.id.ivAppLockItemSel, 3);
    }

    public AppLockItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, the root plus the three mapped views; the count must be one more than the
        // highest index in viewIds, here 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private AppLockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icon (slot 1), selector (slot 3), then the name (slot 2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Nothing is bound to views here, so a rebind only clears the flags.
            this.dirtyFlags = 0;
        }
    }
    // 0x1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
}
