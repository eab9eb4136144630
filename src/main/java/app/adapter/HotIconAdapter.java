/*
 * Shows groups of icons, each row a title plus a five-column grid backed by a fresh
 * IconDetailAdapter holding the group's first five icons. Tapping any icon in a row reports that
 * row's position through iconSelectListener, so the caller learns which group was picked rather
 * than which icon.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.BaseListTitleBinding;
import bean.IconBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HotIconAdapter extends BaseDBRVAdapter<IconBean, BaseListTitleBinding> {
    public HotIconAdapter() {
        super(R.layout.item_rv_icon_style, 0);
    }

    /**
     * Optional; while it is null, taps are ignored.
     */
    public IconSelectListener iconSelectListener;

    /**
     * Overwritten by every bind, so it holds only the grid adapter of the most recently bound row.
     */
    public IconDetailAdapter iconAdapter;

    @Override
    public void convert(BaseDataBindingHolder<BaseListTitleBinding> baseDataBindingHolder, IconBean bean) {
        super.convert(baseDataBindingHolder, bean);
        BaseListTitleBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Captured at bind time and read later by the click listener, which keeps this value even
        // if the row moves afterwards.
        int position = baseDataBindingHolder.getAdapterPosition();
        dataBinding.titleText.setText(bean.title);
        dataBinding.list.setLayoutManager(new GridLayoutManager(dataBinding.list.getContext(), 5));
        iconAdapter = new IconDetailAdapter();
        dataBinding.list.setAdapter(iconAdapter);
        // The clicked index i is not used; only the outer row position reaches onIconSelect.
        iconAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (iconSelectListener != null) {
                    iconSelectListener.onIconSelect(position);
                }
            }
        });
        // 只显示5个图标
        List<Integer> allIcons = Arrays.stream(bean.icons).boxed().collect(Collectors.toList());
        // A group with eight icons shows its first five, in array order.
        List<Integer> shownIcons = new ArrayList<>();
        // Requires at least five icons; with fewer, allIcons.get throws IndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            shownIcons.add(allIcons.get(i));
        }
        iconAdapter.setList(shownIcons);
    }

    public interface IconSelectListener {
        void onIconSelect(int index);
    }
}
