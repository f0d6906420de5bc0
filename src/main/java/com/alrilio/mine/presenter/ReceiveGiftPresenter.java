/*
 * Loads one page of received gifts from the repository and passes it to the bound view. The call
 * runs on an IO thread, and its result is handled on the main thread. The subscription is
 * registered through addDisposable. A successful response goes to the view only when the view and
 * context exist and isPublick rejects the code; in every other case the response message is
 * toasted. Failures pass through the base callback first and then reach the view's error method.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.ReceiveGiftContract;
import com.alrilio.mine.presenter.bean.ReceiveGiftBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述：收到的礼物 页面
 */
public class ReceiveGiftPresenter extends BasePresenterImpl<ReceiveGiftContract.ReceiveGiftView<AnalysisDataBean<ReceiveGiftBaseBean>>> implements ReceiveGiftContract.ReceiveGiftPresenter {

    public ReceiveGiftPresenter(Context context, ReceiveGiftContract.ReceiveGiftView<AnalysisDataBean<ReceiveGiftBaseBean>> receiveGiftPresenterReceiveGiftView) {
        super(context, receiveGiftPresenterReceiveGiftView);
    }

    @Override
    public void queryReceiveGift(int start, int rows) {
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
        // makes both callbacks below run where the view may be touched.
        addDisposable(MineRepo.getInstance().queryReceiveGiftList(start, rows).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean<ReceiveGiftBaseBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean<ReceiveGiftBaseBean> returnMap) {
                // The else branch also runs when the view or context is gone, so the message is
                // toasted even after the screen has detached.
                if (getView() != null && getContext() != null && !isPublick(returnMap.getCode(), getContext())) {
                    getView().queryReceiveGiftSuccess(returnMap);
                } else {
                    TXToastUtils.showToast(returnMap.getMessage());
                }
            }

            @Override
            protected void onSafeFailed(int code, String error) {
                // The base handling runs first, and runs even when no view is attached.
                super.onSafeFailed(code, error);
                if (getView() != null) {
                    getView().queryReceiveGiftError(code, error);
                }
            }
        });
    }
}
