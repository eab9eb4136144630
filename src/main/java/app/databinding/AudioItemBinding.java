/*
 * Abstract binding for an audio list row that keeps final references to its two icons and three
 * texts, so an adapter fills a row through fields instead of id lookups. The constructor passes
 * the binding component, root and local field count to ViewDataBinding before storing each view.
 */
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
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * One audio row: the more and selector icons, then the time, size and name texts.
     */
    public AudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView moreImage
            , android.widget.ImageView selectorImage
            , android.widget.TextView dateText
            , android.widget.TextView sizeText
            , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreImage = moreImage;
        this.selectorImage = selectorImage;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.nameText = nameText;
    }
}
