/*
 * Binds a FrameLayout-rooted layout of three images and a title to its base: mapBindings fills
 * five slots from the id map, the private constructor passes them in the base's order and tags the
 * root, and invalidateAll marks the binding dirty. The layout declares no variables or observed
 * fields, so executeBindings has only the flag to clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import boranshi.bobo.abcr.R;

public class PreviewBinding extends BaseThreeImageBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvPreviewTitle, 2);
        viewIdMap.put(R.id.ivShare, 3);
        viewIdMap.put(R.id.ivDelete, 4);
    }

    public PreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root, then 1 to 4 for ivImage, tvPreviewTitle, ivShare and
        // ivDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is deleteImage = slot 4 (ivDelete), pictureImage = slot 1 (ivImage),
        // shareImage = slot 3 (ivShare), then the title from slot 2.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Comes after the root's mapping tag is cleared, so the binding attached here is not
        // overwritten.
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
            // Any nonzero value, including the 0x1 set by invalidateAll, counts as pending.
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
