/*
 * Runs the two account-cancellation requests through MineRepo. One asks for a cancellation code
 * for a phone number; the other sends the phone, code and key to unsubscribe the user. Each
 * request subscribes on the RxJava IO scheduler and delivers on the Android main thread. It is
 * then handed to addDisposable with an AppCallback whose success handler routes the
 * AnalysisDataBean to the view.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.AccountCancellationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountCancellationPresenter extends BasePresenterImpl<AccountCancellationContract.AccountCancellationView<AnalysisDataBean>>
        implements AccountCancellationContract.AccountCancellationPresenter {
    public AccountCancellationPresenter(Context context, AccountCancellationContract.AccountCancellationView<AnalysisDataBean> view) {
        super(context, view);
    }

    @Override
    public void queryAccountCancellationCode(String phone) {
        addDisposable(MineRepo.getInstance().queryAccountCancellationCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean data) {
                // The view gets the result only when both view and context are present and
                // isPublick returns false for the response code. In every other case, including a
                // detached view, the response message is shown as a toast instead.
                if (getView() != null && getContext() != null && !isPublick(data.getCode(), getContext())) {
                    getView().queryAccountCancellationCodeResult(data);
                } else {
                    TXToastUtils.showToast(data.getMessage());
                }
            }
        });
    }

    @Override
    public void accountCancellation(String phone, String verificationCode, String verificationKey) {
        // Uses MineRepo.unsubscribeUser. The success branch mirrors queryAccountCancellationCode
        // but calls accountCancellationRequest.
        addDisposable(MineRepo.getInstance().unsubscribeUser(phone, verificationCode, verificationKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean data) {
                if (getView() != null && getContext() != null && !isPublick(data.getCode(), getContext())) {
                    getView().accountCancellationRequest(data);
                } else {
                    TXToastUtils.showToast(data.getMessage());
                }
            }
        });
    }
}
