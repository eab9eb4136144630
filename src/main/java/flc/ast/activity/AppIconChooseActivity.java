/*
 * Tabbed screen showing one AppIconFragment per title from the iconClassify string array. The
 * fragments sit in a ViewPager linked to a scrollable TabLayout. initTabLayout builds the titles
 * and fragments and attaches a FragmentPagerAdapter that serves them by index. It then gives every
 * tab a custom view, and a listener toggles the selected state of that view's marker and title.
 * The static sSystemType, read in initData, picks the starting page: 0 when true, 1 otherwise.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.BaseTabPagerBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import boranshi.bobo.abcr.R;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.fragment.AppIconFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class AppIconChooseActivity extends BaseAc<BaseTabPagerBinding> {
    /**
     * Both lists are filled once in initTabLayout and indexed together: fragment i is created with
     * index i and shows title i.
     */
    private List<AppIconFragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    public static boolean sSystemType;

    @Override
    public int onCreate() {
        return R.layout.activity_app_icon_choose;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.app_icon_choose_title);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initTabLayout(getResources().getStringArray(R.array.iconClassify));
        // Runs after initTabLayout so the adapter exists. The false case needs at least two
        // titles.
        mDataBinding.viewPager.setCurrentItem(sSystemType ? 0 : 1);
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

    private void initTabLayout(String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            mTitleList.add(titles[i]);
        }
        for (int i = 0; i < mTitleList.size(); i++) {
            // Each fragment receives its position, so the array order decides what each tab shows.
            mFragments.add(AppIconFragment.newInstance(i));
        }
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置tab的指示器透明
        mDataBinding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        mDataBinding.tabLayout.setFocusableInTouchMode(false);

        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps every fragment alive while the user swipes between
        // tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(pageAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // must be set after this call, as the loop below does.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is highlighted by hand because the listener is attached only afterwards; this
        // needs at least one title. If initData then moves to page 1, the listener clears tab 0
        // and highlights tab 1.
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
                // Keeps the pager in step with tab taps; when a swipe caused the selection, the
                // pager is already on this page.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View tabView = tab.getCustomView();
                View viewSel = tabView.findViewById(R.id.viewSel);
                TextView tvTitle = tabView.findViewById(stark.common.api.R.id.tvTitle);
                viewSel.setSelected(true);
                tvTitle.setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                View tabView = tab.getCustomView();
                View viewSel = tabView.findViewById(R.id.viewSel);
                TextView tvTitle = tabView.findViewById(stark.common.api.R.id.tvTitle);
                viewSel.setSelected(false);
                tvTitle.setSelected(false);
            }
        };
        mDataBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    private View getTabView(int position) {
        // Inflated with a null parent. The cast below relies on llBg sitting inside a
        // RelativeLayout in the layout file, since its params come from that parent.
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab, null);

        LinearLayout tabBg = tabView.findViewById(R.id.llBg);
        View viewSel = tabView.findViewById(R.id.viewSel);
        TextView tvTitle = tabView.findViewById(stark.common.api.R.id.tvTitle);
        tvTitle.setText(mTitleList.get(position));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabBg.getLayoutParams();
        // Each tab background is half the screen width minus 20dp: on a 1080px screen at density 3
        // that is 540 - 60 = 480px.
        layoutParams.width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(20.0F);
        tabBg.setLayoutParams(layoutParams);

        viewSel.setSelected(false);
        tvTitle.setSelected(false);

        return tabView;
    }

    /**
     * Inner class so it can read the activity's lists; the page count and titles come from the
     * same lists as the fragments.
     */
    public class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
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
