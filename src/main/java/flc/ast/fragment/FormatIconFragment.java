/*
 * Shows one icon style set as a four-column grid and records the tapped icon as the current
 * choice. newInstance stores a type index under "data". initData maps indexes 0 to 8 onto
 * IconStyles.STYLE_1 to STYLE_9 and loads that array into the adapter. A tap stores the item in
 * the adapter's selectedIconRes and in the hosting HotIconActivity's mChooseIcon.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.IconListAdapter;
import app.databinding.RecycleContainerBaseBinding;

import boranshi.bobo.abcr.R;

import constant.IconStyles;

import flc.ast.activity.HotIconActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class FormatIconFragment extends BaseNoModelFragment<RecycleContainerBaseBinding> {

    private int mType;
    private IconListAdapter mDetailAdapter;


    /**
     * Boxes the int array into a List<Integer> for the adapter's setList. mDetailAdapter must
     * already exist, so initView has to have run first.
     */
    private void getFormatStyle(int[] styles) {
        List<Integer> lists = Arrays.stream(styles).boxed().collect(Collectors.toList());
        mDetailAdapter.setList(lists);
    }

    public static FormatIconFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("data", type);
        FormatIconFragment fragment = new FormatIconFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mType = getArguments().getInt("data");
        // Index 3, for example, loads STYLE_4; an index outside 0 to 8 leaves the grid empty.
        switch (mType) {
            case 0:
                getFormatStyle(IconStyles.STYLE_1);
                break;
            case 1:
                getFormatStyle(IconStyles.STYLE_2);
                break;
            case 2:
                getFormatStyle(IconStyles.STYLE_3);
                break;
            case 3:
                getFormatStyle(IconStyles.STYLE_4);
                break;
            case 4:
                getFormatStyle(IconStyles.STYLE_5);
                break;
            case 5:
                getFormatStyle(IconStyles.STYLE_6);
                break;
            case 6:
                getFormatStyle(IconStyles.STYLE_7);
                break;
            case 7:
                getFormatStyle(IconStyles.STYLE_8);
                break;
            case 8:
                getFormatStyle(IconStyles.STYLE_9);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.ev5Container);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDetailAdapter = new IconListAdapter();
        mDataBinding.recycleView.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The full refresh redraws the old and new highlight.
        mDetailAdapter.selectedIconRes = mDetailAdapter.getItem(position);
        ((HotIconActivity) mContext).mChooseIcon = mDetailAdapter.getItem(position);
        mDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_format_icon;
    }
}
