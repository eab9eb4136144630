package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.MainTabBinding;

import boranshi.bobo.abcr.R;

import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

/**
 * The start screen: the lock tab, the icon tab and the classify tab, switched by the bottom bar.
 */
public class HomeActivity extends BaseAc<MainTabBinding> {
    /**
     * The array order must match the tabs and marks order in showTab: 0 lock, 1 icon, 2 classify.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new IconFragment(), new ClassifyFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivHome.setOnClickListener(this);
        mDataBinding.ivIcon.setOnClickListener(this);
        mDataBinding.ivClassify.setOnClickListener(this);
        // Opens on tab 0. This works because mDataBinding is already bound before initView runs.
        showTab(0);
    }

    @Override
    public void initData() {

    }

    /**
     * This overrides onClick itself, so onClickCallback is never reached on this screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHome:
                showTab(0);
                break;
            case R.id.ivIcon:
                showTab(1);
                break;
            case R.id.ivClassify:
                showTab(2);
                break;
        }
    }

    /**
     * Shows the fragment at index in flFragment and marks its tab; each fragment is added once
     * and then only shown or hidden, so its views and data are built once.
     */
    private void showTab(int index) {
        View[] tabs = {mDataBinding.ivHome, mDataBinding.ivIcon, mDataBinding.ivClassify};
        View[] marks = {mDataBinding.ivIndex1, mDataBinding.ivIndex2, mDataBinding.ivIndex3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // INVISIBLE rather than GONE keeps each mark's space, so the bottom bar layout does
            // not shift between tabs.
            marks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                if (mFragments[i].isAdded()) {
                    transaction.show(mFragments[i]);
                } else {
                    transaction.add(R.id.flFragment, mFragments[i]);
                }
            } else if (mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        // commitNow applies the transaction at once, so isAdded() is up to date on the very next
        // tab switch.
        transaction.commitNow();
    }
}
