package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the charge setting screen with a presenter that loads and updates the prices.
 */
public class ChargeSettingContract {
    public interface ChargeSettingView<A, B> extends BaseView {
        void queryChargeSettingResult(A data);

        void upDateChargeSettingResult(B data);
    }

    public interface ChargeSettingPresenter extends BasePresenter {
        void queryChargeSetting(String userId);

        void upDateChargeSetting(int messagePrice, int voiceAnswer, int voicePrice, int videoPhone, int videoPrice);
    }
}
