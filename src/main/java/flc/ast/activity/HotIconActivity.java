/*
 * Shows a scrollable tab strip over a view pager, one FormatIconFragment per entry of the
 * styleClassify string array. Tabs get custom views, and a listener moves the pager and flips the
 * selected state of each tab's marker and title. The static sSetIcon decides what confirm does:
 * when true it passes the current page to SetIconActivity through the static sStylePos and starts
 * it, otherwise it returns mChooseIcon as the "data" extra with RESULT_OK. Callers set the statics
 * sFormatIndex and sSetIcon before starting this screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.TabPagerBinding2;

import boranshi.bobo.abcr.R;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.fragment.FormatIconFragment;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class HotIconActivity extends BaseAc<TabPagerBinding2> {

    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Static, so the page to open first carries over between launches until someone changes it.
     */
    public static int sFormatIndex = 0;
    /**
     * Read as is when confirming; this class never assigns it, so it holds its default 0 unless
     * set from outside.
     */
    public int mChooseIcon;
    public static boolean sSetIcon;

    @Override
    public int onCreate() {
        return R.layout.activity_hot_icon;
    }

    @Override
    public void initData() {
        initTabLayout(getResources().getStringArray(R.array.styleClassify));
        // Must follow initTabLayout, since the pager has no adapter before then.
        mDataBinding.viewPager.setCurrentItem(sFormatIndex);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.topStyle.tvTitle.setText(R.string.hot_icon_text);
        mDataBinding.topStyle.tvConfirm.setBackgroundResource(R.drawable.aaqd);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvConfirm.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.topStyle.tvConfirm.setText(getString(sSetIcon? R.string.set_text : R.string.confirm_text));
        mDataBinding.topStyle.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topStyle.tvConfirm.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                // Other ids, tvConfirm among them, go to the base class handler.
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            if (sSetIcon) {
                // The chosen style is the page currently shown, not a tab index kept separately.
                SetIconActivity.sStylePos = mDataBinding.viewPager.getCurrentItem();
                startActivity(SetIconActivity.class);
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", mChooseIcon);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        }
    }

    private void initTabLayout(String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            mTitleList.add(titles[i]);
        }
        for (int i = 0; i < mTitleList.size(); i++) {
            mFragments.add(FormatIconFragment.newInstance(i));
        }
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mDataBinding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        mDataBinding.tabLayout.setFocusableInTouchMode(false);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps every fragment alive while swiping.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Custom views are attached only after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter and would drop views set earlier.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab starts highlighted by hand, because the listener only reacts to later
        // selection changes. An empty style array makes getTabAt(0) fail here.
        View tabView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        View viewSel = tabView.findViewById(R.id.viewSel);
        TextView tvTitle = tabView.findViewById(stark.common.api.R.id.tvTitle);
        viewSel.setSelected(true);
        tvTitle.setSelected(true);
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the tapped tab and marks that tab's views selected;
                // onTabUnselected clears the previous one.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View tabView = tab.getCustomView();
                View viewSel = tabView.findViewById(R.id.viewSel);
                TextView tvTitle = tabView.findViewById(stark.common.api.R.id.tvTitle);
                viewSel.setSelected(true);
                tvTitle.setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                View viewSel = tabView.findViewById(R.id.viewSel);
                TextView tvTitle = tabView.findViewById(stark.common.api.R.id.tvTitle);
                viewSel.setSelected(false);
                tvTitle.setSelected(false);
            }
        };
        // register the tab listener only once
        mDataBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab, null);
        LinearLayout tabBg = tabView.findViewById(R.id.llBg);
        View viewSel = tabView.findViewById(R.id.viewSel);
        TextView tvTitle = tabView.findViewById(stark.common.api.R.id.tvTitle);
        tvTitle.setText(mTitleList.get(position));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabBg.getLayoutParams();
        // Each tab takes a fifth of the screen width; on a 1080 px screen that is 216 px, so about
        // five tabs fit before the strip scrolls.
        layoutParams.width = ScreenUtils.getScreenWidth() / 5;
        tabBg.setLayoutParams(layoutParams);
        viewSel.setSelected(false);
        tvTitle.setSelected(false);
        return tabView;
    }

    /**
     * Serves the fragments built in initTabLayout; getPageTitle supplies the default tab text,
     * which the custom tab views then replace.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {
        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
