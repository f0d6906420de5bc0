/*
 * Requests the gift list and gift sending through VideoRepo and publishes the outcomes on two
 * LiveData fields that the UI observes. Each response code is first passed to isPublic, and when
 * that returns true the response is dropped here without posting.
 */
package com.alrilio.video.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.viewmodel.TXBaseViewModel;
import com.alrilio.video.bean.GiftBaseBean;
import com.alrilio.video.request.VideoRepo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class GiftViewModel extends TXBaseViewModel {


    /**
     * Receives only the data part of a list response whose code is 200; other codes and request
     * errors leave it unchanged.
     */
    public MutableLiveData<GiftBaseBean> mGiftData = new MutableLiveData<>();

    public MutableLiveData<AnalysisDataBean> mSendGiftResult = new MutableLiveData<>();

    public void queryGiftList() {
        VideoRepo.getInstance().queryGiftList().subscribe(new SingleObserver<AnalysisDataBean<GiftBaseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean<GiftBaseBean> giftBaseBeanAnalysisDataBean) {
                if (isPublic(giftBaseBeanAnalysisDataBean.getCode())) {
                    return;
                }

                if (giftBaseBeanAnalysisDataBean.getCode() == 200) {
                    mGiftData.postValue(giftBaseBeanAnalysisDataBean.getData());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    public void sendGift(String id, String toUserId, String roomId, int num, int balanceType) {


        VideoRepo.getInstance().sendGift(id, toUserId, roomId, num, balanceType).subscribe(new SingleObserver<AnalysisDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean bean) {
                if (isPublic(bean.getCode())) {
                    return;
                }

                // Any other code, whether success or not, is posted whole, so observers must check
                // getCode themselves.
                mSendGiftResult.postValue(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Request failures become a result with code -1 and the exception message, so
                // observers read both outcomes from one LiveData.
                AnalysisDataBean bean = new AnalysisDataBean();
                bean.setCode(-1);
                bean.setMessage(e.getMessage());
                mSendGiftResult.postValue(bean);
            }
        });


    }
}
