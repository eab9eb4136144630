/*
 * Bottom dialog listing four fixed security questions, read from string resources, and reporting
 * the one the user picks. initView builds and attaches the adapter first, then getQuesList fills
 * it and marks the first question selected. A tap dismisses the dialog, moves the selection mark
 * to the tapped question and passes its text to the QuesListener, if one is set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.QuestionAdapter;

import boranshi.bobo.abcr.R;

import app.databinding.BaseImageListBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseSmartDialog;

public class QuesDialog extends BaseSmartDialog<BaseImageListBinding> {

    private QuesListener listener;

    /**
     * Appended to on each getQuesList call and never cleared.
     */
    private List<String> mQuesList = new ArrayList<>();

    private QuestionAdapter mQuesAdapter;

    public QuesDialog(Context context) {
        super(context);
    }


    /**
     * Needs mQuesAdapter to exist; the first question starts as the selection, so a highlight
     * shows before any tap.
     */
    private void getQuesList() {
        mQuesList.add(getContext().getString(R.string.favorite_movie_text));
        mQuesList.add(getContext().getString(R.string.mother_school_text));
        mQuesList.add(getContext().getString(R.string.birth_day_text));
        mQuesList.add(getContext().getString(R.string.brith_place_text));
        mQuesAdapter.setList(mQuesList);
        mQuesAdapter.selected = mQuesList.get(0);
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ques_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mQuesAdapter = new QuestionAdapter();
        mDataBinding.list.setAdapter(mQuesAdapter);

        // Runs only after the adapter is attached above, because getQuesList writes into it.
        getQuesList();
        mQuesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                mQuesAdapter.selected = mQuesAdapter.getItem(position);
                // A full refresh, so both the previously selected row and the new one redraw.
                mQuesAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onQuesClick(mQuesAdapter.getItem(position));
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

    public interface QuesListener {
        void onQuesClick(String ques);
    }

    public void setListener(QuesListener listener) {
        this.listener = listener;
    }
}
