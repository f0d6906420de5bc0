/*
 * Pairs a view that is told whether real-name registration succeeded or failed with a presenter
 * that starts it from an ID number and a name.
 */
package com.alrilio.login.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public interface IDRealContract {
    interface IDRealView extends BaseView{
        void registSuccess();

        void registFailed();
    }

    interface IDRealPresenter extends BasePresenter{
        void registration(String idNo,String name);
    }
}
