// Replaces stark.common.basic.view.container.StkRelativeLayout from the maker's unpublished
// "stark" framework (no registry serves it): a plain RelativeLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkRelativeLayout extends RelativeLayout {

    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
