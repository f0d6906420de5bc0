/*
 * Shows a paged, pull-to-refresh list of users, with load-more, backed by LoveMePresenter. The
 * pageSize field is the next page number to request. Each successful list response raises it by
 * one, and refreshList sets it back to 1. The row button opens a private RongIM chat when the user
 * is already liked. Otherwise it sends a like, and on success reloads the list and shows a dialog
 * built from the avatar carried in the result message.
 */
package com.example.rongim.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.rongim.bean.LoveMeBaseBean;
import com.example.rongim.bean.LoveMeBean;
import com.example.rongim.contract.LoveMeContract;
import com.example.rongim.databinding.ActivityLoveMeBinding;
import com.example.rongim.presenter.LoveMePresenter;
import com.example.rongim.view.adapter.LoveMeAdapter;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.provider.SpeedDialogProvider;
import com.alrilio.common.utils.TXToastUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * << 我喜欢的人，喜欢我的人
 */
@Route(path = "/rongIM/LoveMeActivity")
public class LoveMeActivity extends BaseActivity<LoveMePresenter, ActivityLoveMeBinding> implements LoveMeContract.View<AnalysisDataBean<LoveMeBaseBean>, AnalysisDataBean> {
    /**
     * Number of items requested per page. It is passed as the presenter's pageSize argument.
     */
    private static final int LIMIT = 30;
    /**
     * Despite its name, this is the page number sent with the next request, starting at 1.
     */
    private int pageSize = 1;
    private LoveMeAdapter mAdapter;
    @Autowired
    SpeedDialogProvider speedDialogProvider;

    @Override
    protected int getLayoutId() {
        return com.example.rongim.R.layout.activity_love_me;
    }

    @Override
    protected LoveMePresenter createPresenter() {
        return new LoveMePresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This fills speedDialogProvider through the generated syringe. It must run before
        // loveResult uses that field.
        ARouter.getInstance().inject(this);
        mBinding.mLoveMeList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LoveMeAdapter(this);
        /** 列表不满一屏时不触发加载更多 */
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.mLoveMeList.setAdapter(mAdapter);
        queryLoveMeList();
    }

    private void refreshList(){
        pageSize = 1;
        queryLoveMeList();
    }

    private void queryLoveMeList() {
        mPresenter.queryLoveMeList(pageSize, LIMIT);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refreshList();
        });
        // Load-more asks for the page in pageSize. That value was already raised after the
        // previous successful response, so it is the next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            queryLoveMeList();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LoveMeBean bean = mAdapter.getData().get(position);
            ARouter.getInstance().build("/main/Details_Act").withString("uid", bean.getUserId()).navigation();
        });
        mAdapter.setOnItemButtonClickListener(bean -> {
            if(bean.isLikeStatus()){
                //已喜欢
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, bean.getUserId());
            }else{
                //喜欢
                showLoading();
                // The avatar is sent along so that a successful reply can carry it back in the
                // message field.
                mPresenter.love(bean.getUserId(), bean.getAvatar());
            }
        });
    }

    @Override
    public void queryLoveMeListResult(AnalysisDataBean<LoveMeBaseBean> data) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        if (data.getCode() == 200) {
            LoveMeBaseBean reslut = data.getData();
            if (reslut != null) {
                List<LoveMeBean> dataList = reslut.getList();
                // Page 1 replaces the adapter's data, which covers both the first load and a
                // pull-to-refresh. Later pages are appended and finish the current load-more.
                if (pageSize == 1) {
                    mAdapter.setList(dataList);
                } else {
                    mAdapter.addData(dataList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // With a totalPage of 3, the response for page 3 has pageSize equal to 3. That
                // ends load-more, and pageSize then becomes 4.
                if (reslut.getTotalPage() <= pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mAdapter.notifyDataSetChanged();
            }
            // The counter goes up on any 200 reply, even when the data bean is null.
            pageSize++;
        } else {
            // On failure pageSize is not raised, so the next load-more asks for the same page
            // again. A failure on page 1 only shows the toast.
            if (pageSize > 1) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            String msg = data.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                TXToastUtils.showToast(msg);
            }
        }

        // The empty layout follows what the adapter holds after the response, so a failed refresh
        // keeps showing the rows already loaded.
        if(mAdapter.getData() != null && !mAdapter.getData().isEmpty()){
            mBinding.mEmptyDataLayout.setVisibility(View.GONE);
        }else{
            mBinding.mEmptyDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loveResult(AnalysisDataBean data) {
        dismissLoading();
        if (data.getCode() == 200) {
            // After a like, the list reloads from page 1 so the row's like status is updated. The
            // message holds the avatar set by the presenter.
            refreshList();
            speedDialogProvider.getDialogProvider(data.getMessage()).show(getSupportFragmentManager(), "speedDialogProvider");
        } else {
            String msg = data.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                TXToastUtils.showToast(msg);
            }
        }
    }
}
