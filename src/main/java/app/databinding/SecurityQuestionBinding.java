/*
 * Binds a security-question form that includes the top bar layout. It passes BaseFormBinding an
 * answer field, question, hint and label texts, a change icon and the confirm views. Construction
 * maps nine slots, registers the included binding, tags the root and invalidates everything.
 * Invalidation and top-bar change notices set mDirtyFlags bits and request a rebind.
 * executeBindings clears those bits and runs the top bar's pending bindings, and no expressions
 * are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import boranshi.bobo.abcr.R;

public class SecurityQuestionBinding extends BaseFormBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 receives the item_top_style binding included by the root, and slots 2 to 8 hold the
    // seven views with ids.
    sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSecure, 2);
    sViewsWithIds.put(R.id.tvQues, 3);
    sViewsWithIds.put(R.id.ivChange, 4);
    sViewsWithIds.put(R.id.etAnswer, 5);
    sViewsWithIds.put(R.id.tvHint, 6);
    sViewsWithIds.put(R.id.rlConfirm, 7);
    sViewsWithIds.put(R.id.tvConfirm, 8);
  }
  // bit 0: included top bar changed, bit 1: everything invalidated
  public long mDirtyFlags = -1L;

  public SecurityQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SecurityQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: the answer field from slot 5 goes first, and the
    // top bar from slot 1 goes second.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (app.databinding.TopStyleBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    setContainedBinding(this.topStyle);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the top bar, so a full rebind redraws the included layout too.
    topStyle.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topStyle.hasPendingBindings()) {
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
    topStyle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTopStyle((app.databinding.TopStyleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopStyle(app.databinding.TopStyleBinding TopStyle, int fieldId) {
    // Field id 0 means every property of the top bar changed. Bit 0 is ORed in, so 0x2 becomes
    // 0x3, and returning true asks for a rebind.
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(topStyle);
  }
}
