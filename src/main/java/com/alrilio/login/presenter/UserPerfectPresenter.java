/*
 * Submits profile edits (nickname, sex, birth date and image) through LoginRepo.edit on an IO
 * thread and reports the outcome on the main thread. A non-empty birth value is first converted
 * with AgeUtils.getBirthday. The returned AnalysisDataBean is not read; success only notifies the
 * view.
 */
package com.alrilio.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.utils.AgeUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.DisposableCallBack;
import com.alrilio.login.api.LoginRepo;
import com.alrilio.login.contract.UserPerfectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserPerfectPresenter extends BasePresenterImpl<UserPerfectContract.UserPerfectView>
    implements UserPerfectContract.UserPerfectPresenter{


    public UserPerfectPresenter(Context context, UserPerfectContract.UserPerfectView view) {
        super(context, view);
    }

    @Override
    public void edit(String nickname, String sex, String birth, String img) {
        String birthday = birth;
        // TextUtils.isEmpty treats null and "" alike, so either one reaches edit unchanged.
        if (!TextUtils.isEmpty(birth)){
            birthday = AgeUtils.getBirthday(birth);
        }
        addDisposable(LoginRepo.getInstance().edit(nickname,sex,birthday,img)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new DisposableCallBack<AnalysisDataBean>() {
                    @Override
                    protected void onSafeSuccess(AnalysisDataBean mData) {
                        if (getView()!=null){
                            getView().editSuccess();
                        }
                    }
                    @Override
                    protected void onSafeFailed(int code, String message) {
                        super.onSafeFailed(code, message);
                        if (getView() != null) {
                            getView().editFailed();
                        }
                        // The server's message is shown even if the view has gone, unlike the view
                        // callback just above it.
                        TXToastUtils.showToast(message);
                    }
                });
    }
}
