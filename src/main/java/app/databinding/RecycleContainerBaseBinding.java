/*
 * Abstract holder that pairs an event container with a recycler list. A subclass passes both in
 * once, and they are kept final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecycleContainerBaseBinding extends ViewDataBinding {
  public final stark.common.basic.view.container.StkEvent5Container ev5Container;
  public final stark.common.basic.view.container.StkRecycleView recycleView;

  /**
   * Hands the binding component, root and field count to ViewDataBinding before storing the two
   * views.
   */
  public RecycleContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      stark.common.basic.view.container.StkEvent5Container ev5Container,
      stark.common.basic.view.container.StkRecycleView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ev5Container = ev5Container;
    this.recycleView = recycleView;
  }
}
