/*
 * Binds a scrolling page and hands its parts to ClassifyFragmentBinding: a usage text, an arc seek
 * bar, two event containers and six tappable rows. Nothing is included and no field is observed.
 * The dirty-flag cycle only records whether a first bind has been scheduled and run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import boranshi.bobo.abcr.R;

public class CompressPageBinding extends ClassifyFragmentBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ten view ids map to slots 1 to 10 of the eleven-slot array, and slot 0 is the root
    // StkNestedScrollView.
    sViewsWithIds.put(R.id.tvUseMemorise, 1);
    sViewsWithIds.put(R.id.arcSeekBar1, 2);
    sViewsWithIds.put(R.id.rlEv1Container, 3);
    sViewsWithIds.put(R.id.llPhoto, 4);
    sViewsWithIds.put(R.id.llVideo, 5);
    sViewsWithIds.put(R.id.llAudio, 6);
    sViewsWithIds.put(R.id.llWord, 7);
    sViewsWithIds.put(R.id.llApp, 8);
    sViewsWithIds.put(R.id.llCompress, 9);
    sViewsWithIds.put(R.id.rlEv5Container, 10);
  }
  public long mDirtyFlags = -1L;

  public CompressPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private CompressPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order. For example, slot 8 (llApp) comes before
    // slot 6 (llAudio), and the usage text in slot 1 comes last.
    super(bindingComponent, root, 0
        , (com.king.view.arcseekbar.ArcSeekBar) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
        , (stark.common.basic.view.container.StkEvent5Container) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and executeBindings clears it with nothing else to bind.
        mDirtyFlags = 0x1L;
    }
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
    // Stores nothing, and any variable id is reported as set.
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
