/*
 * Provides a base fragment that inflates a data-binding layout in onCreateView. Once the view
 * exists, it makes the fragment the binding's lifecycle owner and calls initView, initData and
 * initListener in that order. RxJava Single requests go through addDisposable, which ignores them
 * while the fragment is not alive. Otherwise it gathers the subscriptions in a CompositeDisposable
 * that is disposed in onDestroy.
 */
package com.alrilio.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alrilio.library.http.response.AbstractDisposableCallBack
import com.alrilio.library.utils.BtnClickUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class NoPresenterBaseFragment<Binding : ViewDataBinding> : Fragment(), ClickListener {

    /**
     * Set in onAttach, so it is available in every later lifecycle hook, including initView.
     */
    protected lateinit var mContext: Context

    lateinit var mBinding: Binding

    var mDisposable: CompositeDisposable? = null

    // 获取布局id
    abstract fun getLayoutId(): Int

    // 初始化视图
    abstract fun initView(savedInstanceState: Bundle?)

    // 初始化数据
    open fun initData() {}

    // 监听数据
    open fun initListener() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unlike the activity base, a zero layout id is an error here rather than a silent skip.
        if (getLayoutId() == 0) {
            throw IllegalStateException("layoutId don't null")
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = this
        initView(savedInstanceState) // 初始化视图
        initData() // 初始化数据
        initListener() // 监听数据
    }

    open fun isAlive(): Boolean {
        // All three conditions must hold: the fragment is not being removed, not detached, and
        // still has an activity.
        return !isRemoving && !isDetached && activity != null
    }

    fun <T> addDisposable(single: Single<T>, callback: AbstractDisposableCallBack<T>) {
        // When the fragment is not alive, the Single is never subscribed, so the callback receives
        // neither success nor error.
        if (!isAlive()) {
            return
        }
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        val disposable = single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback)
        mDisposable!!.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        unDisposable()
    }

    private fun unDisposable() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
            mDisposable = null
        }
    }

    /**
     * As in the activity base, the early return only leaves this method, and a subclass that calls
     * super.onClick continues regardless.
     */
    override fun onClick(view: View?) {
        // 防止快速点击
        if (BtnClickUtils.isFastDoubleClick(BtnClickUtils.clickIntervalTime)) {
            return
        }
    }

}
