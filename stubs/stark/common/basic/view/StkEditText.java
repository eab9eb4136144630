// Replaces stark.common.basic.view.StkEditText from the maker's unpublished "stark" framework
// (no registry serves it): a plain EditText.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StkEditText extends AppCompatEditText {

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
