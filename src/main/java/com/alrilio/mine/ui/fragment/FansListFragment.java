/*
 * Shows the current user's followers in a list with pull-to-refresh and load-more. queryList asks
 * the presenter for the current page, and queryFansListResult replaces the rows for page 1,
 * appends them for later pages, then advances page. A row's button opens a private chat for users
 * already followed, or sends a follow request whose success reloads from page 1. Tapping a row
 * opens the details route with that user's id.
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
import com.alrilio.mine.contract.FansListContract;
import com.alrilio.mine.databinding.FragmentFansListBinding;
import com.alrilio.mine.presenter.FansListPresenter;
import com.alrilio.mine.presenter.bean.FansListBaseBean;
import com.alrilio.mine.presenter.bean.FansListBean;
import com.alrilio.mine.ui.adapter.FansListAdapter;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

@Route(path = "/mine/FansListFragment")
public class FansListFragment extends BaseFragment<FansListPresenter, FragmentFansListBinding> implements FansListContract.View<AnalysisDataBean<FansListBaseBean>, AnalysisDataBean> {

    private final static int LIMIT = 30;
    /**
     * 1-based number of the next page to request. Only a 200 result advances it, and a refresh or
     * a successful follow resets it to 1.
     */
    private int page = 1;
    private FansListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return com.alrilio.mine.R.layout.fragment_fans_list;
    }

    @Override
    protected FansListPresenter createPresenter() {
        return new FansListPresenter(getActivity(), this);
    }

    @Override
    public void queryFansListResult(AnalysisDataBean<FansListBaseBean> listBeanAnalysisDataBean) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        // Any code other than 200 leaves page unchanged, so the next load-more retries the same
        // page.
        if (listBeanAnalysisDataBean.getCode() == 200) {
            FansListBaseBean fansListBaseBean = listBeanAnalysisDataBean.getData();
            if (null != fansListBaseBean) {
                List<FansListBean> fansListBeanList = fansListBaseBean.getList();
                if (page == 1) {
                    mAdapter.setList(fansListBeanList);
                } else {
                    mAdapter.addData(fansListBeanList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Example with 2 pages: the first call loads page 1, 2 <= 1 fails, and page
                // becomes 2. Load-more then fetches page 2 and appends it, 2 <= 2 ends load-more,
                // and page becomes 3.
                if (fansListBaseBean.getTotalPage() <= page) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mAdapter.notifyDataSetChanged();
            }
            // Advances even when data is null.
            page += 1;
        } else {
            // loadMoreFail applies only to appended pages; a failed first page just shows the
            // toast.
            if (page > 1) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            String errorMsg = listBeanAnalysisDataBean.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                TXToastUtils.showToast(errorMsg);
            }
        }
        // The empty view follows what the adapter holds after either outcome, so a failed refresh
        // leaves existing rows visible.
        if (null != mAdapter.getData() && !mAdapter.getData().isEmpty()) {
            mBinding.mEmptyDataLayout.setVisibility(View.GONE);
        } else {
            mBinding.mEmptyDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void followResult(AnalysisDataBean analysisDataBean) {
        dismissLoading();
        if (analysisDataBean.getCode() == 200) {
            // Reloading from page 1 refreshes every row's follow state, and that state drives the
            // button icon.
            page = 1;
            queryList();
        } else {
            String errorMsg = analysisDataBean.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                TXToastUtils.showToast(errorMsg);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.mListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new FansListAdapter(requireContext());
        // Load-more does not fire while the rows do not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.mListView.setAdapter(mAdapter);
        queryList();
    }

    private void queryList() {
        mPresenter.queryFansList(page, LIMIT);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mAdapter is created in initView, so this must run after initView. Load-more requests
        // whatever page the last successful result left behind.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> queryList());
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            queryList();
        });
        mAdapter.setOnItemButtonClickListener(fansListBean -> {
            if (fansListBean.isFollow()) {
                RouteUtils.routeToConversationActivity(getActivity(), Conversation.ConversationType.PRIVATE, fansListBean.getUserId());
            } else {
                // The loading shown here is dismissed in followResult on both outcomes.
                showLoading();
                mPresenter.follow(fansListBean.getUserId());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FansListBean fansListBean = mAdapter.getData().get(position);
            ARouter.getInstance()
                    .build("/main/Details_Act")
                    .withString("uid", fansListBean.getUserId())
                    .navigation();
        });
    }
}
