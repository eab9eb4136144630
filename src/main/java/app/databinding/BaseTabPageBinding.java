/*
 * Abstract binding for a two-tab page, holding final references to every view of both tabs so page
 * code can switch tabs and fill lists through fields. Besides each tab's frame, indicator, content
 * pane and label, it holds three lists (rvSystemApp, rvDownloadApp, rvStyle), a more text and a
 * no-data text for each of the two app lists, and an event container. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores the sixteen views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTabPageBinding extends ViewDataBinding {

    /**
     * Each tab has a frame, an indicator, a content pane and a label, tied together only by the 1
     * or 2 in their names, so code switching tabs must update all four for each tab.
     */
    @NonNull
    public final android.widget.FrameLayout flTab1;
    @NonNull
    public final android.widget.FrameLayout flTab2;
    @NonNull
    public final android.widget.ImageView tab1Indicator;
    @NonNull
    public final android.widget.ImageView tab2Indicator;
    @NonNull
    public final android.widget.LinearLayout tab1Content;
    @NonNull
    public final android.widget.LinearLayout tab2Content;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvStyle;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvSystemApp;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvDownloadApp;
    /**
     * The constructor takes these four texts as download more, system no-data, download no-data,
     * system more, which does not group them by list, so a caller must follow the parameter order
     * exactly.
     */
    @NonNull
    public final android.widget.TextView tvDownloadMore;
    @NonNull
    public final android.widget.TextView tvSystemNoData;
    @NonNull
    public final android.widget.TextView tvDownloadNoData;
    @NonNull
    public final android.widget.TextView tvSystemMore;
    @NonNull
    public final android.widget.TextView tvTab1;
    @NonNull
    public final android.widget.TextView tvTab2;

    /**
     * Two tabs (frame, indicator, content and label each): the first lists system and downloaded apps
     * with their more links and empty texts, the second the icon styles.
     */
    public BaseTabPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flTab1
            , android.widget.FrameLayout flTab2
            , android.widget.ImageView tab1Indicator
            , android.widget.ImageView tab2Indicator
            , android.widget.LinearLayout tab1Content
            , android.widget.LinearLayout tab2Content
            , stark.common.basic.view.container.StkEvent1Container event1Container
            , stark.common.basic.view.container.StkRecycleView rvStyle
            , stark.common.basic.view.container.StkRecycleView rvSystemApp
            , stark.common.basic.view.container.StkRecycleView rvDownloadApp
            , android.widget.TextView tvDownloadMore
            , android.widget.TextView tvSystemNoData
            , android.widget.TextView tvDownloadNoData
            , android.widget.TextView tvSystemMore
            , android.widget.TextView tvTab1
            , android.widget.TextView tvTab2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTab1 = flTab1;
        this.flTab2 = flTab2;
        this.tab1Indicator = tab1Indicator;
        this.tab2Indicator = tab2Indicator;
        this.tab1Content = tab1Content;
        this.tab2Content = tab2Content;
        this.event1Container = event1Container;
        this.rvStyle = rvStyle;
        this.rvSystemApp = rvSystemApp;
        this.rvDownloadApp = rvDownloadApp;
        this.tvDownloadMore = tvDownloadMore;
        this.tvSystemNoData = tvSystemNoData;
        this.tvDownloadNoData = tvDownloadNoData;
        this.tvSystemMore = tvSystemMore;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }
}
