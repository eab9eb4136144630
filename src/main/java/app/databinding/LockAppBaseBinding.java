/*
 * Holds the views of a layout as eleven final public fields: three FrameLayouts, two ImageViews, a
 * StkEvent1Container, a StkRecycleView and four TextViews. A subclass finds the views, passes them
 * to the constructor once, and keeps its own rebind state. Nothing here reads or changes the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LockAppBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout advanceSetLayout;
    @NonNull
    public final android.widget.FrameLayout commonAppLayout;
    @NonNull
    public final android.widget.FrameLayout lockLayout;
    @NonNull
    public final android.widget.ImageView allImage;
    @NonNull
    public final android.widget.ImageView lockSelImage;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container eventContainer;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView lockedAppList;
    @NonNull
    public final android.widget.TextView guideText;
    @NonNull
    public final android.widget.TextView lockSelText;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final android.widget.TextView notDataText;

    /**
     * Parameters are grouped by view type rather than by position in the layout; a subclass must
     * map its slots into this order.
     */
    public LockAppBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout advanceSetLayout, android.widget.FrameLayout commonAppLayout, android.widget.FrameLayout lockLayout, android.widget.ImageView allImage, android.widget.ImageView lockSelImage, stark.common.basic.view.container.StkEvent1Container eventContainer, stark.common.basic.view.container.StkRecycleView lockedAppList, android.widget.TextView guideText, android.widget.TextView lockSelText, android.widget.TextView moreText, android.widget.TextView notDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceSetLayout = advanceSetLayout;
        this.commonAppLayout = commonAppLayout;
        this.lockLayout = lockLayout;
        this.allImage = allImage;
        this.lockSelImage = lockSelImage;
        this.eventContainer = eventContainer;
        this.lockedAppList = lockedAppList;
        this.guideText = guideText;
        this.lockSelText = lockSelText;
        this.moreText = moreText;
        this.notDataText = notDataText;
    }
}
