/*
 * Registers an account and password through LoginRepo on an IO thread and reports the outcome to
 * its view on the main thread. A failure callback with code 0 is still reported to the view as
 * success, and any other code as failure. isReal is an observable flag that starts true; this
 * class never changes it.
 */
package com.alrilio.login.presenter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.library.http.response.DisposableCallBack;
import com.alrilio.login.api.LoginRepo;
import com.alrilio.login.contract.IDRealContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IDRealPresenter extends BasePresenterImpl<IDRealContract.IDRealView>
        implements IDRealContract.IDRealPresenter {

    /**
     * Starts true and is only read or changed from outside this class.
     */
    public ObservableField<Boolean> isReal = new ObservableField<>(true);

    public IDRealPresenter(Context context, IDRealContract.IDRealView view) {
        super(context, view);
    }

    @Override
    public void registration(String account, String password) {
        addDisposable(LoginRepo.getInstance().registration(account,password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new DisposableCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String anchorBean) {
                        getView().registSuccess();
                    }

                    @Override
                    protected void onSafeFailed(int code, String message) {
                        if (code==0){
                            getView().registSuccess();
                        }else {
                            getView().registFailed();
                        }
                    }
                });
    }
}
