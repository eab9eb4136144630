/*
 * Builds a floating window that is one transparent pixel, never takes focus and lets outside
 * touches pass, so it shows nothing and blocks almost no input. It supplies the content view and
 * window parameters to BaseFloatView.
 */
package app.applock;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import stark.common.basic.floating.BaseFloatView;

public class TransparentFloatView extends BaseFloatView {
    @Override
    public View createContentView() {
        TextView textView = new TextView(mContext);
        textView.setBackgroundColor(Color.TRANSPARENT);
        return textView;
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // This overlay type needs API 26 or later and the draw-over-other-apps permission.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // NOT_FOCUSABLE leaves key input with other windows, and NOT_TOUCH_MODAL sends touches
        // outside the pixel to windows behind.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.width = 1;
        layoutParams.height = 1;
        return layoutParams;
    }
}
