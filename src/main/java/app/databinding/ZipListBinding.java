/*
 * Binds a layout that includes item_top_style and holds a StkRecycleView, a TextView, a
 * StkEvent5Container and a StkLinearLayout. mapBindings fills six slots, with the included binding
 * in slot 1, and the private constructor links that child binding to this one. Bit 1 of
 * pendingFlags marks a full rebind and bit 0 a topStyle change. Invalidation, the pending check,
 * the lifecycle owner and execution are each passed on to topStyle, so both bindings rebind
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

public class ZipListBinding extends ZipListBaseBinding  {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Six slots hold the root at 0, the included binding at 1 and four id-mapped views at 2 to
        // 5.
        includes = new IncludedLayouts(6);
        includes.setIncludes(
                0,
                new String[]{"item_top_style"},
                new int[]{1},
                new int[]{R.layout.item_top_style});
        viewIdMap.put(R.id.rvZipList, 2);
        viewIdMap.put(R.id.tvZipNoData, 3);
        viewIdMap.put(R.id.rlEv5Container, 4);
        viewIdMap.put(R.id.llZipDelete, 5);
    }

    // flag 0 (0x1L): topStyle
    public long pendingFlags = -1L;

    public ZipListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ZipListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which onFieldChange handles as case 0 for topStyle;
        // slot 1 holds the binding made for the included layout, not a view.
        super(bindingComponent, root, 1,
                (TopStyleBinding) bindings[1],
                (stark.common.basic.view.container.StkLinearLayout) bindings[5],
                (stark.common.basic.view.container.StkEvent5Container) bindings[4],
                (stark.common.basic.view.container.StkRecycleView) bindings[2],
                (android.widget.TextView) bindings[3]
        );
        // Makes this binding the container of topStyle, so the child's rebind requests are routed
        // here.
        setContainedBinding(this.topStyle);
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 (2L), then invalidates the child before a single requestRebind covers both; a
     * topStyle change afterwards raises the flags to 3L.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the whole pass alive even when this binding's flags are
        // 0.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeTopStyle(((TopStyleBinding) object), fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and returns true, which makes the library request a rebind; any
     * other id returns false.
     */
    private boolean onChangeTopStyle(TopStyleBinding TopStyle, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for every field of the included binding
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
        // This binding's flags are reset before the included binding executes its pending work.
        ViewDataBinding.executeBindingsOn(topStyle);
    }
}
