/*
 * Loads the paged list of recent visitors and sends a greeting to one of them, passing results
 * back to the view. Before the greeting, sayHello asks the RongIM client for the latest remote
 * message in the private conversation with the receiver. It compares that message's sent time with
 * local midnight today to set isFirst. requestSayHello then sends isFirst to the server. Server
 * responses go through the same null and isPublick checks as the list query. Errors from the
 * RongIM call or from date parsing go straight to the view, checked only for a null view.
 */
package com.example.rongim.presenter;

import android.content.Context;

import com.example.rongim.api.RongRepo;
import com.example.rongim.bean.RecentVisitorsBaseBean;
import com.example.rongim.contract.RecentVisitorsContract;
import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.response.AppCallback;
import com.alrilio.library.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * << 最近访客
 */
public class RecentVisitorsPresenter extends BasePresenterImpl<RecentVisitorsContract.View<AnalysisDataBean<RecentVisitorsBaseBean>, AnalysisDataBean>> implements RecentVisitorsContract.Presenter {

    public RecentVisitorsPresenter(Context context, RecentVisitorsContract.View<AnalysisDataBean<RecentVisitorsBaseBean>, AnalysisDataBean> view) {
        super(context, view);
    }

    @Override
    public void queryRecentVisitorsList(int pageNum, int pageSize) {
        // The list query runs on an io thread and its callback runs on the main thread. Its result
        // reaches queryRecentVisitorsListResult whether it succeeds or fails.
        addDisposable(RongRepo.getInstance().queryRecentVisitorsList(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean<RecentVisitorsBaseBean>>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean<RecentVisitorsBaseBean> analysisDataBean) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        getView().queryRecentVisitorsListResult(analysisDataBean);
                    }
                }
            }

            @Override
            protected void onSafeFailed(int code, String errorMsg) {
                super.onSafeFailed(code, errorMsg);
                AnalysisDataBean analysisDataBean = new AnalysisDataBean();
                analysisDataBean.setCode(code);
                analysisDataBean.setMessage(errorMsg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        getView().queryRecentVisitorsListResult(analysisDataBean);
                    }
                }
            }
        });
    }

    @Override
    public void sayHello(String receiverId) {
        // The pattern holds only the date, so the format and parse round trip drops the time of
        // day. Called at 15:30 local time, the parsed value is 15.5 hours earlier than curTime.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        long curTime = System.currentTimeMillis();
        // The appended " 00:00:00" only appears in the log. SimpleDateFormat.parse(String) reads
        // the date fields it needs from the start of the text and ignores what follows.
        String curTimeStr = simpleDateFormat.format(new Date(curTime)) + " 00:00:00";
        try {
            long time = simpleDateFormat.parse(curTimeStr).getTime();
            Logger.e("chatlog", "查询今天是否有聊天记录   curTimeStr=" + curTimeStr + "   time=" + time);
            // This asks for only the latest message and compares its sent time with that midnight
            // timestamp. One message is enough to decide isFirst.
            RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, receiverId,
                    0, 1, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            // isFirst stays 1 when the list is null or empty, and becomes 0 when
                            // the latest message was sent at or after midnight today.
                            int isFirst = 1;
                            if (messages != null && !messages.isEmpty() && messages.get(0).getSentTime() >= time) {
                                isFirst = 0;
                            }
                            // requestSayHello is called from the RongIM callback. Its own
                            // observeOn still delivers the server reply on the main thread.
                            requestSayHello(receiverId, isFirst);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // The RongIM error code and message are handed to the view as they
                            // are, without the isPublick check. Any code other than 200 makes the
                            // activity show the message as a toast.
                            Logger.e("chatlog", "查询今天是否有聊天记录有错， 从融云拉取聊天记录异常：" + errorCode.msg + "    " + errorCode.code);
                            AnalysisDataBean analysisDataBean = new AnalysisDataBean();
                            analysisDataBean.setCode(errorCode.code);
                            analysisDataBean.setMessage(errorCode.msg);
                            if (getView() != null) {
                                getView().sayHelloResult(analysisDataBean);
                            }
                        }
                    });
        } catch (ParseException e) {
            // When parsing fails, the view gets code -1. That is not 200, so the activity treats
            // it as an error and shows the exception message if there is one.
            Logger.e("chatlog", "查询今天是否有聊天记录有错， 解析时间异常：" + e.getMessage());
            if (getView() != null) {
                AnalysisDataBean analysisDataBean = new AnalysisDataBean();
                analysisDataBean.setCode(-1);
                analysisDataBean.setMessage(e.getMessage());
                getView().sayHelloResult(analysisDataBean);
            }
        }
    }

    /**
     * Sends isFirst, which is 1 or 0 as decided in sayHello, together with receiverId. A failure
     * is repacked into a bean so that sayHelloResult handles both outcomes alike.
     */
    private void requestSayHello(String receiverId, int isFirst) {
        addDisposable(RongRepo.getInstance().sayHello(isFirst, receiverId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new AppCallback<AnalysisDataBean>() {
            @Override
            protected void onSafeSuccess(AnalysisDataBean analysisDataBean) {
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        getView().sayHelloResult(analysisDataBean);
                    }
                }
            }

            @Override
            protected void onSafeFailed(int code, String errorMsg) {
                super.onSafeFailed(code, errorMsg);
                AnalysisDataBean analysisDataBean = new AnalysisDataBean();
                analysisDataBean.setCode(code);
                analysisDataBean.setMessage(errorMsg);
                if (getView() != null && getContext() != null) {
                    if (!isPublick(analysisDataBean.getCode(), getContext())) {
                        getView().sayHelloResult(analysisDataBean);
                    }
                }
            }
        });
    }
}
