/*
 * Abstract holder for a list screen with the included top-style binding, a recycler list and a
 * text view for the empty state, each assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class BaseLockedAppListBinding extends ViewDataBinding {

    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final StkRecycleView lockedAppList;
    @NonNull
    public final TextView noDataText;

    /**
     * AppLockListBinding fills these from slots 1 to 3 of its mapped layout.
     */
    public BaseLockedAppListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopStyleBinding topStyle, StkRecycleView lockedAppList, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.lockedAppList = lockedAppList;
        this.noDataText = noDataText;
    }
}
