/*
 * Presenter for the real-name view that adds nothing to BasePresenterImpl beyond passing it the
 * context and view.
 */
package com.alrilio.login.presenter;

import android.content.Context;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.login.contract.RealNameContract;

public class RealNamePresenter extends BasePresenterImpl<RealNameContract.RealNameView>
        implements RealNameContract.RealNamePresenter{
    public RealNamePresenter(Context context, RealNameContract.RealNameView view) {
        super(context, view);
    }
}
