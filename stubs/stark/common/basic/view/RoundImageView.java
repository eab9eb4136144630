// Replaces stark.common.basic.view.RoundImageView from the maker's unpublished "stark" framework
// (no registry serves it): an ImageView whose picture is clipped to rounded corners.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private int mBorderRadius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp unless the caller sets another radius
        mBorderRadius = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the corner radius in pixels; 0 draws square corners.
     */
    public void setBorderRadius(int radius) {
        mBorderRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBorderRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mBorderRadius, mBorderRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
