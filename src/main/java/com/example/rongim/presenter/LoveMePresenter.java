/*
 * Loads the paged list of people for the "love me" screen and sends a like for a chosen user,
 * passing every outcome back to the view. Each request runs on an RxJava io thread and its
 * callback runs on the Android main thread, so the view can update widgets directly. Successes and
 * failures both reach the same view method as an AnalysisDataBean. A result is dropped when the
 * view or context is already null, or when isPublick returns true for its code.
 */
package com.example.rongim.presenter;

import android.content.Context;

import com.example.rongim.api.RongRepo;
import com.example.rongim.bean.LoveMeBaseBean;
import com.example.rongim.contract.LoveMeContract;
import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.response.AppCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * << 我喜欢的人，喜欢我的人
 */
public class LoveMePresenter extends BasePresenterImpl<LoveMeContract.View<AnalysisDataBean<LoveMeBaseBean>, AnalysisDataBean>> implements LoveMeContract.Presenter {

    public LoveMePresenter(Context context, LoveMeContract.View<AnalysisDataBean<LoveMeBaseBean>, AnalysisDataBean> view) {
        super(context, view);
    }

    @Override
    public void queryLoveMeList(int pageNum, int pageSize) {
        // The list request sends the page number first and the page size second. The activity
        // passes its page counter and its LIMIT of 30.
        addDisposable(RongRepo.getInstance().queryLoveMeList(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean<LoveMeBaseBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean<LoveMeBaseBean> analysisDataBean) {
                // The response can arrive after the view or context has gone. In that case nothing
                // is delivered, and the activity's refresh spinner is not stopped.
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        getView().queryLoveMeListResult(analysisDataBean);
                    }
                }
            }

            @Override
            protected void onSafeFailed(int code, String errorMsg) {
                super.onSafeFailed(code, errorMsg);
                // The failure is repacked into a bean carrying the failure code and message. The
                // view can then read getCode against 200 the same way as on success.
                AnalysisDataBean analysisDataBean = new AnalysisDataBean();
                analysisDataBean.setCode(code);
                analysisDataBean.setMessage(errorMsg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        getView().queryLoveMeListResult(analysisDataBean);
                    }
                }
            }
        });
    }

    @Override
    public void love(String userId, String avatar) {
        addDisposable(RongRepo.getInstance().love(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean analysisDataBean) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        // On a 200 reply the server message is replaced with the avatar passed
                        // into love. LoveMeActivity.loveResult reads getMessage as the avatar for
                        // the dialog it shows.
                        if(analysisDataBean.getCode() == 200){
                            analysisDataBean.setMessage(avatar);
                        }
                        getView().loveResult(analysisDataBean);
                    }
                }
            }

            @Override
            protected void onSafeFailed(int code, String errorMsg) {
                super.onSafeFailed(code, errorMsg);
                AnalysisDataBean analysisDataBean = new AnalysisDataBean();
                analysisDataBean.setCode(code);
                analysisDataBean.setMessage(errorMsg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        getView().loveResult(analysisDataBean);
                    }
                }
            }
        });
    }
}
