package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the received gifts screen with a presenter that pages the gifts.
 */
public class ReceiveGiftContract {
    public interface ReceiveGiftView<T> extends BaseView {
        void queryReceiveGiftSuccess(T data);

        void queryReceiveGiftError(int code, String message);
    }

    public interface ReceiveGiftPresenter extends BasePresenter {
        void queryReceiveGift(int start, int rows);
    }
}
