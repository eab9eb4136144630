/*
 * Abstract holder that pairs a close image with a recycler list; a concrete binding such as
 * CloseListBinding sets both once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * 带关闭图片的列表view
 */
public abstract class BaseImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final StkRecycleView list;

    public BaseImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, StkRecycleView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.list = list;
    }
}
