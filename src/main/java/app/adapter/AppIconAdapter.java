/*
 * Shows installed apps as icon-and-name items. Each AppBean supplies only a package name, and
 * convert asks AppUtils for that app's icon and label every time a row is bound.
 */
package app.adapter;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.AppItemBaseBinding;
import bean.AppBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AppIconAdapter extends BaseDBRVAdapter<AppBean, AppItemBaseBinding> {
    public AppIconAdapter() {
        super(R.layout.item_app_icon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AppItemBaseBinding> baseDataBindingHolder, AppBean bean) {
        super.convert(baseDataBindingHolder, bean);
        AppItemBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Both lookups run during binding and nothing is cached in the bean, so a row that scrolls
        // back into view queries them again.
        dataBinding.appItemImage.setImageDrawable(com.blankj.utilcode.util.AppUtils.getAppIcon(bean.packageName));
        dataBinding.appItemName.setText(com.blankj.utilcode.util.AppUtils.getAppName(bean.packageName));
    }
}
