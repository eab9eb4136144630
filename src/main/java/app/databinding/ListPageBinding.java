/*
 * Binds a page whose root is a StkNestedScrollView holding a StkRecycleView list and a
 * StkEvent5Container. The two ids map to slots 1 and 2, and the private constructor passes them to
 * RecycleContainerBaseBinding with the container first and the list second. invalidateAll then
 * queues a first pass. With no variables or observed fields, pendingFlags only tracks whether
 * executeBindings, which just zeroes it, still has to run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class ListPageBinding extends RecycleContainerBaseBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.rvList, 1);
        viewIdMap.put(R.id.rlEv5Container, 2);
    }

    /**
     * -1L sets all bits, so the binding counts as pending before anything runs; invalidateAll
     * narrows it to 1L.
     */
    public long pendingFlags = -1L;

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (stark.common.basic.view.container.StkEvent5Container) bindings[2],
                (stark.common.basic.view.container.StkRecycleView) bindings[1]
        );
        // Slot 0 must be the root scroll view; its mapping tag is cleared before this binding is
        // stored on it.
        stark.common.basic.view.container.StkNestedScrollView view0 = (stark.common.basic.view.container.StkNestedScrollView) bindings[0];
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
