/*
 * Lists word kinds as a name plus a line text, both coloured by each KindItem's selected flag. The
 * caller sets the flags and rebinds to move the highlight.
 */
package app.adapter;

import android.graphics.Color;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.WordKindBaseBinding;
import bean.KindItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WordAdapter extends BaseDBRVAdapter<KindItem, WordKindBaseBinding> {

    public WordAdapter() {
        super(R.layout.item_rv_word_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<WordKindBaseBinding> baseDataBindingHolder, KindItem bean) {
        super.convert(baseDataBindingHolder, bean);
        WordKindBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.nameText.setText(bean.name);
        // Both branches set both colours, so a recycled row never keeps the colours of the item it
        // showed before; a selected row gets a white name.
        if (bean.selected) {
            dataBinding.nameText.setTextColor(Color.WHITE);
            dataBinding.lineText.setTextColor(Color.parseColor("#D8FF4E"));
        } else {
            dataBinding.nameText.setTextColor(Color.parseColor("#8D8D8D"));
            dataBinding.lineText.setTextColor(Color.parseColor("#484848"));
        }
    }
}
