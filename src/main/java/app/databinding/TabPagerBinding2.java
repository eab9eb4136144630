/*
 * Maps a layout into TabPagerBaseBinding's fields through a five-slot array; the layout holds an
 * included item_top_style title bar, a StkEvent1Container, a TabLayout and a ViewPager. Slot 1
 * holds the included binding, which is registered as contained so invalidation, pending checks,
 * the lifecycle owner and execution reach it through this binding. The included binding is
 * observed as local field 0, so any change in it sets bit 0x1 here and requests a new pass.
 * executeBindings clears the flags and then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabPagerBaseBinding;

import boranshi.bobo.abcr.R;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public class TabPagerBinding2 extends TabPagerBaseBinding {

    /**
     * Five slots: 0 for the root, 1 for the included layout, and 2 to 4 for the views in the ID
     * table.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;

    static {
        // The include is found under slot 0, and its binding lands in slot 1, which is the first
        // view argument after the local field count.
        includes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rlEv1Container, 2);
        viewIds.put(R.id.tabLayout, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (TopStyleBinding) bindings[1]
            , (StkEvent1Container) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding((TopStyleBinding) this.topStyle);
        setRootTag(root);
        // Runs after setContainedBinding, so the included binding is already linked to this one
        // when it is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits outright, since a full rebind covers them.
                dirtyFlags = 0x2L;
        }
        ((TopStyleBinding) topStyle).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding tracks its own dirty bits, so they are checked in addition to this
        // binding's.
        if (((TopStyleBinding) topStyle).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((TopStyleBinding) topStyle).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((TopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TopStyleBinding Include, int fieldId) {
        switch (fieldId) {
            // any property of the included title bar changed
            case 0: {
                synchronized(this) {
                        // Guarded by the lock because the OR can race with the assignments in
                        // invalidateAll and executeBindings.
                        dirtyFlags |= 0x1L;
                }
                // Returning true tells the library the change mattered, so it requests a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Gives the included binding its pass inside this one, after this binding's flags are
        // cleared.
        executeBindingsOn((TopStyleBinding) topStyle);
    }
    // 0x1: included title bar changed, 0x2: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
}
