/*
 * Binds a layout with one FrameLayout and eight ImageViews to BaseMainTabBinding. The nine ids
 * fill slots 1 to 9 of a ten-slot array that mapBindings builds from the root, the private
 * constructor reorders them into the base constructor's order, and invalidateAll queues a first
 * pass. Because no variables exist, that pass just zeroes pendingFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class MainTabBinding extends BaseMainTabBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.flFragment, 1);
        viewIdMap.put(R.id.ivHome, 2);
        viewIdMap.put(R.id.ivIndex1, 3);
        viewIdMap.put(R.id.ivIcon, 4);
        viewIdMap.put(R.id.ivIndex2, 5);
        viewIdMap.put(R.id.ivClassify, 6);
        viewIdMap.put(R.id.ivIndex3, 7);
        viewIdMap.put(R.id.ivMine, 8);
        viewIdMap.put(R.id.ivIndex4, 9);
    }

    public long pendingFlags = -1L;

    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 1 (flFragment) goes first, then slot 6
        // (ivClassify), slot 2 (ivHome) and slot 4 (ivIcon); the last argument is slot 8 (ivMine).
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[8]
        );
        // Slot 0 must be the LinearLayout root, or the cast fails.
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is set under the lock before requestRebind, so a pass that runs meanwhile still finds
     * work pending rather than skipping.
     */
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
