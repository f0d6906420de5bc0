/*
 * Shows a paged vertical list of users from FateViewModel.attentionList, with pull-to-refresh and
 * load-more sharing the page field. The one observer of fateFollowModel reads that field to choose
 * between replacing and appending rows. A row tap opens the details route with the row's userId. A
 * tap on the row's R.id.lin_dasan_siliao view first checks the balance when getSex() is "1", then
 * either opens a private chat or calls hello.
 */
package com.alrilio.kchat.app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.utils.CalculateBalanceUtil;
import com.alrilio.common.view.fragment.TXBaseFragment;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.adapter.FateFollowAdapter;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.kchat.databinding.FragmentRecommendBinding;
import com.alrilio.pub_mod.UserHelper;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class FateFollowFragment extends TXBaseFragment<FragmentRecommendBinding, FateViewModel> {
    private FateFollowAdapter fateFollowAdapter;
    /**
     * 1-based page of the last request. Refresh resets it to 1 and load-more increments it before
     * calling attentionList, so the observer reads the page that the response belongs to.
     */
    public int page = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.recommendRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        fateFollowAdapter = new FateFollowAdapter(requireContext());
        fateFollowAdapter.addChildClickViewIds(R.id.lin_dasan_siliao);
        mViewBinding.recommendRecycleView.setAdapter(fateFollowAdapter);
        mViewBinding.recommendRecycleView.setItemViewCacheSize(20);
        fateFollowAdapter.setEmptyView(R.layout.empty_data_item);
        fateFollowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        fateFollowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mViewModel.attentionList(page);
            }
        });
        // Shows the spinner for the first request made in initData; the observer turns it off when
        // data arrives.
        mViewBinding.fataSwipe.setRefreshing(true);
        mViewBinding.fataSwipe.setOnRefreshListener(() -> {
            page = 1;
            mViewModel.attentionList(page);
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.attentionList(page);
    }

    @Override
    public void initListener() {
        super.initListener();
        mViewModel.fateFollowModel.observe(this, listBeans -> {
            if (mViewBinding.fataSwipe.isRefreshing()) {
                mViewBinding.fataSwipe.setRefreshing(false);
            }
            if (page == 1) {
                fateFollowAdapter.setList(listBeans.list);
            } else {
                fateFollowAdapter.addData(listBeans.list);
                fateFollowAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // A page with fewer than 10 rows is taken as the last one. For example, page 3
            // returning 7 rows is appended, marked complete, and then load-more is switched off.
            if (listBeans.list.size() < 10) {
                fateFollowAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        fateFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
            SameCityBean.ListBean data = (SameCityBean.ListBean) adapter.getData().get(position);
            ARouter.getInstance().build("/main/Details_Act").withString("uid", data.userId).navigation();
        });
        fateFollowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The balance check applies only when getSex() returns "1". If it fails, a recharge
            // dialog is shown and the tap does nothing else.
            if (UserHelper.getInstance().getSex().equals("1")) {
                if (!CalculateBalanceUtil.calculateBalance(UserHelper.getInstance().getUserId())) {
                    RechargeDialogFragment rechargeDialogFragment = new RechargeDialogFragment();
                    rechargeDialogFragment.show(getChildFragmentManager(), "FateFollowFragmentbalance");
                    return;
                }
            }
            SameCityBean.ListBean data = (SameCityBean.ListBean) adapter.getData().get(position);
            if (data.getIsAccost()) {
                RouteUtils.routeToConversationActivity(requireContext(), Conversation.ConversationType.PRIVATE, data.userId);
            } else {
                // Setting the flag before the call means a second tap on the same row opens the
                // private conversation instead of calling hello again.
                data.setIsAccost(true);
                adapter.notifyItemChanged(position);
                mViewModel.hello(1, data.userId, "0");
            }
        });
    }
}
