/*
 * Abstract binding for the start screen's tab layout: a frame that hosts the current page's
 * fragment, the tab icons and four index marks. Screen code reaches these through the final
 * fields; the constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flFragment;
    @NonNull
    public final android.widget.ImageView ivClassify;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * Four index marks beside the tab icons ivHome, ivClassify, ivIcon and ivMine; nothing here
     * pairs a mark with an icon, so any pairing lives in the screen code.
     */
    @NonNull
    public final android.widget.ImageView ivIndex1;
    @NonNull
    public final android.widget.ImageView ivIndex2;
    @NonNull
    public final android.widget.ImageView ivIndex3;
    @NonNull
    public final android.widget.ImageView ivIndex4;
    @NonNull
    public final android.widget.ImageView ivMine;

    /**
     * Start screen: the fragment frame, the tab icons and the marks under them.
     */
    public BaseMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flFragment
            , android.widget.ImageView ivClassify
            , android.widget.ImageView ivHome
            , android.widget.ImageView ivIcon
            , android.widget.ImageView ivIndex1
            , android.widget.ImageView ivIndex2
            , android.widget.ImageView ivIndex3
            , android.widget.ImageView ivIndex4
            , android.widget.ImageView ivMine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.ivClassify = ivClassify;
        this.ivHome = ivHome;
        this.ivIcon = ivIcon;
        this.ivIndex1 = ivIndex1;
        this.ivIndex2 = ivIndex2;
        this.ivIndex3 = ivIndex3;
        this.ivIndex4 = ivIndex4;
        this.ivMine = ivMine;
    }
}
