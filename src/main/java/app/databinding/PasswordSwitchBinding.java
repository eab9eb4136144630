/*
 * Binds a LinearLayout-rooted layout with back and switch images and two relative layouts:
 * mapBindings fills five slots through the id map, the private constructor hands them to the base
 * out of slot order and tags the root, and invalidateAll marks the binding dirty. Without
 * variables or observed fields, executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import boranshi.bobo.abcr.R;

public class PasswordSwitchBinding extends BaseImagePairBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.rlPassword, 2);
        viewIdMap.put(R.id.ivSwitch, 3);
        viewIdMap.put(R.id.rlModify, 4);
    }

    public PasswordSwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus ivBack, rlPassword, ivSwitch and rlModify at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * The images go in as slot 1 then slot 3, skipping rlPassword at slot 2, which is passed last.
     */
    private PasswordSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (rlModify) is passed as modifyLayout and slot 2 (rlPassword) as passwordLayout,
        // which is the reverse of slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock so a concurrent hasPendingBindings sees either the old or the new
        // value; the rebind itself is requested outside the lock.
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
