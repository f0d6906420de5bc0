package com.example.rongim;

import androidx.lifecycle.MutableLiveData;

import com.example.rongim.api.RongRepo;
import com.example.rongim.bean.VideoAndVoiceConversationBaseBean;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.viewmodel.TXBaseViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class RongViewModel extends TXBaseViewModel {
    public MutableLiveData<AnalysisDataBean<VideoAndVoiceConversationBaseBean>> mData = new MutableLiveData<>();

    /**
     * Loads one page of call history into mData. Successes are posted only when isPublic rejects
     * their code. Failures are always posted, as code -1 carrying the exception message, so
     * observers must check the code.
     */
    public void callLog(int page, int pageSize) {
        RongRepo.getInstance().callLog(page, pageSize)
                .subscribe(new SingleObserver<AnalysisDataBean<VideoAndVoiceConversationBaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnalysisDataBean<VideoAndVoiceConversationBaseBean> bean) {
                        if (!isPublic(bean.getCode())) {
                            mData.postValue(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AnalysisDataBean<VideoAndVoiceConversationBaseBean> errorResult = new AnalysisDataBean<>();
                        errorResult.setCode(-1);
                        errorResult.setMessage(e.getMessage());
                        mData.postValue(errorResult);
                    }
                });
    }
}
