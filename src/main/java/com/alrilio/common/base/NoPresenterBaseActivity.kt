/*
 * Provides a base activity that inflates a data-binding layout and then, in onCreate, runs the
 * view, data and listener hooks followed by status-bar and toolbar setup, always in that order.
 * Subclasses must supply the layout id and initView, and may override the other hooks. RxJava
 * Single requests go through addDisposable, which subscribes on the io scheduler, delivers on the
 * main thread and collects every subscription in one CompositeDisposable. onDestroy disposes that
 * container and unregisters the activity from the default EventBus. onResume and onPause forward
 * to MobclickAgent.
 */
package com.alrilio.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alrilio.common.R
import com.alrilio.common.widget.NormalToolbarView
import com.alrilio.library.http.response.AbstractDisposableCallBack
import com.alrilio.library.utils.BtnClickUtils
import com.alrilio.library.utils.StatusBarUtil
import com.umeng.analytics.MobclickAgent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 不需要Presenter的Activity
 */
abstract class NoPresenterBaseActivity<Binding : ViewDataBinding> : AppCompatActivity(),
    View.OnClickListener {
    /**
     * Assigned in onCreate only when getLayoutId() is non-zero; in a subclass that returns 0,
     * reading it throws because the lateinit property was never set.
     */
    lateinit var mBinding: Binding

    /**
     * 标准的TitleBar
     */
    var normalToolbarView: NormalToolbarView? = null

    /**
     * Created lazily by the first addDisposable call and reset to null by onDestroy, so a later
     * addDisposable starts a fresh container.
     */
    var mDisposable: CompositeDisposable? = null

    // 获取布局id
    abstract fun getLayoutId(): Int

    // 初始化视图
    abstract fun initView(savedInstanceState: Bundle?)

    // 初始化数据
    open fun initData() {}

    // 监听数据
    open fun initListener() {}

    // 状态栏前背景色是否是深色，决定状态栏字体颜色
    open fun isDark() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of 0 skips setContentView and every later step, including the status bar and
        // toolbar setup.
        if (getLayoutId() == 0) {
            return
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // initView runs first so the data and listener hooks can use the views it prepared, and
        // the status bar is set up last.
        initView(savedInstanceState) // 初始化视图
        initData() // 初始化数据
        initListener() // 监听数据
        initStatusBar() // 初始化状态栏
    }

    open fun initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this)
        // 如果系统不支持设置深色字体
        if (!StatusBarUtil.setStatusBarDarkTheme(this, isDark())) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
        initToolbar()
    }

    open fun initToolbar() {
        normalToolbarView = findViewById(R.id.toolbar_normal)
        val mToolbar = normalToolbarView
        // The toolbar is optional: a layout without a toolbar_normal view, or with that view set
        // to GONE, gets no action bar and no back handling.
        if (mToolbar == null || mToolbar.visibility == View.GONE) {
            return
        }
        setToolBar(normalToolbarView!!)
        // Tapping the left title behaves like the system back key.
        normalToolbarView!!.setLeftTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
    }

    open fun setToolBar(mToolBar: Toolbar) {
        StatusBarUtil.setTitleBar(this, mToolBar)
        setSupportActionBar(mToolBar)
    }

    override fun onClick(v: View) {
        // 防止快速点击
        if (BtnClickUtils.isFastDoubleClick(BtnClickUtils.clickIntervalTime)) {
            return
        }
    }


    fun <T> addDisposable(single: Single<T>, callback: AbstractDisposableCallBack<T>) {

        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        // subscribeWith returns the callback itself, which can then be added to the container
        // below.
        val disposable = single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback)
        mDisposable!!.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check lets subclasses either register with EventBus or not, and both cases are
        // handled here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unDisposable()
    }

    private fun unDisposable() {
        if (mDisposable != null) {
            // Disposing cancels every request still pending from addDisposable, so no callback
            // runs against a destroyed activity.
            mDisposable!!.dispose()
            mDisposable = null
        }
    }

    /**
     * 友盟统计
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

}
