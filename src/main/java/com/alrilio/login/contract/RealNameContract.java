/*
 * Declares a view and presenter pair that add nothing to BaseView and BasePresenter.
 */
package com.alrilio.login.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public interface RealNameContract {
    interface RealNameView extends BaseView{

    }

    interface RealNamePresenter extends BasePresenter{

    }
}
