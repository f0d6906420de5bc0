/*
 * Pairs a view told whether phone binding succeeded with a presenter that sends an SMS code and
 * binds the phone, both without arguments.
 */
package com.alrilio.login.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public interface PhoneRealContract {
    interface PhoneRealView extends BaseView{
        void bindSuccess();

        void bindFailed();
    }

    interface PhoneRealPresenter extends BasePresenter{
        void sendSms() ;
        void BindPhone() ;
    }
}
