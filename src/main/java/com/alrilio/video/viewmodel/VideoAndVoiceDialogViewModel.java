/*
 * Fetches price information for an anchor id through VideoRepo and posts the whole response on
 * mUnitPriceResult, unless isPublic accepts its code first.
 */
package com.alrilio.video.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.viewmodel.TXBaseViewModel;
import com.alrilio.video.bean.VideoAndVoiceUnitPriceBean;
import com.alrilio.video.request.VideoRepo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class VideoAndVoiceDialogViewModel extends TXBaseViewModel {
    public MutableLiveData<AnalysisDataBean<VideoAndVoiceUnitPriceBean>> mUnitPriceResult =new MutableLiveData<>();



    public void queryVideoAndVoiceUnitPrice(String anchorId){
        VideoRepo.getInstance().queryVideoAndVoiceUnitPrice(anchorId).subscribe(new SingleObserver<AnalysisDataBean<VideoAndVoiceUnitPriceBean>>() {
            public void onSubscribe(Disposable d) {

            }

            public void onSuccess(AnalysisDataBean<VideoAndVoiceUnitPriceBean> bean) {
                if (isPublic(bean.getCode())) {
                    return;
                }

                mUnitPriceResult.postValue(bean);
            }

            // Failures arrive on the same LiveData as code -1 with the exception message, so
            // observers tell the two outcomes apart by code.
            public void onError(Throwable e) {
                AnalysisDataBean<VideoAndVoiceUnitPriceBean> bean = new AnalysisDataBean<>();
                bean.setCode(-1);
                bean.setMessage(e.getMessage());
                mUnitPriceResult.postValue(bean);
            }
        });
    }

}
