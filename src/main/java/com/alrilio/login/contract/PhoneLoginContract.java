/*
 * Pairs a phone login view, whose failure callback gets an int code, with a presenter that sends
 * an SMS code and logs in without arguments.
 */
package com.alrilio.login.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public interface PhoneLoginContract {
    interface PhoneLoginView extends BaseView{
        void loginSuccess();

        void loginFailed(int code);
    }

    interface PhoneLoginPresenter extends BasePresenter{
        void sendSms();

        void login();
    }
}
