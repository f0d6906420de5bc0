package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the blacklist screen with a presenter that pages blocked users and removes one.
 */
public class MeBlackListContract {
    public interface MeBlackListView<A, B> extends BaseView {
        void queryBlackListRequest(A data);

        void deleteBlackUserResult(B data);
    }

    public interface MeBlackListPresenter extends BasePresenter {
        void queryBlackList(String page, String size);

        void deleteBlackUser(String blackUserId, String userId, String token);
    }
}
