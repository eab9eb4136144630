package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Only the first three text arguments are kept, as firstText, secondText and thirdText. The
     * fourth text argument gets no field.
     */
    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText nameEdit, TopStyleBinding topStyle, ImageView firstImage, ImageView secondImage
            , TextView targetScore, TextView targetScoreText, TextView duration, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.topStyle = topStyle;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = targetScore;
        this.secondText = targetScoreText;
        this.thirdText = duration;
    }
}
