/*
 * Shows the users the current user follows, paged 30 at a time with pull-to-refresh and load-more.
 * queryList requests the current page, and queryFollowListResult replaces the rows on page 1,
 * appends them otherwise, and advances page. Each row's button calls cancelFollow with no
 * confirmation step. A successful result reloads from page 1, so the unfollowed user drops out of
 * the list. Tapping a row opens the details route with that user's id.
 */
package com.alrilio.mine.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.BaseFragment;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.contract.FollowListContract;
import com.alrilio.mine.databinding.FragmentFollowListBinding;
import com.alrilio.mine.presenter.FollowListPresenter;
import com.alrilio.mine.presenter.bean.FollowListBaseBean;
import com.alrilio.mine.presenter.bean.FollowListBean;
import com.alrilio.mine.ui.adapter.FollowListAdapter;

import java.util.List;

@Route(path = "/mine/FollowListFragment")
public class FollowListFragment extends BaseFragment<FollowListPresenter, FragmentFollowListBinding> implements FollowListContract.View<AnalysisDataBean<FollowListBaseBean>, AnalysisDataBean> {

    private final static int LIMIT = 30;
    /**
     * Next page to request, starting at 1. A refresh or a successful cancel resets it.
     */
    private int page = 1;
    private FollowListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return com.alrilio.mine.R.layout.fragment_follow_list;
    }

    @Override
    protected FollowListPresenter createPresenter() {
        return new FollowListPresenter(getActivity(), this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.mListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new FollowListAdapter(requireContext());
        // Load-more fires only once the rows fill the screen, so a short first page never triggers
        // a request for page 2 by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.mListView.setAdapter(mAdapter);
        queryList();
    }

    @Override
    public void queryFollowListResult(AnalysisDataBean<FollowListBaseBean> listBeanAnalysisDataBean) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        // Non-200 codes leave page as it is, so a retried load-more asks for the same page.
        // loadMoreFail is called only for pages after the first.
        if (listBeanAnalysisDataBean.getCode() == 200) {
            FollowListBaseBean followListBaseBean = listBeanAnalysisDataBean.getData();
            if (null != followListBaseBean) {
                List<FollowListBean> followListBeanList = followListBaseBean.getList();
                if (page == 1) {
                    mAdapter.setList(followListBeanList);
                } else {
                    mAdapter.addData(followListBeanList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A totalPage at or below the page just loaded marks the end; with totalPage 1,
                // load-more ends right after the first load.
                if (followListBaseBean.getTotalPage() <= page) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mAdapter.notifyDataSetChanged();
            }
            // Increments even when getData returned null.
            page += 1;
        } else {
            if (page > 1) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            String errorMsg = listBeanAnalysisDataBean.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                TXToastUtils.showToast(errorMsg);
            }
        }
        // The empty placeholder tracks what the adapter holds, not whether this response
        // succeeded.
        if (null != mAdapter.getData() && !mAdapter.getData().isEmpty()) {
            mBinding.mEmptyDataLayout.setVisibility(View.GONE);
        } else {
            mBinding.mEmptyDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelFollowResult(AnalysisDataBean analysisDataBean) {
        dismissLoading();
        if (analysisDataBean.getCode() == 200) {
            // Reloading from page 1 removes the cancelled user, because the adapter rows are
            // replaced.
            page = 1;
            queryList();
        } else {
            String errorMsg = analysisDataBean.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                TXToastUtils.showToast(errorMsg);
            }
        }
    }

    private void queryList() {
        mPresenter.queryFollowList(page, LIMIT);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mAdapter comes from initView, so this must run after initView. Load-more requests the
        // page the last successful result advanced to.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> queryList());
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            queryList();
        });
        mAdapter.setOnItemButtonClickListener(followListBean -> {
            // The loading shown here is dismissed in cancelFollowResult on both outcomes.
            showLoading();
            mPresenter.cancelFollow(followListBean.getUserId());
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FollowListBean followListBean = mAdapter.getData().get(position);
            ARouter.getInstance()
                    .build("/main/Details_Act")
                    .withString("uid", followListBean.getUserId())
                    .navigation();
        });
    }
}
