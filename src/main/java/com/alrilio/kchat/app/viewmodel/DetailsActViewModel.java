/*
 * Backs a user details screen: it loads a profile, toggles following that user, and sends block
 * and report-style requests, showing server messages as toasts. getUserInfo stores the loaded
 * user's id in followUserId, which followSwitch then reads, so a profile load must succeed before
 * following is toggled. After a successful toggle the profile is reloaded by uid, which the screen
 * has to set beforehand.
 */
package com.alrilio.kchat.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alrilio.circle.api.SameCityRepo;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.bean.DetailsBean;
import com.alrilio.library.http.response.BaseResponse;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailsActViewModel extends ViewModel {
    public MutableLiveData<DetailsBean> DetailsBeanLiveData = new MutableLiveData<>();
    /**
     * Filled only by a successful getUserInfo, and read by followSwitch as the user to follow or
     * unfollow.
     */
    public MutableLiveData<String> followUserId = new MutableLiveData<>();
    /**
     * Never written in this class, so the caller must set it before followSwitch can reload the
     * profile.
     */
    public MutableLiveData<String> uid = new MutableLiveData<>();

    /**
     * No schedulers are chosen here, so the callback runs on whatever thread the repository's
     * Single emits on; postValue accepts any thread.
     */
    public void getUserInfo(String userId) {
        FateRepo.getInstance().getUserInfo(userId).subscribe(new SingleObserver<BaseResponse<DetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseResponse<DetailsBean> data) {
                // Only a 200 response updates the LiveData; other codes and errors leave the last
                // posted values in place.
                if (200 == data.code) {
                    followUserId.postValue(data.data.userId);
                    DetailsBeanLiveData.postValue(data.data);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    // 关注取关
    public void followSwitch() {

        FateRepo.getInstance()
                .followSwitch(followUserId.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // The server message is shown for every response, whether it succeeded or
                        // not.
                        TXToastUtils.showToast(data.message);
                        if (data.code == 200) {
                            // Reloads by uid rather than followUserId, so observers of
                            // DetailsBeanLiveData receive the profile as the server now returns
                            // it.
                            getUserInfo(uid.getValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TXToastUtils.showToast(e.getMessage());
                    }
                });
    }

    //拉黑
    public void block(String details) {
        // Forwards the given string unchanged to the same-city repository; the outcome is only
        // shown as a toast, and errors show nothing.
        SameCityRepo.getInstance().defriendOrRemove(details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        TXToastUtils.showToast(data.message);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    public void addOrUpdate(String postId, String reason) {
        // Sends postId and reason unchanged; as with block, only the server message is shown.
        SameCityRepo.getInstance().addOrUpdate(postId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        TXToastUtils.showToast(data.message);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
