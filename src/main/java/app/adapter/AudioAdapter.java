package app.adapter;

import android.view.View;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.AudioItemBinding;
import bean.FileItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Audio rows; in edit mode a selector replaces the more button.
 */
public class AudioAdapter extends BaseDBRVAdapter<FileItem, AudioItemBinding> {

    public AudioAdapter() {
        super(R.layout.item_rv_audio_style, 0);
    }

    public boolean editMode = false;

    @Override
    public void convert(BaseDataBindingHolder<AudioItemBinding> baseDataBindingHolder, FileItem bean) {
        super.convert(baseDataBindingHolder, bean);
        AudioItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Field-to-view pairing is crossed: the title shows size, the path view shows name, and
        // the size view shows date.
        dataBinding.titleText.setText(bean.size);
        dataBinding.pathText.setText(bean.name);
        dataBinding.sizeText.setText(bean.date);
        if (editMode) {
            dataBinding.selectorImage.setVisibility(View.VISIBLE);
            dataBinding.moreImage.setVisibility(View.GONE);
            // Both branches assign the state so a reused row drops stale selection.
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
