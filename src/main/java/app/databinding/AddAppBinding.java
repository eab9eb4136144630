/*
 * Turns an inflated layout into typed view fields. The public constructor has the data binding
 * library walk the view tree into an eight-slot array, and the private one casts each slot and
 * passes it to the superclass. Slot 1 holds the binding of an included item_top_style layout. That
 * binding is registered as contained, so invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it. The dirtyFlags word, guarded by this object's lock, records
 * pending work, and executeBindings clears it before running the included binding.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

public class AddAppBinding extends ActivityIconChangeBinding {

    /**
     * Eight slots: 0 for the root, 1 for the included layout, and 2 to 7 for the views found by
     * ID.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;

    static {
        // The include sits under slot 0, the root, and its binding is stored in slot 1 of the
        // mapped array.
        includes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        viewIds = new SparseIntArray();
        // Each entry sends a view ID to an array slot; for example etAppName goes to slot 5, which
        // the private constructor casts to StkEditText and passes first.
        viewIds.put(R.id.ivAppIcon, 2);
        viewIds.put(R.id.ivChangeIcon, 3);
        viewIds.put(R.id.llAdd, 4);
        viewIds.put(R.id.etAppName, 5);
        viewIds.put(R.id.rlConfirm, 6);
        viewIds.put(R.id.tvConfirm, 7);
    }

    public AddAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private AddAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, and the views follow
        // the superclass parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (StkEditText) bindings[5]
            , (TopStyleBinding) bindings[1]
            , (RoundImageView) bindings[2]
            , (RoundImageView) bindings[3]
            , (StkLinearLayout) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the included binding before invalidateAll lets its rebind requests go
        // through this binding.
        setContainedBinding(this.topStyle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full rebind replaces whatever bits were pending.
                dirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (topStyle.hasPendingBindings()) {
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
        topStyle.setLifecycleOwner(lifecycleOwner);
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
                        // Runs under the lock because the OR is a read-modify-write that could
                        // race with invalidateAll or executeBindings.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change reported during that
            // run sets fresh bits.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // 0x1: included title bar changed, 0x2: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
}
