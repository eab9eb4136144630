/*
 * Abstract holder for a row made of the included top bar binding and a switch image. Both are set
 * once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBaseBinding extends ViewDataBinding {
  public final TopStyleBinding itemTopStyle;
  public final ImageView switchImage;

  public SwitchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopStyleBinding itemTopStyle, ImageView switchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopStyle = itemTopStyle;
    this.switchImage = switchImage;
  }
}
