/*
 * Binds a layout with a background image, two circle views and a content text. The public
 * constructor walks the root view with viewIdMap to collect the views into an array, the private
 * constructor hands them to the base fields, and invalidateAll schedules a first pass. The layout
 * has no variables or observables, so pendingFlags only records that a pass is due, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class CircleBgBinding extends CircleBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
     * why mapBindings is asked for 5 slots for 4 ids.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.rlBg, 1);
        viewIdMap.put(R.id.circle1, 2);
        viewIdMap.put(stark.common.api.R.id.tvContent, 3);
        viewIdMap.put(R.id.circle2, 4);
    }

    /**
     * Starts with all bits set so hasPendingBindings is true even before the constructor's
     * invalidateAll; after that only bit 0 (1L) is ever set.
     */
    public long pendingFlags = -1L;

    public CircleBgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CircleBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: rlBg (slot 1) becomes bgImage and
        // tvContent (slot 3) becomes contentText, both after the two circles.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[2],
                (android.view.View) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3]
        );
        // Slot 0 must hold the root, a RelativeLayout here, or the cast or setTag call fails;
        // clearing its tag removes the marker used while mapping.
        android.widget.RelativeLayout view0 = (android.widget.RelativeLayout) bindings[0];
        view0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is set under the lock before requestRebind, so the scheduled pass finds work to do
     * instead of skipping.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Read under the same lock the other methods write under; when this returns false the library
     * skips executeBindings.
     */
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
     * Returns true for any variable id but stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed (the count passed up is 0), so no change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; with no variables there are no view properties to set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
