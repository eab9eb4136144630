/*
 * Builds one row per icon resource from the IconStyles array chosen by sStylePos. In each row the
 * user picks an app and a label, then creates a shortcut that shows the row's icon and targets
 * that app's package. initView sets up the adapter and initData fills it. Taps on ivChooseImage
 * open ChooseAppIconDialog, which writes the app info, icon and name into the row and the label
 * into the adapter's texts. Taps on tvChange need both the app and the label, then open
 * ShortcutCreateDialog, whose confirm calls ShortcutHelper.createShortcut.
 */
package flc.ast.activity;

import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.InstallAdapter;
import app.databinding.BaseEventListBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import constant.IconStyles;

import flc.ast.BaseAc;
import flc.ast.dialog.ChooseAppIconDialog;
import flc.ast.dialog.ShortcutCreateDialog;

import bean.IconItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.FastClickUtil;

import shortcut.ShortcutHelper;

public class SetIconActivity extends BaseAc<BaseEventListBinding> {
    /**
     * Drawable ids of the chosen style, in array order; getFormatStyle fills it.
     */
    private List<Integer> mIconResList;
    /**
     * The last shortcut dialog opened, replaced on each tvChange tap.
     */
    private ShortcutCreateDialog mDialog;
    /**
     * Chooses which IconStyles array initData loads, 0 to 8 for STYLE_1 to STYLE_9 as in
     * FormatIconFragment; any other value leaves mIconResList null and the loop in initData throws.
     */
    public static int sStylePos;
    /**
     * Rows given to the adapter. initData appends to it without clearing.
     */
    private List<IconItem> mBean = new ArrayList<>();
    public InstallAdapter mSetIconAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_set_icon;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.set_icon_title);
        mDataBinding.iconList.setLayoutManager(new LinearLayoutManager(mContext));
        mSetIconAdapter = new InstallAdapter();
        mDataBinding.iconList.setAdapter(mSetIconAdapter);
        mSetIconAdapter.setOnItemClickListener(this);
        mSetIconAdapter.addChildClickViewIds(R.id.tvChange, R.id.ivChooseImage);
        mSetIconAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        switch (sStylePos) {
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

        // Each row starts with only its icon resource; the app info, icon and name stay null until
        // an app is chosen.
        for (Integer iconRes : mIconResList) {
            mBean.add(new IconItem(iconRes, null, false, null, null));
        }

        mSetIconAdapter.setList(mBean);
    }

    /**
     * Boxes the int array into a List<Integer> in the same order, so a three-element style gives
     * three rows.
     */
    private void getFormatStyle(int[] data) {
        mIconResList = Arrays.stream(data).boxed().collect(Collectors.toList());
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Every other id goes to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Quick repeated taps are dropped; the view id then picks the action.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivChooseImage) {
                showChooseAppDialog(position);
            } else if (view.getId() == R.id.tvChange) {
                // A shortcut needs both a chosen app and a non-empty label at this position;
                // otherwise a hint toast is shown.
                if (mSetIconAdapter.getItem(position).appInfo == null || TextUtils.isEmpty(mSetIconAdapter.texts.get(position))) {
                    ToastUtils.showShort(R.string.add_hint);
                } else {
                    showCreateDialog(position);
                }
            }
        }
    }

    private void showCreateDialog(int position) {
        mDialog = new ShortcutCreateDialog(this);
        // The preview uses the style's icon resource, not the chosen app's icon.
        mDialog.mBitmap = ImageUtils.getBitmap(mSetIconAdapter.getItem(position).iconRes);
        mDialog.mName = mSetIconAdapter.texts.get(position);
        mDialog.show();
        mDialog.setListener(new ShortcutCreateDialog.ShortcutListener() {
            @Override
            public void onConfirm() {
                // The bitmap is built again from the same resource. The shortcut takes the row's
                // label and the chosen app's package name.
                IconCompat icon = IconCompat.createWithBitmap(ImageUtils.getBitmap(mSetIconAdapter.getItem(position).iconRes));
                ShortcutHelper.createShortcut(mSetIconAdapter.texts.get(position), icon, mSetIconAdapter.getItem(position).appInfo.packageName);
            }
        });
    }

    private void showChooseAppDialog(int position) {
        // The dialog's result is written only into the row at the tapped position.
        ChooseAppIconDialog dialog = new ChooseAppIconDialog(mContext);
        dialog.setListener(new ChooseAppIconDialog.AppSelectListener() {
            @Override
            public void onChooseAppSuccess(PackageInfo packageInfo) {
                // The chosen app's icon and name go into the row; the name also counts as its label.
                IconItem item = mSetIconAdapter.getItem(position);
                item.appInfo = packageInfo;
                item.icon = AppUtils.getAppIcon(packageInfo.packageName);
                item.name = AppUtils.getAppName(packageInfo.packageName);
                mSetIconAdapter.texts.set(position, item.name);
                mSetIconAdapter.notifyItemChanged(position);
            }
        });
        dialog.show();
    }
}
