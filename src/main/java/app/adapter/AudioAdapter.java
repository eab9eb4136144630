/*
 * Binds audio FileItem rows with name, date and size text, plus a trailing control that depends on
 * editMode. Outside edit mode the more image shows, and inside it the selector replaces it.
 * Callers change editMode and bean.selected, then rebind so convert can redraw the rows.
 */
package app.adapter;

import android.view.View;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.AudioItemBinding;
import bean.FileItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioAdapter extends BaseDBRVAdapter<FileItem, AudioItemBinding> {

    public AudioAdapter() {
        super(R.layout.item_rv_audio_style, 0);
    }

    /**
     * Read only inside convert, so rows already on screen keep their old look until they are bound
     * again.
     */
    public boolean editMode = false;

    @Override
    public void convert(BaseDataBindingHolder<AudioItemBinding> baseDataBindingHolder, FileItem bean) {
        super.convert(baseDataBindingHolder, bean);
        AudioItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // The title is the name view, the path view the time view, and the size view the size.
        dataBinding.nameText.setText(bean.name);
        dataBinding.dateText.setText(bean.date);
        dataBinding.sizeText.setText(bean.size);
        if (editMode) {
            dataBinding.selectorImage.setVisibility(View.VISIBLE);
            dataBinding.moreImage.setVisibility(View.GONE);
            // Each bind sets the selector explicitly, since recycled views carry over the previous
            // item's selected state.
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
