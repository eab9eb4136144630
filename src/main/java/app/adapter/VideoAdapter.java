/*
 * Binds video FileItem rows. Glide loads a thumbnail from the file path, the text views take name,
 * size and date from the bean, and the trailing control depends on editMode: the selector shows in
 * edit mode and the more image otherwise.
 */
package app.adapter;

import android.text.format.DateUtils;
import android.view.View;

import boranshi.bobo.abcr.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.BaseVideoItemBinding;
import bean.FileItem;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

/**
 * Video rows with a thumbnail, metadata, and a duration formatted as [hours:]minutes:seconds.
 */
public class VideoAdapter extends BaseDBRVAdapter<FileItem, BaseVideoItemBinding> {
    public VideoAdapter() {
        super(R.layout.item_rv_video_style, 0);
    }

    /**
     * Read only while binding, so after toggling it the caller must rebind visible rows for the
     * selector to appear or hide.
     */
    public boolean editMode = false;

    @Override
    public void convert(BaseDataBindingHolder<BaseVideoItemBinding> baseDataBindingHolder, FileItem bean) {
        super.convert(baseDataBindingHolder, bean);
        BaseVideoItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        Glide.with(dataBinding.videoImage.getContext()).load(bean.path).into(dataBinding.videoImage);
        dataBinding.nameText.setText(bean.name);
        dataBinding.sizeText.setText(bean.size);
        dataBinding.dateText.setText(bean.date);
        // The duration is read from the file on every bind, on the UI thread; 3,725,000 ms reads
        // "1:02:05".
        dataBinding.durationText.setText(DateUtils.formatElapsedTime(MediaUtil.getDuration(bean.path) / 1000));
        if (editMode) {
            dataBinding.selectorImage.setVisibility(View.VISIBLE);
            dataBinding.moreImage.setVisibility(View.GONE);
            // Set on both branches because a recycled view keeps the selected state of the item it
            // showed before.
            if (bean.selected) {
                dataBinding.selectorImage.setSelected(true);
            } else {
                dataBinding.selectorImage.setSelected(false);
            }
        } else {
            dataBinding.selectorImage.setVisibility(View.GONE);
            dataBinding.moreImage.setVisibility(View.VISIBLE);
        }
    }
}
