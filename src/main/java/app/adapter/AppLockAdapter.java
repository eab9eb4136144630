/*
 * Lists apps for locking, with icon and name taken straight from each AppLockBean and a selector
 * whose selected state shows whether that app is locked.
 */
package app.adapter;

import boranshi.bobo.abcr.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.applock.lib.AppLockBean;

import app.databinding.ImageTextBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AppLockAdapter extends BaseDBRVAdapter<AppLockBean, ImageTextBinding> {
    public AppLockAdapter() {
        super(R.layout.item_app_lock, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageTextBinding> baseDataBindingHolder, AppLockBean bean) {
        super.convert(baseDataBindingHolder, bean);
        ImageTextBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.iconImage.setImageDrawable(bean.appIcon);
        dataBinding.nameText.setText(bean.appName);
        // The state is set on every bind, true or false, so a recycled row never shows the lock of
        // its previous app.
        dataBinding.selectorImage.setSelected(bean.isLocked);
    }
}
