/*
 * Presenter for the followed-users feed that only passes its context and view to BasePresenterImpl
 * and adds no behaviour of its own.
 */
package com.alrilio.circle.presenter;

import android.content.Context;

import com.alrilio.circle.contract.SameCityFollowContract;
import com.alrilio.common.base.BasePresenterImpl;

public class SameCityFollowPresenter extends BasePresenterImpl<SameCityFollowContract.SameCityFollowView>
        implements SameCityFollowContract.SameCityFollowPresenter {

    public SameCityFollowPresenter(Context context, SameCityFollowContract.SameCityFollowView sameCityFollowView) {
        super(context, sameCityFollowView);
    }
}
