/*
 * Groups a view interface and a presenter interface that add no members to BaseView and
 * BasePresenter.
 */
package com.alrilio.circle.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

public interface SameCityFollowContract {

    interface SameCityFollowView extends BaseView {

    }

    interface SameCityFollowPresenter extends BasePresenter {

    }
}
