/*
 * Binds an app-list layout that includes the top bar layout and fills the AppListBaseBinding
 * fields from the inflated tree. Construction maps the tree into six slots, registers the included
 * binding, tags the root and invalidates everything. Full invalidation and top-bar change notices
 * set bits in mDirtyFlags and request a rebind. executeBindings clears those bits and runs the
 * included binding's pending work. No expressions are bound in this layout, so forwarding to the
 * top bar is the whole of a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

public class AppListDeleteBinding extends AppListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root at slot 0 includes item_top_style, and its binding lands in slot 1. The other views
    // with ids fill slots 2 to 5.
    sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvAppList, 2);
    sViewsWithIds.put(R.id.tvAppNoData, 3);
    sViewsWithIds.put(R.id.rlEv5Container, 4);
    sViewsWithIds.put(R.id.llAppDelete, 5);
  }
  // bit 0: included top bar changed, bit 1: everything invalidated
  public long mDirtyFlags = -1L;

  public AppListDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and returns the root, the included binding and the views
    // with ids, placed at the indices set in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AppListDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.TopStyleBinding) bindings[1]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
        , (stark.common.basic.view.container.StkEvent5Container) bindings[4]
        , (stark.common.basic.view.container.StkRecycleView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Registers the top bar as a contained binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.itemTopStyle);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value rather than ORing it in, so any earlier bit 0 is replaced by the
        // single full-rebind bit.
        mDirtyFlags = 0x2L;
    }
    itemTopStyle.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemTopStyle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemTopStyle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemTopStyle((app.databinding.TopStyleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemTopStyle(app.databinding.TopStyleBinding ItemTopStyle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the top bar is bound. A change that arrives
      // during the bind sets its bits again, so it gets another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemTopStyle);
  }
}
