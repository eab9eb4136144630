/*
 * Grid picker for a single image. It loads media through RxUtil's doBackground/accept pair, shows
 * it in three columns, keeps one item checked and returns the chosen path to the caller. The
 * accept callback shows a no-data or no-permission message in place of the grid when needed.
 * Tapping a cell moves the check mark and records that cell's path. Confirm then returns the path
 * as the "path" extra with RESULT_OK.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PicSelectAdapter;
import app.databinding.BaseRecycleBinding;
import app.media.MediaLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AlbumChooseActivity extends BaseAc<BaseRecycleBinding> {
    private PicSelectAdapter mAlbumAdapter;
    private String mChoosePath;
    private int mIndex;
    /**
     * Static and read in accept; when false the loaded list is ignored and the permission hint is
     * shown instead.
     */
    public static boolean sHasPermission;

    @Override
    public int onCreate() {
        return R.layout.activity_album_choose;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.album_add_text);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topStyle.tvConfirm.setText(R.string.confirm_text);
        mDataBinding.topStyle.tvConfirm.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.topStyle.tvConfirm.setOnClickListener(this);
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aaqd);
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new PicSelectAdapter();
        mDataBinding.pictureList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                List mediaList = MediaLoader2.loadMedia(mContext, 1);
                emitter.onNext(mediaList);
            }

            @Override
            public void accept(List mediaList) {
                if (sHasPermission) {
                    // A null or empty result hides the grid and shows the no-data text, so the
                    // adapter is never given a null list.
                    if (mediaList == null || mediaList.size() == 0) {
                        mDataBinding.pictureList.setVisibility(View.GONE);
                        mDataBinding.noDataText.setText(R.string.no_data);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.pictureList.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                        mAlbumAdapter.setList(mediaList);
                    }
                } else {
                    mDataBinding.pictureList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setText(R.string.per_request_no_open_hint);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            // Until a cell is tapped mChoosePath is null, so confirming only shows a hint and sets
            // no result.
            if (!TextUtils.isEmpty(mChoosePath)) {
                Intent intent = new Intent();
                intent.putExtra("path", mChoosePath);
                // The result is set before onBackPressed so it is in place when the activity
                // finishes.
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.please_choose_photo_hint);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // mIndex starts at 0. Tapping 5 then 2: the first tap clears item 0 and checks 5; the
        // second clears 5 and checks 2, leaving mIndex 2 and mChoosePath set to item 2's path.
        mAlbumAdapter.getItem(mIndex).setChecked(false);
        mAlbumAdapter.getItem(position).setChecked(true);
        mIndex = position;
        mChoosePath = mAlbumAdapter.getItem(position).getPath();
        // A full refresh redraws both the old and the new cell.
        mAlbumAdapter.notifyDataSetChanged();
    }
}
