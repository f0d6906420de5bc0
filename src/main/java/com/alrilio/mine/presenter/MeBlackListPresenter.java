/*
 * Lists the user's blocked users page by page and removes one from the list through MineRepo. Each
 * request subscribes on the RxJava IO scheduler, observes on the Android main thread and is
 * registered with addDisposable. A successful reply reaches the view when view and context exist
 * and isPublick returns false for its code; otherwise its message field is toasted.
 */
package com.alrilio.mine.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.MeBlackListContract;
import com.alrilio.mine.presenter.bean.MeBlackListData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeBlackListPresenter extends BasePresenterImpl<MeBlackListContract.MeBlackListView<BaseResponse<MeBlackListData>, BaseResponse>>
        implements MeBlackListContract.MeBlackListPresenter {
    public MeBlackListPresenter(Context context, MeBlackListContract.MeBlackListView<BaseResponse<MeBlackListData>, BaseResponse> view) {
        super(context, view);
    }

    @Override
    public void queryBlackList(String page, String size) {
        // Paging values arrive as strings and are passed to MineRepo.queryBlackList unchanged,
        // unlike the int paging of the fan and follow lists.
        addDisposable(MineRepo.getInstance().queryBlackList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<BaseResponse<MeBlackListData>>() {
            @Override
            protected void onSafeSuccess(BaseResponse<MeBlackListData> data) {
                if (getView() != null && getContext() != null && !isPublick(data.code, getContext())) {
                    getView().queryBlackListRequest(data);
                } else {
                    TXToastUtils.showToast(data.message);
                }
            }
        });
    }

    @Override
    public void deleteBlackUser(String blackUserId, String userId, String token) {
        // blackUserId, userId and token go to MineRepo.deleteBlackUser in that order. The reply is
        // a plain BaseResponse reported through deleteBlackUserResult.
        addDisposable(MineRepo.getInstance().deleteBlackUser(blackUserId, userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<BaseResponse>() {
            @Override
            protected void onSafeSuccess(BaseResponse data) {
                if (getView() != null && getContext() != null && !isPublick(data.code, getContext())) {
                    getView().deleteBlackUserResult(data);
                } else {
                    TXToastUtils.showToast(data.message);
                }
            }
        });
    }
}
