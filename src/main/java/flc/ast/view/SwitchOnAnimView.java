package flc.ast.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

/**
 * Shows how to turn a switch on: play() slides the thumb of a drawn switch from off to on, over and
 * over, until mIsGifEnd is set.
 */
public class SwitchOnAnimView extends View {

    private static final int OFF_COLOR = 0xFFCCCCCC;
    private static final int ON_COLOR = 0xFF4CD964;

    /**
     * Set to true to stop the animation at the end of the current frame.
     */
    public boolean mIsGifEnd;
    /**
     * From 0 to 1: at 0 the thumb is left on the off colour, at 1 it is right on the on colour.
     */
    private float mFraction;
    private ValueAnimator mAnimator;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();

    public SwitchOnAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mThumbPaint.setColor(Color.WHITE);
    }

    /**
     * Runs the switch-on animation in a loop until mIsGifEnd is true.
     */
    public void play() {
        // A second play() would otherwise leave two animators writing mFraction.
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Each loop takes 1200 ms, about 800 ms sliding and 400 ms resting on. play() does not
        // clear mIsGifEnd, so while it is true a new run stops at its first frame.
        mAnimator.setDuration(1200);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mIsGifEnd) {
                    // mFraction keeps its last value, so the switch stays as last drawn.
                    animation.cancel();
                    return;
                }
                // The thumb moves over the first two thirds, then the switch rests on.
                mFraction = Math.min(1f, (float) animation.getAnimatedValue() * 1.5f);
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the switch is 120 x 60 dp.
        float density = getResources().getDisplayMetrics().density;
        // At density 3 this asks 360 x 180 px. An exact size from the parent wins, and an at-most
        // limit caps it.
        setMeasuredDimension(resolveSize((int) (120 * density), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animator from invalidating a detached view.
        if (mAnimator != null) mAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A switch twice as wide as high, as large as fits, centred.
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 300 x 100 free gives height 100 and width 200, starting 50 px in from the left
        // padding.
        float height = Math.min(availableHeight, availableWidth / 2);
        // Padding larger than the view leaves no room, and nothing is drawn.
        if (height <= 0) return;
        float width = height * 2;
        float left = getPaddingLeft() + (availableWidth - width) / 2;
        float top = getPaddingTop() + (availableHeight - height) / 2;
        mTrackRect.set(left, top, left + width, top + height);
        mTrackPaint.setColor(ColorUtils.blendARGB(OFF_COLOR, ON_COLOR, mFraction));
        canvas.drawRoundRect(mTrackRect, height / 2, height / 2, mTrackPaint);
        // The thumb is inset by a tenth of the height: height 100 gives radius 40, leaving 10 px
        // of track around it.
        float radius = height / 2 - height / 10;
        // With height 100 the thumb centre moves from 50 to 150 past left as mFraction goes from 0
        // to 1.
        float cx = left + height / 2 + (width - height) * mFraction;
        canvas.drawCircle(cx, top + height / 2, radius, mThumbPaint);
    }
}
