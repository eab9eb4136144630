/*
 * Binds an item layout with a RoundImageView, duration, name, creation time and size texts, and an
 * edit and a selector icon to BaseVideoItemBinding. Seven ids fill slots 1 to 7 of an eight-slot
 * array, and the private constructor passes them in the base class's order. invalidateAll then
 * queues a first pass that just resets pendingFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class VideoItemBinding extends BaseVideoItemBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvDuration, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvCreateTime, 4);
        viewIdMap.put(R.id.tvFileSize, 5);
        viewIdMap.put(R.id.ivEdit, 6);
        viewIdMap.put(R.id.ivSelector, 7);
    }

    public long pendingFlags = -1L;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 6 (ivEdit) is first, slot 1 (ivImage) second,
        // then slot 7 (ivSelector); the four text views follow as slots 4, 2, 5 and 3.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[6],
                (stark.common.basic.view.RoundImageView) bindings[1],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3]
        );
        // Slot 0 must hold the LinearLayout root, or the cast fails.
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
     * Every id is accepted by returning true, though nothing is stored.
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
