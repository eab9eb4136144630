/*
 * Binds a list layout that includes item_top_style as a nested binding: the static include table
 * and id map let mapBindings fill six slots, and the constructor passes them to the base and
 * registers the nested binding as contained. Dirty flags track both a full invalidation and
 * changes reported by the nested binding. Invalidation, pending checks, lifecycle owners and
 * execution are each forwarded to topStyle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

public class PictureListBinding extends BasePictureBinding {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0 and fills slot 1, which is why the id map below starts at
        // 2.
        includeLayouts.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvPictureList, 2);
        viewIdMap.put(R.id.tvPictureNoData, 3);
        viewIdMap.put(R.id.rlEv5Container, 4);
        viewIdMap.put(R.id.llPictureDelete, 5);
    }

    public PictureListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }

    private PictureListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers topStyle, the one observed field, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1, (TopStyleBinding) bindings[1], (stark.common.basic.view.container.StkLinearLayout) bindings[5], (stark.common.basic.view.container.StkEvent5Container) bindings[4], (stark.common.basic.view.container.StkRecycleView) bindings[2], (android.widget.TextView) bindings[3]);
        // Registering topStyle as contained routes its rebind requests through this binding.
        setContainedBinding(this.topStyle);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and bit 0x1 is kept for changes from topStyle,
            // set by onChangeTopStyle; for example, invalidateAll gives 0x2, a later topStyle
            // change makes it 0x3, and executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so one call refreshes both.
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
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags alone.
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
        // The nested binding runs after this binding's flags are reset; no view of this layout is
        // written here.
        executeBindingsOn(topStyle);
    }
}
