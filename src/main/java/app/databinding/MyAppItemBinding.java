/*
 * Binds an app item layout and hands an icon, a name text and a selection marker to
 * BaseAvatarBinding. It observes nothing and includes nothing. invalidateAll sets bit 0 and
 * schedules a pass, and executeBindings clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import boranshi.bobo.abcr.R;

public class MyAppItemBinding extends BaseAvatarBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The selector takes slot 3 and the name takes slot 2. The constructor call swaps them to fit
    // the superclass parameter order.
    sViewsWithIds.put(R.id.ivMyAppItemImg, 1);
    sViewsWithIds.put(R.id.tvMyAppItemName, 2);
    sViewsWithIds.put(R.id.ivMyAppItemSel, 3);
  }
  public long mDirtyFlags = -1L;

  public MyAppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private MyAppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observer is registered for this binding.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.RoundImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      if (mDirtyFlags != 0) {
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
