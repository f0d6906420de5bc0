package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the fans list with a presenter that pages the fans and follows back.
 */
public class FansListContract {
    public interface View<A, B> extends BaseView {
        void queryFansListResult(A data);

        void followResult(B data);
    }

    public interface Presenter extends BasePresenter {
        void queryFansList(int page, int size);

        void follow(String userId);
    }
}
