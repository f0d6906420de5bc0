package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the follow list with a presenter that pages the follows and unfollows.
 */
public class FollowListContract {
    public interface View<A, B> extends BaseView {
        void queryFollowListResult(A data);

        void cancelFollowResult(B data);
    }

    public interface Presenter extends BasePresenter {
        void queryFollowList(int page, int size);

        void cancelFollow(String userId);
    }
}
