/*
 * Maps a layout under a StkNestedScrollView root into SettingsMenuBinding's six fields through a
 * seven-slot array. Five RelativeLayout rows and a StkEvent5Container are found by ID into slots 1
 * to 6 and reordered to match the superclass. No field is observed and nothing is bound, so
 * executeBindings only clears the bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class SettingsBinding extends SettingsMenuBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers follow this table; for example rlSetting is slot 1 but is passed fifth, as
        // settingLayout.
        viewIds.put(R.id.rlSetting, 1);
        viewIds.put(R.id.rlAbout, 2);
        viewIds.put(R.id.rlPolicy, 3);
        viewIds.put(R.id.rlFeedback, 4);
        viewIds.put(R.id.rlUseDeal, 5);
        viewIds.put(R.id.rlEv5Container, 6);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is about, event container, feedback, policy, setting, use-deal, which takes
        // slots 2, 6, 4, 3, 1 and 5.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (StkEvent5Container) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and queues a pass right away, so the new binding starts out
        // pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so every call returns false.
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
