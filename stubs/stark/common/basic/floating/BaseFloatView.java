// Stands in for the maker's framework class stark.common.basic.floating.BaseFloatView (not served by
// any registry): a view shown over other apps through the WindowManager.
package stark.common.basic.floating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public abstract class BaseFloatView {
    protected Context mContext = Utils.getApp();
    private View mView;

    public abstract View createContentView();

    public abstract WindowManager.LayoutParams createLayoutParams();

    private WindowManager getWindowManager() {
        return (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Adds the view to the window manager once; it needs the overlay permission. */
    public void show() {
        if (mView != null) {
            return;
        }
        View view = createContentView();
        try {
            getWindowManager().addView(view, createLayoutParams());
            mView = view;
        } catch (RuntimeException e) {
            // no overlay permission: nothing is shown
        }
    }

    public void hide() {
        if (mView != null) {
            getWindowManager().removeView(mView);
            mView = null;
        }
    }
}
