/*
 * Holds a line text and a name text as final fields; WordKindItemBinding fills them after mapping
 * its layout, passing the line view first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class WordKindBaseBinding extends ViewDataBinding {
    public final TextView lineText;
    public final TextView nameText;

    public WordKindBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lineText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineText = lineText;
        this.nameText = nameText;
    }

}
