/*
 * Plays the video at the static sVideoPlayUrl in a GSY player, with sVideoPlayTitle shown in the
 * screen's own title, a fullscreen toggle, sharing and delete. Delete works as in the picture
 * preview: confirming sets RESULT_OK and closes the screen, leaving the file to the caller. The
 * player follows the activity lifecycle: it pauses and resumes with it, and all players are
 * released in onDestroy. Of the player callbacks, onPlayError is the only one with a body.
 */
package flc.ast.activity;

import android.view.View;

import app.databinding.BaseVideoBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;

import com.shuyu.gsyvideoplayer.listener.VideoPlayCallback;

import com.shuyu.gsyvideoplayer.player.VideoManager;

import com.shuyu.gsyvideoplayer.video.OrientationHelper;
import app.screen.ScreenFlags;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class PreviewVideoActivity extends BaseAc<BaseVideoBinding> implements VideoPlayCallback {
    /**
     * Read in initView for playback and in initData for sharing, so it must be set before the
     * screen starts.
     */
    public static String sVideoPlayUrl = "";
    public static String sVideoPlayTitle;
    /**
     * Created in initView after the player exists; the fullscreen button toggles fullscreen
     * through it.
     */
    public OrientationHelper orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.setUp(sVideoPlayUrl, true, null, "");
        ScreenFlags.showType = -4;
        mDataBinding.titleText.setText(sVideoPlayTitle);
        videoPlayer.setDismissControlTime(0);
        // The player's own title and back button are hidden because the layout's titleText shows
        // the title and acts as the back control.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationHelper(this, videoPlayer, null);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                orientationUtils.toggleFullscreen();
            }
        });
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Playback starts before this activity is registered as the callback.
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
        mDataBinding.deleteImage.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.shareImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Shares the same URL that is being played.
                IntentUtil.shareVideo(mContext, sVideoPlayUrl);
            }
        });
    }

    @Override
    public void onAutoComplete(String s, Object... objects) {
    }

    @Override
    public void onBackPressed() {
        // Detaches the callback first, so no player events reach this activity while it closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onClickBlank(String s, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String s, Object... objects) {
    }

    @Override
    public void onClickCallback(View v) {
        // Quick repeated taps are ignored. Only the delete id is handled here.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivPreviewVideoDelete:
                showDeleteDialog();
                break;
        }
    }

    @Override
    public void onClickResume(String s, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String s, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String s, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String s, Object... objects) {
    }

    @Override
    public void onClickStartError(String s, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String s, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String s, Object... objects) {
    }

    @Override
    public void onClickStop(String s, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String s, Object... objects) {
    }

    @Override
    public void onComplete(String s, Object... objects) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player through VideoManager, not only this screen's player.
        VideoManager.releaseAll();
    }

    @Override
    public void onEnterFullscreen(String s, Object... objects) {
    }

    public void onEnterSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps playback in step with the activity; onResume continues it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onPlayError(String s, Object... objects) {
        ToastUtils.showLong("");
    }

    @Override
    public void onPrepared(String s, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String s, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onStartPrepared(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) {

    }

    /**
     * Signals the deletion through RESULT_OK only. The progress dialog shown in onConfirm is
     * dismissed straight away.
     */
    private void deleteVideo() {
        setResult(RESULT_OK);
        dismissDialog();
        onBackPressed();
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.content = getString(R.string.delete_hint);
        deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                showDialog(getString(R.string.delete_ing));
                deleteVideo();
            }
        });
        deleteDialog.show();
    }
}
