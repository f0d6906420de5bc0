/*
 * Pairs a login view that receives success or failure with a presenter whose login takes a phone,
 * a code and an openId.
 */
package com.alrilio.login.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public interface LoginContract {
    interface LoginView extends BaseView{
        void loginSuccess();

        void loginFailed();
    }

    interface LoginPresenter extends BasePresenter{
        void login(String phone, String code,String openId);
    }
}
