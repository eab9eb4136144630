// Replaces com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer of GSYVideoPlayer (no registry
// serves it): a player view that plays a file through the platform's VideoView (MediaPlayer), with
// a top bar (back button, title) and a bottom bar (fullscreen button) shown on a tap and hidden
// again after the dismiss time while playing; a horizontal drag seeks. The video view is put into
// its frame through LayoutCenterer, so it fills the frame or is centred at its own size as
// ScreenFlags says.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import app.layout.LayoutCenterer;
import com.shuyu.gsyvideoplayer.listener.VideoPlayCallback;
import com.shuyu.gsyvideoplayer.player.VideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout mVideoContainer;
    private final LinearLayout mTopContainer;
    private final LinearLayout mBottomContainer;
    private final ImageView mBackButton;
    private final TextView mTitleTextView;
    private final ImageView mFullscreenButton;
    private VideoView mVideoView;
    private VideoPlayCallback mVideoAllCallBack;
    private String mUrl;
    private String mTitle;
    private int mDismissControlTime = 2500;
    private boolean mIsTouchWiget;
    private boolean mPrepared;
    private boolean mPauseByLifecycle;
    private int mPausePosition;
    private float mDownX;
    private int mDownPosition;
    private boolean mChangePosition;

    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            setControlsVisible(false);
        }
    };

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int buttonSize = dp(48);
        mVideoContainer = new FrameLayout(context);
        addView(mVideoContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBackButton.setColorFilter(Color.WHITE);
        mBackButton.setScaleType(ImageView.ScaleType.CENTER);
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, buttonSize, Gravity.TOP));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mBottomContainer.setBackgroundColor(0x66000000);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setScaleType(ImageView.ScaleType.CENTER);
        mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, buttonSize, Gravity.BOTTOM));
    }

    /**
     * Sets the video to play and its title.
     *
     * @param cacheWithPlay the library caches network streams while playing; this player plays
     *                      files and streams directly, without a cache
     * @param cachePath     the library's cache folder; unused for the same reason
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    /**
     * Puts the video view into the frame (on the first call) and starts playing the url.
     */
    public void startPlayLogic() {
        if (mVideoView == null) {
            mVideoView = new VideoView(getContext());
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPrepared = true;
                    startDismissControlViewTimer();
                }
            });
            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mPrepared = false;
                    setControlsVisible(true);
                    // Only this event ever reaches the callback here, with the title as the one
                    // extra object. The library also reports onPrepared, onAutoComplete and the
                    // other events.
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle);
                    // handled here: no platform error dialog
                    return true;
                }
            });
            LayoutCenterer.addCentered(mVideoContainer, mVideoView);
        }
        mPrepared = false;
        mVideoView.setVideoPath(mUrl);
        mVideoView.start();
        VideoManager.add(mVideoView);
    }

    /**
     * Pauses a playing video, to be resumed by onVideoResume.
     */
    public void onVideoPause() {
        if (mVideoView != null && mVideoView.isPlaying()) {
            mPausePosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
            mPauseByLifecycle = true;
        }
    }

    /**
     * Goes on playing a video paused by onVideoPause, from where it stopped.
     */
    public void onVideoResume() {
        if (mVideoView != null && mPauseByLifecycle) {
            mPauseByLifecycle = false;
            mVideoView.seekTo(mPausePosition);
            mVideoView.start();
        }
    }

    /**
     * The callback told when playing fails.
     */
    public void setVideoAllCallBack(VideoPlayCallback videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /**
     * How long the bars stay after being shown while the video plays, in milliseconds.
     */
    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    /**
     * Whether a horizontal drag over the video seeks.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = mVideoView != null && mPrepared ? mVideoView.getCurrentPosition() : 0;
                mChangePosition = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal drags count here; vertical drags do nothing, unlike the library,
                // which changes volume or brightness with them.
                if (mIsTouchWiget && mPrepared && getWidth() > 0
                        && Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mChangePosition = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mChangePosition) {
                    // a drag across the whole width moves through the whole video
                    int duration = mVideoView.getDuration();
                    int position = mDownPosition + (int) ((event.getX() - mDownX) / getWidth() * duration);
                    mVideoView.seekTo(Math.max(0, Math.min(position, duration)));
                } else {
                    setControlsVisible(mBottomContainer.getVisibility() != VISIBLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setControlsVisible(boolean visible) {
        removeCallbacks(mDismissControlTask);
        mTopContainer.setVisibility(visible ? VISIBLE : GONE);
        mBottomContainer.setVisibility(visible ? VISIBLE : GONE);
        if (visible) startDismissControlViewTimer();
    }

    private void startDismissControlViewTimer() {
        removeCallbacks(mDismissControlTask);
        if (mVideoView != null && mVideoView.isPlaying()) {
            postDelayed(mDismissControlTask, mDismissControlTime);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
