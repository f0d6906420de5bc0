/*
 * Shows the user's call records as a paged list and starts a voice or video call to the other
 * party when a record is tapped. initData asks the view model for the page held in page, LIMIT
 * records at a time. Pull-to-refresh resets page to 1, and load-more requests the current page.
 * The observer on mViewModel.mData replaces the list for page 1, appends later pages, marks the
 * end once the last page arrives, and then advances page.
 */
package com.example.rongim;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.rongim.adapter.ConversationFragmentAdapter;
import com.example.rongim.bean.VideoAndVoiceConversationBaseBean;
import com.example.rongim.bean.VideoAndVoiceConversationBean;
import com.example.rongim.databinding.ConversationFragmentBinding;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.view.fragment.TXBaseFragment;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import java.util.List;

/**
 * 通话记录
 */
public class ConversationFragment extends TXBaseFragment<ConversationFragmentBinding, RongViewModel> {
    private static final int LIMIT = 30;
    private ConversationFragmentAdapter conversationFragmentAdapter;
    /**
     * Next page to request, starting at 1. It advances only after a successful response with data,
     * so a failed load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public void initView(Bundle viewDataBinding) {
        conversationFragmentAdapter = new ConversationFragmentAdapter(getContext());

        mViewBinding.conversationRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mViewBinding.conversationRecycler.setAdapter(conversationFragmentAdapter);
        conversationFragmentAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.callLog(page, LIMIT);
    }

    @Override
    public void initListener() {
        super.initListener();
        conversationFragmentAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // A cached on_phone flag set to true blocks starting a new call while one is in
            // progress.
            if (TXCacheUtils.getBoolean("on_phone", false)) {
                TXToastUtils.showToast("正在通话中");
                return;
            }
            String receiveId;
            UserInfoBean userInfoData = UserHelper.getInstance().getUserInfoData();
            if (userInfoData == null || TextUtils.isEmpty(userInfoData.userId)) {
                TXToastUtils.showToast("请重新登录");
                return;
            }
            VideoAndVoiceConversationBean videoAndVoiceConversationBean = conversationFragmentAdapter.getData().get(i);
            // A record can be incoming or outgoing: if the current user was the receiver the call
            // goes to the sender, and otherwise it goes to the receiver.
            if (userInfoData.userId.equals(videoAndVoiceConversationBean.getReceiverId())) {
                receiveId = videoAndVoiceConversationBean.getSenderId();
            } else {
                receiveId = videoAndVoiceConversationBean.getReceiverId();
            }
            // callType 1 opens the voice screen; every other value opens the video screen, and
            // both get the same extras.
            if (videoAndVoiceConversationBean.getCallType() == 1) {
                ARouter.getInstance().build("/video/VoiceActivity").withString("receiveId", receiveId)
                        .withString("sendId", userInfoData.userId)
                        .withInt("model", 1)
                        .withInt("direction", 0)
                        .navigation();
            } else {
                ARouter.getInstance().build("/video/VideoActivity").withString("receiveId", receiveId)
                        .withString("sendId", userInfoData.userId)
                        .withInt("model", 1)
                        .withInt("direction", 0)
                        .navigation();
            }
        });
        //刷新
        mViewBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            initData();
        });
        //加载
        conversationFragmentAdapter.getLoadMoreModule().setOnLoadMoreListener(this::initData);
        // Every response stops the refresh spinner first, whether it succeeded or not.
        mViewModel.mData.observe(this, (conversationRecord) -> {
            mViewBinding.mSwipeRefreshLayout.setRefreshing(false);
            if (conversationRecord.getCode() == 200) {
                VideoAndVoiceConversationBaseBean deviceDataBase = conversationRecord.getData();
                if (deviceDataBase != null) {
                    List<VideoAndVoiceConversationBean> list = deviceDataBase.getList();
                    // Page 1 comes from the first load or a refresh, so it replaces the list;
                    // later pages are appended and close the pending load-more.
                    if (page == 1) {
                        conversationFragmentAdapter.setList(list);
                    } else {
                        conversationFragmentAdapter.addData(list);
                        conversationFragmentAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // For example, with totalPage 3 the response for page 3 calls loadMoreEnd, and
                    // page then becomes 4.
                    if (deviceDataBase.getTotalPage() <= page) {
                        conversationFragmentAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                    conversationFragmentAdapter.notifyDataSetChanged();
                    page++;
                }

            } else {
                TXToastUtils.showToast(conversationRecord.getMessage());
                // Only a failed load-more is flagged on the adapter; a failed first load or
                // refresh just shows the server message.
                if (page > 1) {
                    conversationFragmentAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

}
