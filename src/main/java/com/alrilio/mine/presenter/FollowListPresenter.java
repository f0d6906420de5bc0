/*
 * Loads pages of followed users and cancels a follow, in the same structure as FansListPresenter.
 * Requests are subscribed on the RxJava IO scheduler, observed on the Android main thread and
 * registered with addDisposable. Success and failure both reach the view through one result method
 * per action. In both cases nothing is delivered when view or context is missing or isPublick
 * returns true for the code.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.FollowListContract;
import com.alrilio.mine.presenter.bean.FollowListBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowListPresenter extends BasePresenterImpl<FollowListContract.View<AnalysisDataBean<FollowListBaseBean>, AnalysisDataBean>> implements FollowListContract.Presenter {
    public FollowListPresenter(Context context, FollowListContract.View<AnalysisDataBean<FollowListBaseBean>, AnalysisDataBean> view) {
        super(context, view);
    }

    @Override
    public void queryFollowList(int page, int size) {
        addDisposable(MineRepo.getInstance().queryFollowList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean<FollowListBaseBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean<FollowListBaseBean> data) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().queryFollowListResult(data);
                    }
                }
            }
            @Override
            protected void onSafeFailed(int code, String msg) {
                // Runs the base failure handling first, then wraps code and message in an
                // AnalysisDataBean with no list set. This lets queryFollowListResult see failures
                // in the same shape as successes, so a screen reading the list must allow for
                // that.
                super.onSafeFailed(code, msg);
                AnalysisDataBean<FollowListBaseBean> data = new AnalysisDataBean<>();
                data.setCode(code);
                data.setMessage(msg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().queryFollowListResult(data);
                    }
                }
            }
        });
    }

    @Override
    public void cancelFollow(String userId) {
        // Cancelling uses MineRepo.switchFollow, the same call FansListPresenter.follow makes; the
        // outcome goes to cancelFollowResult.
        addDisposable(MineRepo.getInstance().switchFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean data) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().cancelFollowResult(data);
                    }
                }
            }

            @Override
            protected void onSafeFailed(int code, String msg) {
                // Failure is reported through cancelFollowResult like success, so the view tells
                // them apart by code.
                super.onSafeFailed(code, msg);
                AnalysisDataBean data = new AnalysisDataBean();
                data.setCode(code);
                data.setMessage(msg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().cancelFollowResult(data);
                    }
                }
            }
        });
    }
}
