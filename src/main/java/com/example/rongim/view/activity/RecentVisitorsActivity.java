/*
 * Shows a paged, pull-to-refresh list of recent visitors, with load-more, backed by
 * RecentVisitorsPresenter. The pageSize field is the next page number to request. Each successful
 * list response raises it by one, and refreshList resets it to 1. The row button opens a private
 * RongIM chat when the visitor has already been greeted. Otherwise it calls sayHello, which checks
 * today's chat history before posting the greeting, and a successful greeting reloads the list.
 */
package com.example.rongim.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.rongim.bean.RecentVisitorsBaseBean;
import com.example.rongim.bean.RecentVisitorsBean;
import com.example.rongim.contract.RecentVisitorsContract;
import com.example.rongim.databinding.ActivityRecentVisitorsBinding;
import com.example.rongim.presenter.RecentVisitorsPresenter;
import com.example.rongim.view.adapter.RecentVisitorsAdapter;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.utils.TXToastUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * << 最近访客
 */
@Route(path = "/rongIM/RecentVisitorsActivity")
public class RecentVisitorsActivity extends BaseActivity<RecentVisitorsPresenter, ActivityRecentVisitorsBinding> implements RecentVisitorsContract.View<AnalysisDataBean<RecentVisitorsBaseBean>, AnalysisDataBean> {
    private static final int LIMIT = 30;
    /**
     * Page number for the next request, not a size. It starts at 1.
     */
    private int pageSize = 1;
    private RecentVisitorsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return com.example.rongim.R.layout.activity_recent_visitors;
    }

    @Override
    protected RecentVisitorsPresenter createPresenter() {
        return new RecentVisitorsPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.mRecentVisitorsList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecentVisitorsAdapter(this);
        /** 列表不满一屏时不触发加载更多 */
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.mRecentVisitorsList.setAdapter(mAdapter);
        queryRecentVisitorsList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refreshList();
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Uses the already raised pageSize, so each load-more fetches the page after the last
            // one that succeeded.
            queryRecentVisitorsList();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecentVisitorsBean bean = mAdapter.getData().get(position);
            ARouter.getInstance().build("/main/Details_Act").withString("uid", bean.getUserId()).navigation();
        });
        mAdapter.setOnItemButtonClickListener(bean -> {
            if(bean.isAccostStatus()){
                //已打招呼   可以聊天
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, bean.getUserId());
            }else{
                //未打招呼
                showLoading();
                // The loading indicator stays up until sayHelloResult runs. It is reached from the
                // RongIM error path, the parse error path and the server reply.
                mPresenter.sayHello(bean.getUserId());
            }
        });
    }

    private void refreshList(){
        pageSize = 1;
        queryRecentVisitorsList();
    }

    private void queryRecentVisitorsList() {
        mPresenter.queryRecentVisitorsList(pageSize, LIMIT);
    }

    @Override
    public void queryRecentVisitorsListResult(AnalysisDataBean<RecentVisitorsBaseBean> data) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        if (data.getCode() == 200) {
            RecentVisitorsBaseBean reslut = data.getData();
            if (reslut != null) {
                List<RecentVisitorsBean> dataList = reslut.getList();
                // Page 1 replaces the list, which is both the first load and a refresh. Other
                // pages append and complete the load-more.
                if (pageSize == 1) {
                    mAdapter.setList(dataList);
                } else {
                    mAdapter.addData(dataList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Load-more stops once the page just shown is the last one. For example, a
                // totalPage of 2 ends it after page 2.
                if (reslut.getTotalPage() <= pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mAdapter.notifyDataSetChanged();
            }
            // The counter is raised on every 200 reply, including one with no data bean.
            pageSize++;
        } else {
            // A failed page is not counted, so the next load-more retries it. A failure on page 1
            // only shows the message.
            if (pageSize > 1) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            String msg = data.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                TXToastUtils.showToast(msg);
            }
        }

        // The empty layout is shown only when the adapter holds no rows, whichever branch ran.
        if(mAdapter.getData() != null && !mAdapter.getData().isEmpty()){
            mBinding.mEmptyDataLayout.setVisibility(View.GONE);
        }else{
            mBinding.mEmptyDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sayHelloResult(AnalysisDataBean data) {
        dismissLoading();
        if (data.getCode() == 200) {
            // Reloading from page 1 updates the greeted status that the row button checks.
            refreshList();
        } else {
            String msg = data.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                TXToastUtils.showToast(msg);
            }
        }
    }
}
