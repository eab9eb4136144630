// Replaces com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer of GSYVideoPlayer (no registry
// serves it): a player view that plays a file through the platform's VideoView (MediaPlayer), with
// a top bar (back button, title) and a bottom bar (start/pause, time, progress, fullscreen) shown
// on a tap and hidden again after the dismiss time while playing. The video view is put into its
// frame through LayoutCenterer, so it fills the frame or is centred at its own size as
// ScreenFlags says.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.Locale;

import app.layout.LayoutCenterer;
import com.shuyu.gsyvideoplayer.listener.VideoPlayCallback;
import com.shuyu.gsyvideoplayer.player.VideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout mTextureViewContainer;
    private final LinearLayout mTopContainer;
    private final LinearLayout mBottomContainer;
    private final ImageView mBackButton;
    private final TextView mTitleTextView;
    private final ImageView mStartButton;
    private final TextView mCurrentTimeTextView;
    private final TextView mTotalTimeTextView;
    private final SeekBar mProgressBar;
    private final ImageView mFullscreenButton;
    private VideoView mVideoView;
    private VideoPlayCallback mVideoAllCallBack;
    private String mUrl;
    private String mTitle;
    private int mDismissControlTime = 2500;
    private boolean mIsTouchWiget;
    private boolean mIfCurrentIsFullscreen;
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

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mVideoView == null || !mVideoView.isPlaying()) return;
            showPosition(mVideoView.getCurrentPosition());
            postDelayed(this, 500);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int button = dp(48);
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBackButton.setColorFilter(Color.WHITE);
        mBackButton.setScaleType(ImageView.ScaleType.CENTER);
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(button, button));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, button, Gravity.TOP));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.setBackgroundColor(0x66000000);
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setScaleType(ImageView.ScaleType.CENTER);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mBottomContainer.addView(mStartButton, new LinearLayout.LayoutParams(button, button));
        mCurrentTimeTextView = timeText(context);
        mBottomContainer.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) mCurrentTimeTextView.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                removeCallbacks(mDismissControlTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoView != null && mPrepared) {
                    mVideoView.seekTo(seekBar.getProgress());
                }
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickSeekbarFullscreen(mUrl, mTitle);
                    else mVideoAllCallBack.onClickSeekbar(mUrl, mTitle);
                }
                startDismissControlViewTimer();
            }
        });
        mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTimeTextView = timeText(context);
        mBottomContainer.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setScaleType(ImageView.ScaleType.CENTER);
        mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(button, button));
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, button, Gravity.BOTTOM));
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
                    mProgressBar.setMax(mVideoView.getDuration());
                    mTotalTimeTextView.setText(formatTime(mVideoView.getDuration()));
                    mStartButton.setImageResource(android.R.drawable.ic_media_pause);
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle);
                    post(mProgressTask);
                    startDismissControlViewTimer();
                }
            });
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mStartButton.setImageResource(android.R.drawable.ic_media_play);
                    showPosition(mVideoView.getDuration());
                    setControlsVisible(true);
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle);
                }
            });
            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mPrepared = false;
                    mStartButton.setImageResource(android.R.drawable.ic_media_play);
                    setControlsVisible(true);
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle);
                    // handled here: no platform error dialog
                    return true;
                }
            });
            LayoutCenterer.addCentered(mTextureViewContainer, mVideoView);
        }
        mPrepared = false;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle);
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
            mStartButton.setImageResource(android.R.drawable.ic_media_play);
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
            mStartButton.setImageResource(android.R.drawable.ic_media_pause);
            post(mProgressTask);
        }
    }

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

    /**
     * Told by OrientationHelper when the screen turns to or from full screen.
     */
    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
        if (mVideoAllCallBack != null) {
            if (ifCurrentIsFullscreen) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle);
            else mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle);
        }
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
                float deltaX = event.getX() - mDownX;
                if (mIsTouchWiget && mPrepared && getWidth() > 0
                        && (mChangePosition || Math.abs(deltaX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    mChangePosition = true;
                    showPosition(seekTimePosition(deltaX));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mChangePosition) {
                    mVideoView.seekTo(seekTimePosition(event.getX() - mDownX));
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekPosition(mUrl, mTitle);
                } else {
                    setControlsVisible(mBottomContainer.getVisibility() != VISIBLE);
                    if (mVideoAllCallBack != null) {
                        if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle);
                        else mVideoAllCallBack.onClickBlank(mUrl, mTitle);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * A drag across the whole width moves through the whole video.
     */
    private int seekTimePosition(float deltaX) {
        int duration = mVideoView.getDuration();
        int position = mDownPosition + (int) (deltaX / getWidth() * duration);
        return Math.max(0, Math.min(position, duration));
    }

    private void clickStartIcon() {
        if (mVideoView == null) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle);
            startPlayLogic();
        } else if (!mPrepared) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl, mTitle);
            startPlayLogic();
        } else if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mStartButton.setImageResource(android.R.drawable.ic_media_play);
            removeCallbacks(mDismissControlTask);
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle);
                else mVideoAllCallBack.onClickStop(mUrl, mTitle);
            }
        } else {
            mVideoView.start();
            mStartButton.setImageResource(android.R.drawable.ic_media_pause);
            post(mProgressTask);
            startDismissControlViewTimer();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle);
                else mVideoAllCallBack.onClickResume(mUrl, mTitle);
            }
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

    private void showPosition(int position) {
        mProgressBar.setProgress(position);
        mCurrentTimeTextView.setText(formatTime(position));
    }

    private TextView timeText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(dp(4), 0, dp(4), 0);
        textView.setText(formatTime(0));
        return textView;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
