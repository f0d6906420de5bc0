package com.alrilio.mine.contract;

import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the feedback screen with a presenter that saves the picture and the advice.
 */
public class FeedbackContract {
    public interface FeedbackView<A, B> extends BaseView {
        void adviceSaveResult(A data);

        void addFileSaveResult(B data);
    }

    public interface FeedbackPresenter extends BasePresenter {
        void adviceSave(String content, String contact);

        void addFileSave(long userId, String fileUrl, String fileName, int fileSize, int width, int height);
    }
}
