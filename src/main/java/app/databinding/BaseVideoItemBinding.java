/*
 * Abstract binding for a video list row with final references to its icons, rounded thumbnail and
 * four texts, so an adapter fills a row through fields. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and then stores the seven views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView moreImage;
    /**
     * The only view typed as RoundImageView; the more and selector images are plain ImageViews.
     */
    @NonNull
    public final stark.common.basic.view.RoundImageView videoImage;
    @NonNull
    public final android.widget.ImageView selectorImage;
    @NonNull
    public final android.widget.TextView dateText;
    /**
     * Unlike AudioItemBinding, this row also has a duration text between the date and size.
     */
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * One video row: the more icon, the thumbnail, the selector icon, then the date, duration, size
     * and name texts.
     */
    public BaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView moreImage
            , stark.common.basic.view.RoundImageView videoImage
            , android.widget.ImageView selectorImage
            , android.widget.TextView dateText
            , android.widget.TextView durationText
            , android.widget.TextView sizeText
            , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreImage = moreImage;
        this.videoImage = videoImage;
        this.selectorImage = selectorImage;
        this.dateText = dateText;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.nameText = nameText;
    }
}
