/*
 * Adds a view to a RelativeLayout or FrameLayout so that it sits in the center, wrapping its
 * content when the shared screen flag is nonzero and filling the parent otherwise.
 */
package app.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.config.LayoutConfig;
import app.screen.ScreenFlags;

/**
 * 将视图置中添加到容器中。
 */
public class LayoutCenterer {

    public LayoutConfig config;

    /**
     * 将contentView添加到指定容器中，并使其在parent中置中。
     * 注：目前支持parent为RelativeLayout及FrameLayout容器。
     *
     * @param parent        置中操作的父容器
     * @param contentView   需要置中的控件
     */
    public static void addCentered(ViewGroup parent, View contentView) {
        // Any nonzero ScreenFlags.showType counts as immersive; only zero keeps the full-size layout.
        boolean immersive = (ScreenFlags.showType != 0);
        // Width and height use one spec: with showType 2 the view is only as large as its content
        // and sits centered, while with 0 it takes the whole parent.
        int sizeSpec = immersive ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;

        ViewGroup.MarginLayoutParams centeredLayoutParams = null;
        // Each parent reads only its own LayoutParams type, so RelativeLayout gets a centering
        // rule and FrameLayout gets center gravity.
        if (parent instanceof RelativeLayout) {
            centeredLayoutParams = new RelativeLayout.LayoutParams(sizeSpec, sizeSpec);
            ((RelativeLayout.LayoutParams)centeredLayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        else if (parent instanceof FrameLayout) {
            centeredLayoutParams = new FrameLayout.LayoutParams(sizeSpec, sizeSpec);
            ((FrameLayout.LayoutParams)centeredLayoutParams).gravity = Gravity.CENTER;
        }
        else {
            return; // 不支持的parent，那么不进行任何处理
        }
        // addView throws IllegalStateException if contentView already has a parent, so callers
        // must detach it first.
        parent.addView(contentView, centeredLayoutParams);
    }


}
