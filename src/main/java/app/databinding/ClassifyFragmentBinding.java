/*
 * Abstract binding for the file classes page, holding an arc seek bar and a text, six LinearLayout
 * entries (llApp, llAudio, llCompress, llPhoto, llVideo, llWord) and two event containers. Page
 * code reads these final fields instead of looking views up; the constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the ten views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClassifyFragmentBinding extends ViewDataBinding {

    /**
     * ArcSeekBar comes from the com.king.view.arcseekbar library and draws its seek track along an
     * arc instead of a straight line.
     */
    @NonNull
    public final com.king.view.arcseekbar.ArcSeekBar sbMemory;
    @NonNull
    public final android.widget.LinearLayout llApp;
    @NonNull
    public final android.widget.LinearLayout llAudio;
    @NonNull
    public final android.widget.LinearLayout llCompress;
    @NonNull
    public final android.widget.LinearLayout llPhoto;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final android.widget.LinearLayout llWord;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container event5Container;
    @NonNull
    public final android.widget.TextView tvMemory;

    /**
     * File classes page: the storage arc, one entry per file class, the two event containers and the
     * storage text.
     */
    public ClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.king.view.arcseekbar.ArcSeekBar sbMemory
            , android.widget.LinearLayout llApp
            , android.widget.LinearLayout llAudio
            , android.widget.LinearLayout llCompress
            , android.widget.LinearLayout llPhoto
            , android.widget.LinearLayout llVideo
            , android.widget.LinearLayout llWord
            , stark.common.basic.view.container.StkEvent1Container event1Container
            , stark.common.basic.view.container.StkEvent5Container event5Container
            , android.widget.TextView tvMemory
    ) {
        // Arguments follow the field order, with the six entries in alphabetical order after
        // sbMemory, so a caller must pass them in exactly that sequence.
        super(_bindingComponent, _root, _localFieldCount);
        this.sbMemory = sbMemory;
        this.llApp = llApp;
        this.llAudio = llAudio;
        this.llCompress = llCompress;
        this.llPhoto = llPhoto;
        this.llVideo = llVideo;
        this.llWord = llWord;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.tvMemory = tvMemory;
    }
}
