/*
 * Backs profile editing: it fetches the current user profile, registers uploaded image and video
 * files with the server, and sends the updated profile with avatar and cover data. Every request
 * is a MineRepo stream subscribed on the RxJava IO scheduler, observed on the Android main thread
 * and passed with an AppCallback to addDisposable. Each success handler forwards the response to
 * its own view method only when view and context exist and isPublick returns false for the code.
 * Otherwise the response message is toasted.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.EditDataContract;
import com.alrilio.mine.presenter.bean.FileSaveBean;
import com.alrilio.mine.presenter.bean.UploadMineBean;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditDataPresenter extends BasePresenterImpl<EditDataContract.EditDataView<AnalysisDataBean<UserInfoBean>, AnalysisListDataBean<FileSaveBean>>> implements EditDataContract.EditDataPresenter {
    public EditDataPresenter(Context context, EditDataContract.EditDataView<AnalysisDataBean<UserInfoBean>, AnalysisListDataBean<FileSaveBean>> view) {
        super(context, view);
    }

    @Override
    public void queryUserInfo() {
        addDisposable(MineRepo.getInstance().profile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean<UserInfoBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean<UserInfoBean> data) {
                if (getView() != null&& getContext() != null && !isPublick(data.getCode(), getContext())) {
                    getView().queryUserInfoRequest(data);
                } else {
                    TXToastUtils.showToast(data.getMessage());
                }
            }
        });
    }

    @Override
    public void fileSave(long userId, String fileUrl, String fileName, int fileSize, int width, int height) {
        // Image records always send 1 as the final MineRepo.fileSave argument, the same value
        // FeedbackPresenter.addFileSave passes. Width and height travel unchanged.
        addDisposable(MineRepo.getInstance().fileSave(userId, fileUrl, fileName, fileSize, width, height, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisListDataBean<FileSaveBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisListDataBean<FileSaveBean> data) {
                if (getView() != null && getContext() != null && !isPublick(data.getCode(), getContext())) {
                    getView().fileSaveResult(data);
                } else {
                    TXToastUtils.showToast(data.getMessage());
                }
            }
        });
    }

    @Override
    public void fileVideoSave(long userId, String fileUrl, String fileName, long videoDuration) {
        // Video records carry a duration instead of size and dimensions and call fileVideoSave.
        // The reply has the same AnalysisListDataBean of FileSaveBean type and is reported through
        // fileVideoSaveResult.
        addDisposable(MineRepo.getInstance().fileVideoSave(userId, fileUrl, fileName, videoDuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisListDataBean<FileSaveBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisListDataBean<FileSaveBean> data) {
                if (getView() != null && getContext() != null && !isPublick(data.getCode(), getContext())) {
                    getView().fileVideoSaveResult(data);
                } else {
                    TXToastUtils.showToast(data.getMessage());
                }
            }
        });
    }

    @Override
    public void upDateUserInfo(UserInfoBean data, UploadMineBean avatarData, UploadMineBean coverUrlData) {
        // The three beans are passed to MineRepo as given, with no null checks here. The updated
        // profile comes back as an AnalysisDataBean of UserInfoBean and is reported through
        // upDateUserInfoRequest.
        addDisposable(MineRepo.getInstance().upDateUserInfo(data, avatarData, coverUrlData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean<UserInfoBean>>() {
            // The callback's data parameter shadows the method's UserInfoBean argument, so inside
            // this handler data is the server response.
            @Override
            protected void onSafeSuccess(AnalysisDataBean<UserInfoBean> data) {
                if (getView() != null && getContext() != null && !isPublick(data.getCode(), getContext())) {
                    getView().upDateUserInfoRequest(data);
                } else {
                    TXToastUtils.showToast(data.getMessage());
                }
            }
        });
    }
}
