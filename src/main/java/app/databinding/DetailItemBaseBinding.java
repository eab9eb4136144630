package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holder for a detail row with three images and three texts.
 */
public abstract class DetailItemBaseBinding extends ViewDataBinding {
  public final ImageView topImage;
  public final RoundImageView roundImage;
  public final ImageView selectorImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView hintText;

  /**
   * Views are taken in this order and never reassigned.
   */
  public DetailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, RoundImageView roundImage, ImageView selectorImage, TextView titleText,
      TextView subtitleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.roundImage = roundImage;
    this.selectorImage = selectorImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }
}
