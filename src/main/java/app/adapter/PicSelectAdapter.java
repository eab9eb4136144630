/*
 * Binds SelectMediaEntity items into thumbnail cells, loading each path with Glide. The caller
 * toggles an entity's checked flag and rebinds the item to update its marker.
 */
package app.adapter;

import boranshi.bobo.abcr.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.databinding.ImageItemBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows the album's picture thumbnails to pick from; the selector's selected state mirrors the
 * entity's checked flag.
 */
public class PicSelectAdapter extends BaseDBRVAdapter<SelectMediaEntity, ImageItemBaseBinding> {
    public PicSelectAdapter() {
        super(R.layout.item_rv_pic_sel_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageItemBaseBinding> baseDataBindingHolder, SelectMediaEntity bean) {
        super.convert(baseDataBindingHolder, bean);
        ImageItemBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Glide loads asynchronously and cancels any earlier request still pending on this view,
        // so a recycled cell does not receive its old picture.
        Glide.with(dataBinding.pictureImage.getContext()).load(bean.getPath()).into(dataBinding.pictureImage);
        dataBinding.selectorImage.setSelected(bean.isChecked());
    }
}
