/*
 * Loads pages of the user's fans and toggles following a user, reporting both outcomes to the same
 * view even when the request fails. Requests run on the RxJava IO scheduler with results on the
 * Android main thread, registered through addDisposable. On failure, the code and message are
 * wrapped in a new AnalysisDataBean, so the view receives success and failure through one method.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.FansListContract;
import com.alrilio.mine.presenter.bean.FansListBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FansListPresenter extends BasePresenterImpl<FansListContract.View<AnalysisDataBean<FansListBaseBean>, AnalysisDataBean>> implements FansListContract.Presenter {
    public FansListPresenter(Context context, FansListContract.View<AnalysisDataBean<FansListBaseBean>, AnalysisDataBean> view) {
        super(context, view);
    }

    @Override
    public void queryFansList(int page, int size) {
        // page and size are passed straight to MineRepo.queryFansList; no bounds are checked here.
        addDisposable(MineRepo.getInstance().queryFansList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean<FansListBaseBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean<FansListBaseBean> data) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().queryFansListResult(data);
                    }
                }
            }

            @Override
            protected void onSafeFailed(int code, String msg) {
                // After the base handling, the failure is rebuilt as an AnalysisDataBean holding
                // only code and message, with no list set, so queryFansListResult must cope with
                // that. It is still subject to the view, context and isPublick checks.
                super.onSafeFailed(code, msg);
                AnalysisDataBean<FansListBaseBean> data = new AnalysisDataBean<>();
                data.setCode(code);
                data.setMessage(msg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().queryFansListResult(data);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void follow(String userId) {
        // follow and FollowListPresenter.cancelFollow both call MineRepo.switchFollow with only a
        // user id, so the same request serves both.
        addDisposable(MineRepo.getInstance().switchFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean data) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().followResult(data);
                    }
                }
            }

            @Override
            protected void onSafeFailed(int code, String msg) {
                super.onSafeFailed(code, msg);
                // A raw AnalysisDataBean, matching the raw second type argument of the view.
                AnalysisDataBean data = new AnalysisDataBean();
                data.setCode(code);
                data.setMessage(msg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(data.getCode(), getContext())) {
                        getView().followResult(data);
                    }
                }
            }
        });
    }
}
