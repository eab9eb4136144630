/*
 * Shows text options where the string matching selected is highlighted with two circle views, dark
 * text and a selected background, and every other string gets plain white text. To pick a new
 * option, the caller sets selected and rebinds so both the old and the new row redraw.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.CircleBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Selectable text options (the security questions in QuesDialog, the icon sources in
 * AddIconDialog); the item equal to selected gets the highlight circles and dark text.
 */
public class QuestionAdapter extends BaseDBRVAdapter<String, CircleBaseBinding> {

    public QuestionAdapter() {
        super(R.layout.item_rv_ques_style, 0);
    }

    /**
     * Compared with equals, so null highlights nothing and two items with identical text would
     * both be highlighted.
     */
    public String selected;

    @Override
    public void convert(BaseDataBindingHolder<CircleBaseBinding> baseDataBindingHolder, String bean) {
        super.convert(baseDataBindingHolder, bean);
        CircleBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (bean.equals(selected)) {
            dataBinding.circle1View.setVisibility(View.VISIBLE);
            dataBinding.circle2View.setVisibility(View.VISIBLE);
            dataBinding.contentText.setTextColor(Color.parseColor("#1B1B1B"));
            dataBinding.bgImage.setSelected(true);
        } else {
            dataBinding.circle1View.setVisibility(View.GONE);
            dataBinding.circle2View.setVisibility(View.GONE);
            dataBinding.contentText.setTextColor(Color.WHITE);
            dataBinding.bgImage.setSelected(false);
        }
        dataBinding.contentText.setText(bean);
    }
}
