/*
 * Shows an operation guide with a back button and a button that opens the system Settings app.
 */
package flc.ast.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.databinding.ActivityOperateGuideBinding;

import boranshi.bobo.abcr.R;

import flc.ast.BaseAc;

import stark.common.basic.utils.FastClickUtil;

public class OperateGuideActivity extends BaseAc<ActivityOperateGuideBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_operate_guide;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the last one are ignored; ids other than these two do
        // nothing.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSetting:
                // Opens the general Settings screen rather than any particular settings page.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }
}
