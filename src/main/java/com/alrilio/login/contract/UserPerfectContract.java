/*
 * Pairs a view told whether profile editing succeeded with a presenter whose edit takes nickname,
 * sex, birthday and societyId as strings, the same four arguments LoginRepo.edit accepts.
 */
package com.alrilio.login.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public interface UserPerfectContract {
    interface UserPerfectView extends BaseView{
        void editSuccess() ;
        void editFailed() ;
    }

    interface UserPerfectPresenter extends BasePresenter{
     void edit(String nickName,String sex, String birthday,String societyId) ;
    }
}
