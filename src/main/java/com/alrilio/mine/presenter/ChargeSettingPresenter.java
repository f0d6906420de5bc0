/*
 * Loads and saves a user's charge settings through MineRepo and hands each BaseResponse to the
 * view. Both calls subscribe on the RxJava IO scheduler, observe on the Android main thread and
 * register with addDisposable. Unlike the account presenters, a success is dropped silently, with
 * no toast, when its code makes isPublick return true or when it arrives with no view or context.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.ChargeSettingContract;
import com.alrilio.mine.presenter.bean.ChargingSettingDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChargeSettingPresenter extends BasePresenterImpl<ChargeSettingContract.ChargeSettingView<BaseResponse<ChargingSettingDataBean>, BaseResponse>>
        implements ChargeSettingContract.ChargeSettingPresenter {
    /**
     * Takes a raw ChargeSettingView, so the view's generic types are not checked at this call
     * site.
     */
    public ChargeSettingPresenter(Context context, ChargeSettingContract.ChargeSettingView view) {
        super(context, view);
    }

    @Override
    public void queryChargeSetting(String userId) {
        addDisposable(MineRepo.getInstance().getChargingSettingResult(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<BaseResponse<ChargingSettingDataBean>>() {
            @Override
            protected void onSafeSuccess(BaseResponse<ChargingSettingDataBean> data) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.code, getContext())) {
                        getView().queryChargeSettingResult(data);
                    }
                }
            }
        });
    }

    @Override
    public void upDateChargeSetting(int videoMessageInterval, int datingMessageInterval,
                                    int videoCallFreeTime, int datingCallFreeTime, int fateCoins) {
        // The five values go to MineRepo.upDateChargeSettingResult in the order they arrive. The
        // reply is a plain BaseResponse with no typed payload.
        addDisposable(MineRepo.getInstance().upDateChargeSettingResult(videoMessageInterval, datingMessageInterval, videoCallFreeTime, datingCallFreeTime, fateCoins)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<BaseResponse>() {
            @Override
            protected void onSafeSuccess(BaseResponse data) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.code, getContext())) {
                        getView().upDateChargeSettingResult(data);
                    }
                }
            }
        });
    }
}
