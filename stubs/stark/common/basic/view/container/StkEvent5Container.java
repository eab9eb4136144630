// Replaces stark.common.basic.view.container.StkEvent5Container from the maker's unpublished
// "stark" framework (no registry serves it): the container the framework's EventStatProxy fills
// with its ad/statistics view; here a plain FrameLayout that shows nothing of its own.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
