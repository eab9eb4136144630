/*
 * Lists apps by package name, fetching icon and label through AppUtils on each bind, and adds a
 * selection marker that appears only in edit mode. The caller flips editMode and each bean's
 * selected flag. convert reads both, so rows show the change only once they are bound again.
 */
package app.adapter;

import android.view.View;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.BaseAvatarBinding;
import bean.AppBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AppListAdapter extends BaseDBRVAdapter<AppBean, BaseAvatarBinding> {
    public AppListAdapter() {
        super(R.layout.item_rv_my_app_style, 0);
    }

    public boolean editMode = false;
    @Override
    public void convert(BaseDataBindingHolder<BaseAvatarBinding> baseDataBindingHolder, AppBean bean) {
        super.convert(baseDataBindingHolder, bean);
        BaseAvatarBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.iconImage.setImageDrawable(com.blankj.utilcode.util.AppUtils.getAppIcon(bean.packageName));
        dataBinding.nameText.setText(com.blankj.utilcode.util.AppUtils.getAppName(bean.packageName));
        if (editMode) {
            dataBinding.selectorImage.setVisibility(View.VISIBLE);
            // The selected state tracks bean.selected and is set in both branches, because a
            // recycled view keeps whatever state its previous item left.
            if (bean.selected) {
                dataBinding.selectorImage.setSelected(true);
            } else {
                dataBinding.selectorImage.setSelected(false);
            }
        } else {
            dataBinding.selectorImage.setVisibility(View.GONE);
        }
    }
}
