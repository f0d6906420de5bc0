/*
 * Base activity that ties a presenter and a data binding to the activity lifecycle. onCreate
 * builds the presenter and registers it as a lifecycle observer. It then inflates getLayoutId with
 * data binding, styles the status bar and toolbar, and runs initView, initData and initListener in
 * that order. A layout id of 0 stops setup right after the presenter is registered, leaving
 * mBinding null and skipping every init hook.
 */
package com.alrilio.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.R;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.widget.NormalToolbarView;
import com.alrilio.library.utils.BtnClickUtils;
import com.alrilio.library.utils.StatusBarUtil;
import com.alrilio.library.widget.LoadingProgressWidget;
import com.umeng.analytics.MobclickAgent;

/**
 * BaseActivity 基类封装
 */
public abstract class BaseActivity<Presenter extends BasePresenterImpl, Binding extends ViewDataBinding>
        extends AppCompatActivity implements ClickListener {

    protected NormalToolbarView normalToolbarView;

    protected Context mContext;
    protected boolean isResume = true;
    protected Binding mBinding;

    private LoadingProgressWidget progressWidget;

    protected Presenter mPresenter;
    /**
     * 获取布局文件
     */
    protected abstract int getLayoutId();
    /**
     * 初始化View
     */
    protected abstract void initView(Bundle savedInstanceState);
    /**
     * 初始化Data
     */
    protected void initData() {}

    protected void initListener(){}

    protected abstract Presenter createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        progressWidget = new LoadingProgressWidget();
        RouterUtils.inject(this);
        // A presenter assigned before this point is kept; createPresenter runs only while
        // mPresenter is still null.
        if (null == mPresenter) {
            mPresenter = createPresenter();
        }
        getLifecycle().addObserver(mPresenter);
        if (getLayoutId() == 0) {
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        // Must run after setContentView, because initToolbar looks up R.id.toolbar_normal in the
        // content just set.
        initStatusBar();
        initView(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        MobclickAgent.onPause(this);
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressWidget.onDestroy();
        getLifecycle().removeObserver(mPresenter);
        if (null != mPresenter) {
            mPresenter = null;
        }
    }

    private void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // When setStatusBarDarkTheme returns false, the fixed colour below replaces the style
        // requested through isDark.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, isDark())) {
            // 如果不支持设置深色风格 为了兼容总不能写白色的状态栏吧?这里就用统一的黑色半透明
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        initToolbar();
    }

    private void initToolbar() {
        normalToolbarView = findViewById(R.id.toolbar_normal);
        // The toolbar is set up only if the content contains one and it is not GONE; an INVISIBLE
        // toolbar still becomes the action bar.
        if (null != normalToolbarView
                && View.GONE != normalToolbarView.getVisibility()) {
            setToolBar(normalToolbarView);
            normalToolbarView.setLeftTitleClickListener(v -> onBackPressed());
            setNormalToolbarView(normalToolbarView);
        }
    }
    /**
     * Hook called after the toolbar becomes the action bar and its left title is wired to
     * onBackPressed; empty here, so subclasses override it to customise the toolbar.
     */
    public void setNormalToolbarView(NormalToolbarView toolbarView) {

    }

    public void setToolBar(Toolbar toolbar) {
        StatusBarUtil.setTitleBar(this, toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Passed to setStatusBarDarkTheme; override to pass false instead.
     */
    protected boolean isDark() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Base handling only filters out fast double clicks reported by BtnClickUtils; subclasses
        // handle the actual views.
        if (BtnClickUtils.isFastDoubleClick(BtnClickUtils.clickIntervalTime)) {
            return;
        }
    }

    public void showLoading() {
        showProgressLoading(null);
    }


    public void showProgressLoading(String message, String... cancel) {
        // isResume starts true, so loading can show during onCreate; between onPause and onResume
        // a request is dropped, not queued.
        if (isResume) {
            progressWidget.show(getSupportFragmentManager(), message, cancel);
        }
    }


    public void dismissLoading() {
        progressWidget.dismiss();
    }

    public void showToast(String msg){
        TXToastUtils.showToast(msg);
    }
}
