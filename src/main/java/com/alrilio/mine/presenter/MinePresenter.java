/*
 * Fetches the current user's self data through MineRepo on the RxJava IO scheduler and, back on
 * the Android main thread, hands the BaseResponse to the view's getSelfInfoResult. The
 * subscription is registered with addDisposable.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.MineContract;
import com.alrilio.mine.presenter.bean.SelfDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePresenter extends BasePresenterImpl<MineContract.MineView<BaseResponse<SelfDataBean>>> implements MineContract.MinePresenter {
    public MinePresenter(Context context, MineContract.MineView view) {
        super(context, view);
    }

    @Override
    public void getSelfInfo(String userId) {
        addDisposable(MineRepo.getInstance().getSelfResult(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<BaseResponse<SelfDataBean>>() {
            @Override
            protected void onSafeSuccess(BaseResponse<SelfDataBean> data) {
                // A missing view or context, or a code for which isPublick returns true, drops the
                // reply with no toast.
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.code, getContext())) {
                        getView().getSelfInfoResult(data);
                    }
                }
            }
        });
    }
}
