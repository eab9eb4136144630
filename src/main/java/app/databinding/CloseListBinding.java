/*
 * Binds a layout whose RelativeLayout root holds a close image and a recycler list, with no
 * included layouts and no bound variables. Views are found by id into a three-slot array and
 * passed to the base class. With nothing observed (a local field count of 0), the dirty flag only
 * moves between 1 after invalidation and 0 after execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import boranshi.bobo.abcr.R;

import stark.common.basic.view.container.StkRecycleView;

public class CloseListBinding extends BaseImageListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids fill slots 1 and 2, so mapBindings is told there are 3
        // slots.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }

    public CloseListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CloseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
