/*
 * Draws a grid of drawables where each item is itself a resource id; HotIconAdapter creates one
 * per row and feeds it five ids.
 */
package app.adapter;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.BaseImageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IconDetailAdapter extends BaseDBRVAdapter<Integer, BaseImageBinding> {
    public IconDetailAdapter() {
        super(R.layout.item_rv_icon_detail_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<BaseImageBinding> baseDataBindingHolder, Integer bean) {
        super.convert(baseDataBindingHolder, bean);
        BaseImageBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // The Integer is unboxed into the resource id passed to setImageResource.
        dataBinding.image.setImageResource(bean);
    }
}
