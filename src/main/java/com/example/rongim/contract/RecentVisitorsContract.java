/*
 * Presenter methods take a page (number, size) or a receiver to greet. The View's callbacks take
 * the two results, with the types T and L chosen by the implementer.
 */
package com.example.rongim.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * << 最近访客
 */
public interface RecentVisitorsContract {
    interface View<T, L> extends BaseView {
        void queryRecentVisitorsListResult(T data);

        void sayHelloResult(L data);
    }

    interface Presenter extends BasePresenter {
        void queryRecentVisitorsList(int pageNum, int pageSize);

        void sayHello(String receiverId);
    }
}
