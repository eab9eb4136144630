// Replaces GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer.utils), which the shrunk
// code names video.OrientationHelper; the library is not served by any registry. It turns the
// screen to landscape full screen and back for a StandardGSYVideoPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;


public class OrientationHelper {

    private final Activity mActivity;

    /**
     * @param videoPlayer the player whose fullscreen button turns the screen
     * @param option      the library's orientation options; only the defaults exist here (callers
     *                    pass null)
     */
    public OrientationHelper(Activity activity, StandardGSYVideoPlayer videoPlayer, Object option) {
        // Unlike the library, nothing follows the device sensor; only toggleFullscreen turns the
        // screen.
        mActivity = activity;
    }

    /**
     * Turns to landscape without the status bar, or back to portrait.
     */
    public void toggleFullscreen() {
        boolean fullscreen = mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullscreen) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
