/*
 * Displays a list of icon drawables and marks the one the caller picked. The caller sets
 * selectedIconRes and rebinds, and the selector image moves to the matching item.
 */
package app.adapter;

import android.view.View;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.BaseTwoImageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Items are drawable resource ids, and selectedIconRes is compared against the id itself, not the
 * position.
 */
public class IconListAdapter extends BaseDBRVAdapter<Integer, BaseTwoImageBinding> {

    public IconListAdapter(){
        super(R.layout.item_rv_icon_list_style, 0);
    }

    public int selectedIconRes;

    @Override
    public void convert(BaseDataBindingHolder<BaseTwoImageBinding> baseDataBindingHolder, Integer bean) {
        super.convert(baseDataBindingHolder, bean);
        BaseTwoImageBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.imageView.setImageResource(bean);
        // The Integer unboxes, so this compares id values. INVISIBLE rather than GONE keeps the
        // selector's space, so marked and unmarked items keep the same layout.
        dataBinding.selectorImage.setVisibility(selectedIconRes == bean?View.VISIBLE:View.INVISIBLE);
    }
}
