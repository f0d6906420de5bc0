/*
 * Submits user feedback text with contact details and registers an attached image file through
 * MineRepo. Both requests subscribe on the RxJava IO scheduler, observe on the Android main thread
 * and go to addDisposable. On success the response reaches the view only when view and context
 * exist and isPublick returns false for its code; otherwise its message is toasted.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.FeedbackContract;
import com.alrilio.mine.presenter.bean.FileSaveBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenterImpl<FeedbackContract.FeedbackView<BaseResponse, AnalysisListDataBean<FileSaveBean>>>
        implements FeedbackContract.FeedbackPresenter {
    public FeedbackPresenter(Context context, FeedbackContract.FeedbackView<BaseResponse, AnalysisListDataBean<FileSaveBean>> view) {
        super(context, view);
    }

    @Override
    public void adviceSave(String content, String contact) {
        // content and contact go to MineRepo.adviceSave unchanged; no empty-text check is made
        // here.
        addDisposable(MineRepo.getInstance().adviceSave(content, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<BaseResponse>() {
            @Override
            protected void onSafeSuccess(BaseResponse data) {
                // BaseResponse exposes code and message as fields, while the file reply uses
                // getCode and getMessage.
                if (getView() != null && getContext() != null && !isPublick(data.code, getContext())) {
                    getView().adviceSaveResult(data);
                } else {
                    TXToastUtils.showToast(data.message);
                }
            }
        });
    }

    @Override
    public void addFileSave(long userId, String fileUrl, String fileName, int fileSize, int width, int height) {
        // Sends the same MineRepo.fileSave request as EditDataPresenter.fileSave, including the
        // fixed last argument 1, but reports through addFileSaveResult.
        addDisposable(MineRepo.getInstance().fileSave(userId, fileUrl, fileName, fileSize, width, height, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisListDataBean<FileSaveBean>>() {

            @Override
            protected void onSafeSuccess(AnalysisListDataBean<FileSaveBean> data) {
                if (getView() != null && getContext() != null && !isPublick(data.getCode(), getContext())) {
                    getView().addFileSaveResult(data);
                } else {
                    TXToastUtils.showToast(data.getMessage());
                }
            }
        });
    }
}
