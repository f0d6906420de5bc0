/*
 * Base presenter holding its view, a context and a CompositeDisposable for RxJava work. As a
 * lifecycle observer it records the owner in onCreate. In onDestroy it detaches: it disposes every
 * tracked subscription and clears the view and context, so code running later gets null from
 * getView and getContext.
 */
package com.alrilio.common.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alrilio.common.route.RouterUtils;
import com.alrilio.library.http.response.AbstractDisposableCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenterImpl<View extends BaseView> implements IPresenter {

    public CompositeDisposable mDisposable;

    private LifecycleOwner mLifecycleOwner;

    private View view;

    private Context mContext;

    public BasePresenterImpl(Context context, View view) {
        this.view = view;
        this.mContext = context;
        this.mDisposable = new CompositeDisposable();
    }

    protected View getView() {
        return view;
    }

    protected Context getContext() {
        return mContext;
    }

    /**
     * isDetachView defaults to true; a subclass returning false keeps the view, context and
     * subscriptions after onDestroy.
     */
    public void detachView() {
        if (isDetachView()) {
            onUnSubscribe();
            this.view = null;
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        this.mLifecycleOwner = owner;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        detachView();
    }

    /**
     * Requires mDisposable to be non-null; after onUnSubscribe only the Single overload below
     * recreates it.
     */
    public void addDisposable(Disposable optsubscribe) {
        mDisposable.add(optsubscribe);
    }

    public <T> void addDisposable(Single<T> observable, AbstractDisposableCallBack<T> observer) {
        if (null == mDisposable) {
            mDisposable = new CompositeDisposable();
        }
        // Work runs on the io scheduler and results reach the observer on the main thread; the
        // observer itself is tracked, so detaching cancels it.
        addDisposable(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        );
    }

    private void onUnSubscribe() {
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        mContext = null;
    }

    protected boolean isPublick(int code, Context context) {
        // Code -2 starts the login route and returns true even when context is null and nothing is
        // started; any other code, such as 0, returns false.
        if (code == -2) {
            if (context != null) {
                try {
                    RouterUtils.startActivity(context, "/login/activity");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    protected boolean isDetachView() {
        return true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

}
