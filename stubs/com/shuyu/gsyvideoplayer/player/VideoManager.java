// Replaces GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which the shrunk code names
// player.VideoManager; the library is not served by any registry. It keeps the platform video
// views that StandardGSYVideoPlayer plays in, so that a screen can release them all.
package com.shuyu.gsyvideoplayer.player;

import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoManager {

    private static final List<VideoView> sVideoViews = new ArrayList<>();

    /**
     * Called by the player when it starts playing in videoView.
     */
    public static void add(VideoView videoView) {
        if (!sVideoViews.contains(videoView)) {
            sVideoViews.add(videoView);
        }
    }

    /**
     * Stops every video and releases its MediaPlayer.
     */
    public static void releaseAll() {
        for (VideoView videoView : sVideoViews) {
            videoView.stopPlayback();
        }
        sVideoViews.clear();
    }
}
