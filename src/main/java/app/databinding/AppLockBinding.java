/*
 * Binds a layout whose LinearLayout root includes the top-style layout and holds a recycler list
 * and a text view. The public constructor maps the inflated tree into a four-slot array. The
 * private constructor passes those views to the base class, registers the included binding and
 * schedules the first bind. Dirty state lives in mDirtyFlags: bit 0x1 marks a change reported by
 * the included binding and bit 0x2 a full invalidation. There are no expressions of its own, so a
 * rebind only clears the flags and forwards execution to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

import stark.common.basic.view.container.StkRecycleView;

public class AppLockBinding extends BaseRecycleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, holds one include tagged item_top_style whose binding goes into slot
        // 1; the size of 4 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLockedApp, 2);
        sViewsWithIds.put(R.id.tvNotData, 3);
    }

    public AppLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TopStyleBinding) bindings[1]
                , (StkRecycleView) bindings[2]
                , (TextView) bindings[3]
        );
        // Makes the included binding report to this one, so its changes arrive in onFieldChange as
        // local field 0.
        this.setContainedBinding(this.topStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any set bits with the full-invalidation bit alone.
            mDirtyFlags = 2;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopStyle((TopStyleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, meaning the whole included binding changed, sets bit 0x1; any other id is
     * ignored and returns false.
     */
    private boolean onChangeTopStyle(TopStyleBinding topStyle, int fieldId) {
        // 被包含的布局通知变化时标记为需要重新绑定
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
