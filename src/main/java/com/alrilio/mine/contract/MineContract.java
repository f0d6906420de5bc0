package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the me tab with a presenter that loads the own summary.
 */
public class MineContract {
    public interface MineView<T> extends BaseView {
        void getSelfInfoResult(T data);
    }

    public interface MinePresenter extends BasePresenter {
        void getSelfInfo(String userId);
    }
}
