/*
 * Binds a RelativeLayout-rooted layout to the close image, duration row and three texts of its
 * base: mapBindings fills a six-slot array from the id map, the private constructor reorders those
 * slots into the base's parameter order and tags the root, and invalidateAll arms the dirty flag.
 * No variables or observed fields exist, so executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import boranshi.bobo.abcr.R;

public class LocationBinding extends BaseLinearTextBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.tvLocation, 2);
        viewIdMap.put(R.id.tvFileSize, 3);
        viewIdMap.put(R.id.llDuration, 4);
        viewIdMap.put(R.id.tvDuration, 5);
    }

    public LocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base: 4 (llDuration) and 5 (tvDuration) come before 3
        // (tvFileSize) and 2 (tvLocation), so moving an id to another slot means changing its
        // position here too.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Any variable id is accepted and ignored.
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
