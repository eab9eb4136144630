/*
 * Binds an image cell layout whose root is a FrameLayout and hands its picture and selector views
 * to ImageItemBaseBinding. There are no includes and no observed fields, so the binding cycle only
 * sets and clears bit 0 of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import boranshi.bobo.abcr.R;

public class ImageItemBinding extends ImageItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // ivImage and ivSelector fill slots 1 and 2, and mapBindings puts the root in slot 0.
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.ivSelector, 2);
  }
  public long mDirtyFlags = -1L;

  public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.RoundImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, so the binding can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it now.
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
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
