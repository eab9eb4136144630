/*
 * Binds eleven id-tagged views of a layout to LockAppBaseBinding. mapBindings walks the root and
 * fills a twelve-slot array using viewIdMap, the private constructor reorders those slots into the
 * base constructor's parameter order, and invalidateAll queues a first pass. The layout has no
 * variables, so executeBindings only clears pendingFlags and binds nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class LockAppBinding extends LockAppBaseBinding  {

    /**
     * Slot 0 is reserved for the root, hence 12 slots for 11 ids.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.tvGuide, 1);
        viewIdMap.put(R.id.flLock, 2);
        viewIdMap.put(R.id.ivLockSel, 3);
        viewIdMap.put(R.id.tvLockSel, 4);
        viewIdMap.put(R.id.flAdvanceSet, 5);
        viewIdMap.put(R.id.flCommonApp, 6);
        viewIdMap.put(R.id.ivAll, 7);
        viewIdMap.put(R.id.rlEvent1, 8);
        viewIdMap.put(R.id.tvMore, 9);
        viewIdMap.put(R.id.rvLockedApp, 10);
        viewIdMap.put(R.id.tvNotData, 11);
    }

    public long pendingFlags = -1L;

    public LockAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private LockAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 5 (flAdvanceSet) becomes advanceSetLayout, the first
        // argument, while slot 1 (tvGuide) becomes guideText, the eighth.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[5],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.FrameLayout) bindings[2],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[3],
                (stark.common.basic.view.container.StkEvent1Container) bindings[8],
                (stark.common.basic.view.container.StkRecycleView) bindings[10],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[11]
        );
        // The root must be a LinearLayout at slot 0; its mapping tag is cleared, and this binding
        // is then stored on it.
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Returns true for any id without storing it.
     */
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
