/*
 * Abstract holder for a question-and-answer form: an answer input, the included top-style binding,
 * two image views and three text views, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText answerEdit;
    /**
     * Held as a binding rather than a view; its root view is reached through getRoot().
     */
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageView changeImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView questionText;

    /**
     * Only the first three text arguments are kept, as confirmText, hintText and questionText. The
     * fourth text argument gets no field.
     */
    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText answerEdit, TopStyleBinding topStyle, ImageView changeImage, ImageView confirmImage
            , TextView confirmText, TextView hintText, TextView questionText, TextView secureText) {
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments run after super() returns, so the fields are still null while the base
        // constructor executes.
        this.answerEdit = answerEdit;
        this.topStyle = topStyle;
        this.changeImage = changeImage;
        this.confirmImage = confirmImage;
        this.confirmText = confirmText;
        this.hintText = hintText;
        this.questionText = questionText;
    }
}
