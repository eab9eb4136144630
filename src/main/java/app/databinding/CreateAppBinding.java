/*
 * Maps a form layout with a StkLinearLayout root into CreateAppBaseBinding's fields through a
 * six-slot array: slot 0 is the root and slots 1 to 5 come from the ID table. The constructor ends
 * with invalidateAll, which sets the single full-rebind bit and schedules a pass. executeBindings
 * has no bound values to apply, so it only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class CreateAppBinding extends CreateAppBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots are numbered in this table's order, but the superclass wants a different order, so
        // the private constructor passes slots 4, 5, 3, 2 and then 1.
        viewIds.put(R.id.tvTip, 1);
        viewIds.put(R.id.ivImg, 2);
        viewIds.put(R.id.etName, 3);
        viewIds.put(R.id.btnCancel, 4);
        viewIds.put(R.id.btnCreate, 5);
    }

    public CreateAppBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 is one slot for the root plus one for each of the five IDs in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private CreateAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RoundImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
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
        // True only between invalidateAll and the next executeBindings, because no change
        // notification ever sets a bit here.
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
            this.dirtyFlags = 0;
        }
    }
    // 0x1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
}
