/*
 * A process-wide singleton that reports the results of account actions to callers through one
 * LiveData per action. Each public action first registers the caller's observer, tied to the
 * context's lifecycle when it is a LifecycleOwner and otherwise forever, and then starts its work.
 * login opens LoginActivity and expects loginSuccess to be called later, which posts true and
 * stores the user data in SPUtils and UserHelper. logout calls the logout API and, on success,
 * blanks the stored data and posts a LoginAgainBean event. clearObservers removes every observer,
 * resets each value to false and disposes pending requests.
 */
package com.alrilio.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.library.http.response.DisposableEmptyCallBack;
import com.alrilio.library.utils.Jsons;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.library.widget.bean.LoginAgainBean;
import com.alrilio.login.api.LoginApiService;
import com.alrilio.login.ui.activity.LoginActivity;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountManager {

    /**
     * ObserverLiveData keeps its own list of observers, which lets clearObservers remove even
     * those registered forever.
     */
    private final ObserverLiveData<Boolean> loginLiveData = new ObserverLiveData<>();
    private final ObserverLiveData<Boolean> logoutLiveData = new ObserverLiveData<>();
    /**
     * Public, unlike the others, so code outside this class can observe or post to it directly.
     */
    public final ObserverLiveData<Boolean> sendCodeLiveData = new ObserverLiveData<>();
    private final ObserverLiveData<Boolean> verifyCodeLiveData = new ObserverLiveData<>();
    private final ObserverLiveData<Boolean> updatePasswordLiveData = new ObserverLiveData<>();
    /**
     * Created lazily by the actions and set to null by clearObservers, so the next action builds a
     * fresh one.
     */
    private CompositeDisposable mDisposable;

    private AccountManager() {
    }

    /**
     * Holder idiom: the instance is built when getInstance() first touches Provider, and class
     * initialisation makes that creation happen only once.
     */
    private static class Provider {
        private static final AccountManager holder = new AccountManager();
    }

    public static AccountManager getInstance() {
        return Provider.holder;
    }

    //登录
    public void login(Context context, Observer<Boolean> observer) {
        // Lifecycle owners get observers removed on destroy. Any other context registers forever
        // until clearObservers(). A result kept from an earlier login is reset first, so the new
        // observer does not take it for this one.
        loginLiveData.setValue(false);
        if (context instanceof LifecycleOwner) {
            loginLiveData.observe((LifecycleOwner) context, observer);
        } else {
            loginLiveData.observeForever(observer);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // An Application context is not an Activity, so starting an Activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A null context fails both instanceof checks above, so its observer is already registered
        // forever by the time this throws.
        if (context == null) {
            throw new IllegalStateException("context must not be null.");
        }
        context.startActivity(intent);

    }

    // 保存登录信息
    public void loginSuccess(UserInfoBean loginBean) {
        // postValue delivers later on the main thread, so when this runs on the main thread
        // observers get true only after the storage calls below have finished.
        loginLiveData.postValue(true);
        SPUtils.setUserInfo(Jsons.toJson(loginBean));
        SPUtils.setToken(loginBean.accessToken);
        SPUtils.putCloudToken(loginBean.cloudToken);
        SPUtils.putUid(loginBean.userId);
        UserHelper.getInstance().setUserInfoData(loginBean);
    }

    //保存用户信息
    public void upDateUser(UserInfoBean userInfoBean) {
        // Replaces only the stored user JSON and UserHelper data; the tokens and uid are left as
        // they are.
        SPUtils.setUserInfo(Jsons.toJson(userInfoBean));
        UserHelper.getInstance().setUserInfoData(userInfoBean);
    }

    // 退出登录
    public void logout(Context context, Observer<Boolean> observer) {
        // The stored value is not reset here, so after any earlier result or clearObservers a new
        // observer receives that old value at once.
        if (context instanceof LifecycleOwner) {
            logoutLiveData.observe((LifecycleOwner) context, observer);
        } else {
            logoutLiveData.observeForever(observer);
        }
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // Disposable is kept so clearObservers can cancel a call still in flight.
        Disposable subscribe = ApiServiceFactory.createApiServiceImpl(LoginApiService.class)
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableEmptyCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String data) {
                        // This callback runs on the main thread, so the posted true reaches
                        // observers only after the clearing below is done.
                        logoutLiveData.postValue(true);
                        UserHelper.getInstance().clear();
                        SPUtils.setUserInfo("");
                        SPUtils.setToken("");
                        SPUtils.putCloudToken("");
                        // Other components learn of the logout through this EventBus event rather
                        // than through the LiveData.
                        EventBus.getDefault().post(new LoginAgainBean());
                    }

                    @Override
                    protected void onSafeFailed(int code, String desc) {
                        // The server's description is shown as a toast and observers receive
                        // false.
                        super.onSafeFailed(code, desc);
                        TXToastUtils.showToast(desc);
                        logoutLiveData.postValue(false);
                    }
                });
        mDisposable.add(subscribe);

    }

    /**
     * Registers the observer the same way as login and recreates mDisposable if clearObservers
     * dropped it.
     */
    public void sendCode(Context context, String mobile, String type, Observer<Boolean> observer) {
        if (context instanceof LifecycleOwner) {
            sendCodeLiveData.observe((LifecycleOwner) context, observer);
        } else {
            sendCodeLiveData.observeForever(observer);
        }
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
    }

    public void verifyCode(Context context, String mobile, String checkCode, Observer<Boolean> observer) {
        if (context instanceof LifecycleOwner) {
            verifyCodeLiveData.observe((LifecycleOwner) context, observer);
        } else {
            verifyCodeLiveData.observeForever(observer);
        }

        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
    }

    public void updatePassword(Context context, String phone, String password, Observer<Boolean> observer) {
        if (context instanceof LifecycleOwner) {
            updatePasswordLiveData.observe((LifecycleOwner) context, observer);
        } else {
            updatePasswordLiveData.observeForever(observer);
        }

        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

    }

    /**
     * Observers are removed before each setValue(false), so none of them is told false. The stored
     * false is what later observers receive first. setValue must be called on the main thread.
     */
    public void clearObservers() {
        loginLiveData.removeAllObservers();
        loginLiveData.setValue(false);
        sendCodeLiveData.removeAllObservers();
        sendCodeLiveData.setValue(false);
        updatePasswordLiveData.removeAllObservers();
        updatePasswordLiveData.setValue(false);
        verifyCodeLiveData.removeAllObservers();
        verifyCodeLiveData.setValue(false);
        logoutLiveData.removeAllObservers();
        logoutLiveData.setValue(false);
        //在释放对象引用之前对对象进行 dispose
        if (mDisposable != null) {
            // Disposing cancels a pending logout so its callback no longer posts; a disposed
            // CompositeDisposable rejects new work, which is why the field is set to null.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * MutableLiveData that records every observer it is given, so removeAllObservers can drop them
     * regardless of owner.
     */
    private static class ObserverLiveData<T> extends MutableLiveData<T> {

        private final List<Observer<? super T>> observers = new ArrayList<>();

        @Override
        public void observeForever(Observer<? super T> observer) {
            super.observeForever(observer);
            // The contains check stops the same observer from being listed twice when it is
            // registered again.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            super.observe(owner, observer);
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        /**
         * LiveData also calls this when an observer's owner is destroyed, so the list lets go of
         * it then.
         */
        @Override
        public void removeObserver(Observer<? super T> observer) {
            super.removeObserver(observer);
            observers.remove(observer);
        }

        void removeAllObservers() {
            // Iterates over a copy because removeObserver also removes from observers while the
            // loop runs.
            for (Observer<? super T> observer : new ArrayList<>(observers)) {
                removeObserver(observer);
            }
            observers.clear();
        }

    }
}
