/*
 * Base activity whose onCreate fixes the setup order. It inflates the view binding named by the
 * subclass's first generic type argument and makes its root the content view. It then calls
 * initViewModel, creates the loading widget, sets up the status bar and optional toolbar, and
 * finally runs initView, initListener and initData. isResume follows onResume and onPause, and
 * every loading request passes through showProgressLoading, which checks it. onResume and onPause
 * also forward to MobclickAgent, and the exception methods send error reports through it.
 */
package com.alrilio.common.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alrilio.common.R;
import com.alrilio.common.widget.NormalToolbarView;
import com.alrilio.library.utils.StatusBarUtil;
import com.alrilio.library.widget.LoadingProgressWidget;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * activity 基础类
 *
 */
public abstract class AppBaseActivity<VBinding extends ViewBinding> extends AppCompatActivity {

    /**
     * 页面可见
     */
    protected boolean isResume = true;
    /**
     * 显示等待对话框
     */
    protected LoadingProgressWidget progressWidget;

    /**
     * NormalToolbarView
     */
    protected NormalToolbarView mNormalToolbarView;

    /**
     * Binding inflated by initViewBinding; its root becomes the content view, and onCreate stops
     * with an exception if it is still null.
     */
    protected VBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewBinding();
        // Reflection failures in initViewBinding are only printed and leave the binding null, so
        // this check turns them into a failed onCreate.
        if (mViewBinding == null) {
            throw new IllegalArgumentException("crate activity error, init ViewBinding fail.");
        }
        // The content view is set before the later hooks so that findViewById in initToolbar and
        // view access in initView see the inflated layout.
        setContentView(mViewBinding.getRoot());
        // initViewModel runs before initView, initListener and initData, so those hooks can use a
        // view model created by a subclass.
        initViewModel();
        progressWidget = new LoadingProgressWidget();
        initStatusBar();
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected void initViewBinding() {
        Type[] types = getActualTypeArguments();
        if (types != null && types.length >= 1) {
            Class<VBinding> layoutClazz = (Class<VBinding>) types[0];
            try {
                // Calls the static inflate(LayoutInflater) method that view binding generates for
                // each layout class; the null receiver makes it a static call.
                mViewBinding = (VBinding) layoutClazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    protected Type[] getActualTypeArguments() {
        // Reads the type arguments of the runtime class's direct superclass, so the concrete
        // activity must extend a parameterized base directly, e.g. class HomeActivity extends
        // AppBaseActivity<ActivityHomeBinding>. A subclass of such an activity written without
        // type arguments makes the cast below fail with ClassCastException.
        Type genericSuperclass = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
        return parameterizedType.getActualTypeArguments();
    }


    /**
     * 初始化相关的viewModel
     */
    protected abstract void initViewModel();

    /**
     * 初始化View
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme reports whether the requested icon theme was applied, and a fixed
        // status bar color is set only when it was not.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, isDark())) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        initToolbar();

    }

    /**
     * Icon theme requested for the status bar; subclasses override this to return false.
     */
    protected boolean isDark() {
        return true;
    }


    private void initToolbar() {
        mNormalToolbarView = findViewById(R.id.toolbar_normal);
        // The toolbar is optional: layouts without toolbar_normal, or with it set to GONE, get no
        // support action bar and no back handler on the left title.
        if (mNormalToolbarView != null && mNormalToolbarView.getVisibility() != View.GONE) {
            setToolBar(mNormalToolbarView);
            mNormalToolbarView.setLeftTitleClickListener(v -> onBackPressed());
        }
    }

    public void setToolBar(Toolbar toolbar) {
        StatusBarUtil.setTitleBar(this, toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * 展示加载数据对话框
     */
    public void showLoading() {
        showProgressLoading(null);
    }

    /**
     * 展示加载数据对话框
     */
    public void showLoadingNoTags(String task) {
        showProgressLoading(task);
    }

    /**
     * 展示加载数据对话框
     */
    public void showLoadingNoMsg(String... msgs) {
        showProgressLoading(null, msgs);
    }

    protected void onResume() {
        super.onResume();
        //页面可见
        isResume = true;
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        //页面不可见
        isResume = false;
        MobclickAgent.onPause(this);
    }

    /**
     * 展示加载数据对话框
     *
     * @param task  等待task
     * @param texts 等待task展示的内容
     */
    public void showProgressLoading(String task, String... texts) {
        // isResume starts true so loading can show during onCreate, and onPause clears it, so
        // requests between onPause and the next onResume show nothing.
        if (!isResume) {
            return;
        }
        progressWidget.show(getSupportFragmentManager(), task, texts);
    }

    /**
     * 取消等待对话框
     */
    public void dismissLoading() {
        progressWidget.dismiss();
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Sends two reports: a message prefixed with the activity class name, then the throwable
     * itself.
     */
    public void exception(final Throwable e) {
        MobclickAgent.reportError(this, "【" + getClass().getName() + "】" + e.getMessage());
        MobclickAgent.reportError(this, e);
    }

    public void exception(String e) {
        // Same pair of reports for a plain message: once prefixed with the class name, once as
        // given.
        MobclickAgent.reportError(this, "【" + getClass().getName() + "】" + e);
        MobclickAgent.reportError(this, e);
    }

}
