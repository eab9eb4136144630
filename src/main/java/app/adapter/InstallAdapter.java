package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.BaseProfileEditBinding;
import bean.IconItem;

import java.util.ArrayList;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Editable name rows; texts holds each row's edited name, indexed by adapter position.
 */
public class InstallAdapter extends BaseDBRVAdapter<IconItem, BaseProfileEditBinding> {

    /**
     * One entry per item, filled up to the list's size as holders are created.
     */
    public ArrayList<String> texts = new ArrayList<>();

    public InstallAdapter() {
        super(R.layout.item_rv_install_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<BaseProfileEditBinding> holder, IconItem bean) {
        super.convert(holder, bean);
        BaseProfileEditBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        dataBinding.iconSrcImage.setImageResource(bean.iconRes);
        // The watcher of the row's previous binding is removed first, so it can't write this
        // row's text under its old position.
        dataBinding.nameEdit.removeTextChangedListener((TextWatcher) dataBinding.nameEdit.getTag());
        dataBinding.nameEdit.setText(texts.get(position));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores under the position captured at bind, which shifts if items are inserted
                // or removed later.
                texts.set(position, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        dataBinding.nameEdit.setTag(watcher);
        dataBinding.nameEdit.addTextChangedListener(watcher);
        // With no chosen icon, a placeholder drawable is shown.
        if (bean.icon != null) {
            dataBinding.iconImage.setImageDrawable(bean.icon);
        } else {
            dataBinding.iconImage.setImageResource(R.drawable.tainjia0);
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<BaseProfileEditBinding> holder, int viewType) {
        // Adds empty slots before super so texts has an entry for every item.
        while (texts.size() < getData().size()) {
            texts.add("");
        }
        super.onItemViewHolderCreated(holder, viewType);
    }
}
