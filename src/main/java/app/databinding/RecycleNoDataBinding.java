/*
 * Binds a list layout with an item_top_style include, a recycler and a no-data text: mapBindings
 * fills four slots using the include table and id map, and the constructor passes them to the base
 * and registers the nested binding as contained. Each rebind, pending check and lifecycle owner is
 * passed on to topStyle, and the dirty flags separate a full invalidation from changes reported by
 * the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

public class RecycleNoDataBinding extends BaseRecycleBinding {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Table size 4 matches the slot count given to mapBindings; the include is a child of slot
        // 0 and fills slot 1, so the ids start at slot 2.
        includeLayouts = new ViewDataBinding.IncludedLayouts(4);
        includeLayouts.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvPictureList, 2);
        viewIdMap.put(R.id.tvPictureNoData, 3);
    }

    public RecycleNoDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeLayouts, viewIdMap));
    }

    private RecycleNoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for topStyle, which is how onFieldChange
        // identifies it.
        super(bindingComponent, root, 1, (TopStyleBinding) bindings[1], (stark.common.basic.view.container.StkRecycleView) bindings[2], (android.widget.TextView) bindings[3]);
        setContainedBinding(this.topStyle);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full invalidation while 0x1 is left for topStyle changes; for
            // example, a topStyle change after this call makes the flags 0x3.
            dirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags are nonzero or the nested binding still has
        // work.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe one lifecycle.
        this.topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((TopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(TopStyleBinding TopStyle, int fieldId) {
        // Only field id 0 from topStyle marks this binding dirty; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
