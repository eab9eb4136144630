/*
 * Binds a titled list layout whose LinearLayout root holds a title text, a "more" text and a
 * recycler list, without includes or variables. The title id comes from a different R class than
 * the other two ids, and mapBindings places them in slots 1, 2 and 3. The private constructor
 * passes them in reverse slot order to match the base constructor and schedules the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.container.StkRecycleView;

public class TitleMoreListBinding extends BaseListTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id tables differ, so each put names its R class explicitly; the slot numbers, not
        // the id values, decide the cast positions below.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(boranshi.bobo.abcr.R.id.tvMore, 2);
        sViewsWithIds.put(boranshi.bobo.abcr.R.id.rvList, 3);
    }

    public TitleMoreListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleMoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkRecycleView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing here is observed.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
