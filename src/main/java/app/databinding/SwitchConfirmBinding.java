/*
 * Binds a RelativeLayout-rooted layout to the SwitchOnAnimView and text its base takes:
 * mapBindings fills three slots from the id map, the private constructor passes slots 1 and 2 to
 * the base and tags the root, and invalidateAll marks the binding dirty. With no variables or
 * observed fields, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import boranshi.bobo.abcr.R;

public class SwitchConfirmBinding extends UseHintDialogBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.switch_on_anim_view, 1);
        viewIdMap.put(R.id.tvConfirm, 2);
    }

    public SwitchConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the RelativeLayout root, switch_on_anim_view and tvConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SwitchConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a flc.ast.view.SwitchOnAnimView; any other view type there throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (flc.ast.view.SwitchOnAnimView) bindings[1], (android.widget.TextView) bindings[2]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reset to 0x1 whatever the earlier bits were, so repeated calls leave the same value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
