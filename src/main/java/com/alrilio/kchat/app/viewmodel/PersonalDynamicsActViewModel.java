/*
 * Loads one user's personal posts page by page into personalDynamicsLiveData; each call replaces
 * the posted value with the new page or with null.
 */
package com.alrilio.kchat.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alrilio.kchat.app.api.FateRepo;
import com.alrilio.kchat.app.bean.PersonalDynamicsModel;
import com.alrilio.library.http.response.BaseResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PersonalDynamicsActViewModel extends ViewModel {

    public MutableLiveData<PersonalDynamicsModel> personalDynamicsLiveData = new MutableLiveData<>();

    public void UserList(String userId,int page) {
        // The page goes out as a string with a fixed page size of "8", so page 3 sends (userId,
        // "3", "8"). The class keeps no page count, so the caller supplies each page number.
        FateRepo.getInstance().userList(userId,page + "", "8").subscribe(new SingleObserver<BaseResponse<PersonalDynamicsModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseResponse<PersonalDynamicsModel> data) {
                // A 200 payload is posted; other codes and errors post null, so the screen ends its
                // loading. postValue is used because no thread is chosen here.
                if (200 == data.code) {

                    personalDynamicsLiveData.postValue(data.data);

                } else {
                    personalDynamicsLiveData.postValue(null);
                }

            }

            @Override
            public void onError(Throwable e) {
                personalDynamicsLiveData.postValue(null);
            }
        });
    }
}
