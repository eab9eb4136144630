/*
 * Holds the parts of one list layout as final public fields: a nested TopStyleBinding, an
 * StkLinearLayout, an StkEvent5Container, an StkRecycleView and a TextView, each fixed once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class BasePictureBinding extends ViewDataBinding {
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final StkLinearLayout pictureDeleteBar;
    @NonNull
    public final StkEvent5Container ev5Container;
    @NonNull
    public final StkRecycleView pictureList;
    @NonNull
    public final TextView noDataText;

    /**
     * NonNull on the fields is only an annotation; the constructor stores whatever is passed, so
     * callers must supply non-null views and a non-null nested binding.
     */
    public BasePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopStyleBinding topStyle, StkLinearLayout pictureDeleteBar,
            StkEvent5Container ev5Container, StkRecycleView pictureList, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.pictureDeleteBar = pictureDeleteBar;
        this.ev5Container = ev5Container;
        this.pictureList = pictureList;
        this.noDataText = noDataText;
    }
}
