/*
 * Abstract holder for the views of a list screen: an included top bar binding, a delete row, an
 * event container, a recycler list and an empty-state text. A subclass finds these views and
 * passes them in once, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppListBaseBinding extends ViewDataBinding {
  public final TopStyleBinding itemTopStyle;
  public final stark.common.basic.view.container.StkLinearLayout deleteLayout;
  public final stark.common.basic.view.container.StkEvent5Container ev5Container;
  public final stark.common.basic.view.container.StkRecycleView recycleView;
  public final TextView noDataText;

  /**
   * Hands the binding component, root and observable-field count to ViewDataBinding, then keeps
   * each view reference exactly as it was given.
   */
  public AppListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopStyleBinding itemTopStyle, stark.common.basic.view.container.StkLinearLayout deleteLayout,
      stark.common.basic.view.container.StkEvent5Container ev5Container,
      stark.common.basic.view.container.StkRecycleView recycleView, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopStyle = itemTopStyle;
    this.deleteLayout = deleteLayout;
    this.ev5Container = ev5Container;
    this.recycleView = recycleView;
    this.noDataText = noDataText;
  }
}
