/*
 * Logs in with a login type, phone and openid through LoginRepo.codeLogin. The request runs on an
 * IO thread and its result comes back on the main thread. On success the returned user is handed
 * to AccountManager, and then the view is told if it is still attached. On failure the base
 * callback handling runs, then the attached view is told and a fixed failure toast is shown.
 */
package com.alrilio.login.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.http.response.DisposableCallBack;
import com.alrilio.login.AccountManager;
import com.alrilio.login.api.LoginRepo;
import com.alrilio.login.contract.LoginContract;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter  extends BasePresenterImpl<LoginContract.LoginView>
        implements LoginContract.LoginPresenter{


    public LoginPresenter(Context context, LoginContract.LoginView view) {
        super(context, view);
    }

    @Override
    public void login(String  phone, String loginType,String openid) {
        // The first two arguments are left empty and the third is fixed at "0".
        // PhoneLoginPresenter fills the first two arguments instead and passes "2".
        Single<BaseResponse<UserInfoBean>> mUserObs = LoginRepo.getInstance().codeLogin("","","0",loginType,phone,openid);
        addDisposable(mUserObs.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new DisposableCallBack<UserInfoBean>() {
                    @Override
                    protected void onSafeSuccess(UserInfoBean resultBean) {
                        // The account is stored even if the view has already gone, so the login
                        // still takes effect after the screen closes.
                        AccountManager.getInstance().loginSuccess(resultBean);
                        if (getView() != null) {
                            getView().loginSuccess();
                        }
                    }

                    @Override
                    protected void onSafeFailed(int code, String message) {
                        super.onSafeFailed(code, message);
                        if (getView() != null) {
                            getView().loginFailed();
                            TXToastUtils.showToast("登录失败");
                        }
                    }
                });
    }


}
