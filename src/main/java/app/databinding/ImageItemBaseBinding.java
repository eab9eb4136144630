/*
 * Abstract holder for an image cell: a rounded picture view and a selection marker. A subclass
 * passes both in once, and they are kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  public final RoundImageView pictureImage;
  public final ImageView selectorImage;

  public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView pictureImage, ImageView selectorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureImage = pictureImage;
    this.selectorImage = selectorImage;
  }
}
