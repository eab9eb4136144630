package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.QuestionAdapter;
import app.databinding.CloseListBaseBinding;

import boranshi.bobo.abcr.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet offering three ways to pick an icon: album, hot icons, or cancel; the choice is
 * reported through WayListener.
 */
public class AddIconDialog extends BaseSmartDialog<CloseListBaseBinding> {

    private WayListener listener;

    private List<String> mWayList = new ArrayList<>();

    private QuestionAdapter mWayAdapter;

    public AddIconDialog(Context context) {
        super(context);
    }


    /**
     * Fills the list in a fixed order that the click handler relies on: 0 = album, 1 = hot icon, 2
     * = cancel. Reordering these lines changes which callback fires. Call only after mWayAdapter
     * exists, since it is used here.
     */
    private void initWayList() {
        mWayList.add(getContext().getString(R.string.album_add_text));
        mWayList.add(getContext().getString(R.string.hot_icon_text));
        mWayList.add(getContext().getString(R.string.cancel_text));
        mWayAdapter.setList(mWayList);
        mWayAdapter.selected = mWayList.get(0);
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_icon_way_style;
    }

    @Override
    public void initView(View view) {

        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mWayAdapter = new QuestionAdapter();
        mDataBinding.recycleList.setAdapter(mWayAdapter);

        // Must run after the adapter is created and attached, or setList would hit a null adapter.
        initWayList();
        mWayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                // the third entry only cancels
                if (position != 2) {
                    mWayAdapter.selected = mWayAdapter.getItem(position);
                    mWayAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        // listener is not null-checked, so setListener must be called before the
                        // user can tap the album or hot icon entries.
                        listener.onAlbumSelect();
                    } else {
                        listener.onHotIconSelect();
                    }
                }
            }
        });
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface WayListener {
        void onAlbumSelect();

        void onHotIconSelect();
    }

    public void setListener(WayListener listener) {
        this.listener = listener;
    }
}
