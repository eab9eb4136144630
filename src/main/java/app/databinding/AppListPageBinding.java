/*
 * Binds a plain list layout, passing its recycler and empty-state text to BaseListTextBinding.
 * Nothing is included and no field is observed. invalidateAll sets bit 0 and schedules a pass, and
 * that pass only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import boranshi.bobo.abcr.R;

public class AppListPageBinding extends BaseListTextBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views fill slots 1 and 2 of the three-slot array from mapBindings. Slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.rvAppList, 1);
    sViewsWithIds.put(R.id.tvAppNoData, 2);
  }
  public long mDirtyFlags = -1L;

  public AppListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private AppListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkRecycleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    // Stays true from construction until the first executeBindings, because invalidateAll leaves
    // bit 0 set.
    synchronized(this) {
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
