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
     * Grows by one per created view holder, not per item; with recycling it can be shorter than
     * the list, and set would then throw.
     */
    public ArrayList<String> texts = new ArrayList<>();

    public InstallAdapter() {
        super(R.layout.item_rv_install_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<BaseProfileEditBinding> holder, IconItem bean) {
        super.convert(holder, bean);
        BaseProfileEditBinding dataBinding = holder.getDataBinding();
        int formatIndex = holder.getAdapterPosition();
        dataBinding.chooseImage.setImageResource(bean.iconRes);
        dataBinding.nameEdit.setText(bean.name);
        // A new watcher is added on every bind without removing old ones, so a recycled view
        // notifies several positions.
        dataBinding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores under the position captured at bind, which shifts if items are inserted
                // or removed later.
                texts.set(formatIndex, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // With no chosen icon, a placeholder drawable is shown.
        if (bean.icon != null) {
            dataBinding.iconImage.setImageDrawable(bean.icon);
        } else {
            dataBinding.iconImage.setImageResource(R.drawable.tainjia0);
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<BaseProfileEditBinding> holder, int viewType) {
        // Adds an empty slot before super so texts has an entry for this holder.
        texts.add("");
        super.onItemViewHolderCreated(holder, viewType);
    }
}
