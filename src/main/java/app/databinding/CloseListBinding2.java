/*
 * Binds a layout holding a close image and a StkRecycleView list. viewIdMap turns the two ids into
 * slots 1 and 2 of the array that mapBindings fills from the root, the private constructor passes
 * them to the base fields, and invalidateAll schedules a first pass. The layout has no variables,
 * so pendingFlags only marks that a pass is due.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class CloseListBinding2 extends CloseListBaseBinding  {

    /**
     * Slot 0 is kept for the root, which is why mapBindings is asked for 3 slots for 2 ids.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.rvList, 2);
    }

    public long pendingFlags = -1L;

    public CloseListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CloseListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (stark.common.basic.view.container.StkRecycleView) bindings[2]
        );
        // The root must be a RelativeLayout at slot 0 or the cast fails; its mapping tag is
        // cleared and this binding is then stored on it instead.
        android.widget.RelativeLayout view0 = (android.widget.RelativeLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
