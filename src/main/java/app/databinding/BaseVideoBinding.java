/*
 * Holds a StandardGSYVideoPlayer, delete and share image views and a title text of one layout as
 * final public fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView deleteImage;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

    /**
     * The player comes first in the parameter list even though it is declared last, so callers
     * must pass player, delete, share, title in that order.
     */
    public BaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer,
            android.widget.ImageView deleteImage, android.widget.ImageView shareImage,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.deleteImage = deleteImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
    }
}
