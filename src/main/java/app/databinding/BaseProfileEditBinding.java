/*
 * Abstract holder for an edit form with a name input, a round image and a second image view, set
 * once from views a subclass has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;

public abstract class BaseProfileEditBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText  nameEdit;
    @NonNull
    public final RoundImageView iconImage;
    @NonNull
    public final ImageView iconSrcImage;

    /**
     * ProfileEditBinding passes its slots 3, 2 and 1 here, so the argument order differs from the
     * order in which the ids are mapped.
     */
    public BaseProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEditText nameEdit, RoundImageView iconImage, ImageView iconSrcImage, TextView changeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.iconImage = iconImage;
        this.iconSrcImage = iconSrcImage;
    }
}
