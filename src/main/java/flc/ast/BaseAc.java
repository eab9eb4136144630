package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: onCreate() names the layout, bound into mDataBinding; initView() then
 * initData() run once the content is set. Views and adapters take the screen itself as their click
 * listener: view clicks reach onClickCallback, item and child clicks onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be bound here before initView reads views through mDataBinding.
        // onCreate() with no argument is the abstract layout-id overload, not the lifecycle
        // method.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView runs before initData, so data loading can count on views and listeners already
        // being set.
        initView();
        initData();
    }

    /** The screen's layout id. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Item and child clicks share one callback. For item clicks the view is the row, and for
        // child clicks it is the clicked child, so tell them apart by view.getId().
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /** Shows the loading dialog with text; one dialog per screen, shown again with the new text. */
    public void showDialog(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
        }
        mLoadingDialog.setMessage(text);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    public void startActivity(Class<?> cls) {
        // The Intent carries no extras or flags. Use startActivity(Intent) when either is needed.
        startActivity(new Intent(this, cls));
    }

    /** Hands the screen's first-kind event container to the statistics service. */
    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    /** Hands the screen's fifth-kind event container to the statistics service. */
    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
