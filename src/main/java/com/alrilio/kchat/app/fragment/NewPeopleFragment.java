/*
 * Shows new users from FateViewModel.newPeople in a three-column grid, with pull-to-refresh and
 * paged load-more. The page field is shared by the refresh and load-more callbacks and by the
 * newPeople observer, which replaces rows for page 1 and appends them otherwise. Tapping a cell
 * opens the details route with its userId. Tapping its R.id.dasan_siliao_lin view runs a balance
 * check for users whose getSex() is "1", then either opens a private chat or calls hello.
 */
package com.alrilio.kchat.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.utils.CalculateBalanceUtil;
import com.alrilio.common.view.fragment.TXBaseFragment;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.adapter.NewPeopleFragmentAdapter;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.kchat.databinding.FragmentNewPeopleBinding;
import com.alrilio.pub_mod.UserHelper;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

/**
 * 新人
 */
public class NewPeopleFragment extends TXBaseFragment<FragmentNewPeopleBinding, FateViewModel> {
    private NewPeopleFragmentAdapter newPeopleFragmentAdapter;
    /**
     * 1-based page of the last request. The observer reads it to tell a refresh from a load-more,
     * so it must be set before each newPeople call.
     */
    public int page = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView newPeopleRecy = mViewBinding.newPeopleRecy;
        newPeopleFragmentAdapter = new NewPeopleFragmentAdapter(requireContext());
        newPeopleRecy.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        newPeopleFragmentAdapter.addChildClickViewIds(R.id.dasan_siliao_lin);
        newPeopleRecy.setAdapter(newPeopleFragmentAdapter);
        newPeopleFragmentAdapter.setEmptyView(R.layout.empty_view);
        // The spinner covers the initial request made in initData and is cleared by the observer.
        mViewBinding.mSwipeRefreshLayout.setRefreshing(true);
        mViewBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mViewModel.newPeople(page);
        });
        newPeopleFragmentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        newPeopleFragmentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mViewModel.newPeople(page);
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.newPeople(page);
        mViewModel.newPeople.observe(this, sameCityBean -> {
            if (mViewBinding.mSwipeRefreshLayout.isRefreshing()) {
                mViewBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
            // Page 1 replaces all rows, which also resets the list after a pull-to-refresh; later
            // pages append and close the pending load-more.
            if (page == 1) {
                newPeopleFragmentAdapter.setList(sameCityBean.list);
            } else {
                newPeopleFragmentAdapter.addData(sameCityBean.list);
                newPeopleFragmentAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // This list pages by 20. For example, a page of 20 rows keeps load-more on, while 13
            // rows marks the end.
            if (sameCityBean.list.size() < 20) {
                newPeopleFragmentAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        newPeopleFragmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserHelper.getInstance().getSex().equals("1")) {
                // When the balance check fails for a user whose getSex() is "1", only the recharge
                // dialog is shown and the row is left unchanged.
                if (!CalculateBalanceUtil.calculateBalance(UserHelper.getInstance().getUserId()) ) {
                    RechargeDialogFragment rechargeDialogFragment = new RechargeDialogFragment();
                    rechargeDialogFragment.show(getChildFragmentManager(), "NewPeopleFragmentbalance");
                    return;
                }
            }
            SameCityBean.ListBean data = (SameCityBean.ListBean) adapter.getData().get(position);
            if (data.getIsAccost()) {
                RouteUtils.routeToConversationActivity(requireContext(), Conversation.ConversationType.PRIVATE, data.userId);
            } else {
                // The row is flagged and redrawn before hello is sent, so a later tap on it opens
                // the private conversation.
                data.setIsAccost(true);
                adapter.notifyItemChanged(position);
                mViewModel.hello(1, data.userId, "0");
            }
        });
        newPeopleFragmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SameCityBean.ListBean data = (SameCityBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/main/Details_Act").withString("uid", data.userId).navigation();
            }
        });
    }
}
