/*
 * Binds an item layout with an image, name, creation time, file size, a selector and an edit icon
 * to the views of DetailItemBaseBinding. The public constructor collects six views by id into a
 * seven-slot array, and the private one passes them on in the base class's order. invalidateAll
 * then schedules a first pass, which only clears the pending flag because the layout has no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class FileItemBinding2 extends DetailItemBaseBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvCreateTime, 3);
        viewIdMap.put(R.id.tvFileSize, 4);
        viewIdMap.put(R.id.ivSelector, 5);
        viewIdMap.put(R.id.ivEdit, 6);
    }

    public long pendingFlags = -1L;

    public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 (ivEdit) goes
        // first, slot 1 (ivImage, a RoundImageView) second, and slot 2 (tvName) last.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[6],
                (stark.common.basic.view.RoundImageView) bindings[1],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2]
        );
        // Slot 0 must hold the LinearLayout root; any other type makes the cast fail.
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id yet stores nothing; there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
