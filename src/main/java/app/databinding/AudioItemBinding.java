package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AudioItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView moreImage;
    @NonNull
    public final android.widget.ImageView selectorImage;
    @NonNull
    public final android.widget.TextView pathText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * One audio row: the more and selector icons, then the time, size and name texts.
     */
    public AudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView moreImage
            , android.widget.ImageView selectorImage
            , android.widget.TextView pathText
            , android.widget.TextView sizeText
            , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreImage = moreImage;
        this.selectorImage = selectorImage;
        this.pathText = pathText;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }
}
