/*
 * Binds a layout that includes item_top_style and also holds two StkRecycleViews, a TextView, a
 * StkEvent5Container and a StkLinearLayout. mapBindings fills seven slots, with the included
 * layout's binding in slot 1, and the private constructor links that child so its rebind requests
 * go through this binding. Bit 1 of pendingFlags marks a full rebind and bit 0 a reported topStyle
 * change. The invalidate, pending-check, lifecycle and execute methods each forward to topStyle,
 * so parent and child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

public class WordListBinding extends WordListBaseBinding  {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Seven slots hold the root at 0, the included binding at 1 and five id-mapped views at 2
        // to 6; setIncludes declares that the root (slot 0) contains item_top_style and that its
        // binding goes to slot 1.
        includes = new IncludedLayouts(7);
        includes.setIncludes(
                0,
                new String[]{"item_top_style"},
                new int[]{1},
                new int[]{R.layout.item_top_style});
        viewIdMap.put(R.id.rvWordKindList, 2);
        viewIdMap.put(R.id.rvWordList, 3);
        viewIdMap.put(R.id.tvWordNoData, 4);
        viewIdMap.put(R.id.rlEv5Container, 5);
        viewIdMap.put(R.id.llWordDelete, 6);
    }

    // flag 0 (0x1L): topStyle
    public long pendingFlags = -1L;

    public WordListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private WordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot for topStyle, matching flag 0 and case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (TopStyleBinding) bindings[1],
                (stark.common.basic.view.container.StkLinearLayout) bindings[6],
                (stark.common.basic.view.container.StkEvent5Container) bindings[5],
                (stark.common.basic.view.container.StkRecycleView) bindings[2],
                (stark.common.basic.view.container.StkRecycleView) bindings[3],
                (android.widget.TextView) bindings[4]
        );
        // Links topStyle to this binding, so its rebind requests are handled here rather than
        // scheduled on their own.
        setContainedBinding(this.topStyle);
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1, the full-rebind flag; a later topStyle change ORs in bit 0, giving 3L
            // until executeBindings resets it to 0.
            pendingFlags = 2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in topStyle alone still counts, so the library does not skip a pass the
        // child needs.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to topStyle so the included binding follows the same lifecycle.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeTopStyle(((TopStyleBinding) object), fieldId);
            }
        }
        return false;
    }
    /**
     * Returning true tells the library the change needs a rebind; field ids other than 0 return
     * false and change nothing.
     */
    private boolean onChangeTopStyle(TopStyleBinding TopStyle, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for every field of the included binding
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
        // This binding's own flags are cleared first; then the included binding runs its own
        // pending pass.
        ViewDataBinding.executeBindingsOn(topStyle);
    }
}
