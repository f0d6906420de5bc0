/*
 * Presenter methods take a page (number and size) or a user to like. The View's two callbacks take
 * their results, with the types T and L chosen by the implementer.
 */
package com.example.rongim.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * << 我喜欢的人，喜欢我的人
 */
public interface LoveMeContract {
    interface View<T, L> extends BaseView {
        void queryLoveMeListResult(T data);

        void loveResult(L data);
    }

    interface Presenter extends BasePresenter {
        void queryLoveMeList(int pageNum, int pageSize);

        void love(String userId, String avatar);
    }
}
