/*
 * Binds an item layout to the views its base class exposes: the static id map tells mapBindings
 * which slot each child fills, the private constructor hands those slots to the base and tags the
 * root, and invalidateAll starts the dirty-flag cycle. With no variables or observed fields,
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import boranshi.bobo.abcr.R;

public class FileItemBinding extends AudioItemBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * The starting value of -1 is replaced by 0x1 when the constructor calls invalidateAll; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivEdit, 1);
        viewIdMap.put(R.id.ivSelector, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvCreateTime, 4);
        viewIdMap.put(R.id.tvFileSize, 5);
    }

    public FileItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids of viewIdMap in slots 1 to 5; there are
        // no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the texts in the order time, size, name, so the slots are passed as
        // 4, 5, 3 rather than in id order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind; the flag set here is what hasPendingBindings reports until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
