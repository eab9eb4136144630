/*
 * Binds a row layout that includes the top bar layout and holds one switch image, and hands both
 * to SwitchItemBaseBinding. The three-slot array from mapBindings holds the root, the top bar and
 * the switch. Full invalidation and top-bar change notices set bits in mDirtyFlags and schedule a
 * rebind. The rebind clears those bits and flushes the top bar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

public class SwitchItemBinding extends SwitchItemBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(3);
  public static final SparseIntArray sViewsWithIds;
  static {
    // IncludedLayouts(3) matches the three slots, and the root includes item_top_style into slot
    // 1.
    sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSwitch, 2);
  }
  // bit 0: included top bar changed, bit 1: everything invalidated
  public long mDirtyFlags = -1L;

  public SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.TopStyleBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Registers the top bar as contained, so its rebind requests go through this binding.
    setContainedBinding(this.itemTopStyle);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // A clear parent flag is not enough, because the top bar may still hold its own pending work.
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
    // Passes the same owner down, so the included layout observes on the same lifecycle.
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
    // Only field id 0, the all-properties notice, marks bit 0. Any other id returns false and
    // triggers no rebind.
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
      // The flags are cleared first under the lock, so changes that arrive during the bind are
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemTopStyle);
  }
}
