package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the account cancellation screen with a presenter that sends the code and cancels the account.
 */
public class AccountCancellationContract {
    public interface AccountCancellationView<T> extends BaseView {
        void queryAccountCancellationCodeResult(T data);

        void accountCancellationRequest(T data);
    }

    public interface AccountCancellationPresenter extends BasePresenter {
        void queryAccountCancellationCode(String phone);

        void accountCancellation(String phone, String verificationCode, String verificationKey);
    }
}
