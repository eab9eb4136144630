/*
 * Binds a locked-app list screen whose LinearLayout root includes the top-style layout above a
 * recycler list and a text view. mapBindings fills four slots: 0 is the root, 1 the include, and 2
 * and 3 the views found by id. The private constructor hands these to the base class, registers
 * the included binding and requests the first bind. mDirtyFlags records included-binding changes
 * in bit 0x1 and full invalidation in bit 0x2. Every lifecycle, invalidation, pending and execute
 * call is also forwarded to the included binding.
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

public class AppLockListBinding extends BaseLockedAppListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, all bits set, so the binding counts as pending from creation; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLockedApp, 2);
        sViewsWithIds.put(R.id.tvNotData, 3);
    }

    public AppLockListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the slot layout above: 1 is the include, 2 the list and 3 the text. The
     * local field count of 1 reserves field 0 for the included binding.
     */
    private AppLockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TopStyleBinding) bindings[1]
                , (StkRecycleView) bindings[2]
                , (TextView) bindings[3]
        );
        this.setContainedBinding(this.topStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidation cascades so the included layout also rebinds on the next pass.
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

    private boolean onChangeTopStyle(TopStyleBinding topStyle, int fieldId) {
        // 被包含的布局通知变化时标记为需要重新绑定
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps an earlier full-invalidation bit: flags of 0x2 become 0x3.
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
