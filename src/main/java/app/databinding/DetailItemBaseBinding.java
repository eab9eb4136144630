/*
 * Abstract holder for the views of a file row: a more button, a rounded file thumbnail, a
 * selection marker, and date, size and name texts. A subclass supplies each reference once through
 * the constructor, and the fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class DetailItemBaseBinding extends ViewDataBinding {
  public final ImageView moreImage;
  public final RoundImageView fileImage;
  public final ImageView selectorImage;
  public final TextView dateText;
  public final TextView sizeText;
  public final TextView nameText;

  /**
   * Forwards the first three arguments to ViewDataBinding and keeps the six views as given.
   */
  public DetailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreImage, RoundImageView fileImage, ImageView selectorImage, TextView dateText,
      TextView sizeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImage = moreImage;
    this.fileImage = fileImage;
    this.selectorImage = selectorImage;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.nameText = nameText;
  }
}
