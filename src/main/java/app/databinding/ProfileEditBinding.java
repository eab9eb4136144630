/*
 * Binds a profile edit layout whose LinearLayout root holds two image views, a name input and a
 * change text, found by id into a five-slot array. The private constructor reorders those slots
 * into the base class's argument order and then schedules the first bind. No includes, variables
 * or observed fields exist, so the dirty flag only moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import boranshi.bobo.abcr.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;

public class ProfileEditBinding extends BaseProfileEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this mapping: 1 source icon, 2 chooser image, 3 name input, 4 change text;
        // slot 0 stays the root.
        sViewsWithIds.put(R.id.ivIconSrc, 1);
        sViewsWithIds.put(R.id.ivChooseImage, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.tvChange, 4);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes nameEdit, slot 2 iconImage, slot 1 iconSrcImage and slot 4 the change
        // text, following the base constructor's parameter list rather than the mapping order.
        super(bindingComponent, root, 0
                , (StkEditText) bindings[3]
                , (RoundImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
