/*
 * Shows a vertical list of recommended users, fetched page by page through
 * FateViewModel.getDynamicList. Views are set up in initView, while refresh, load-more, the
 * fateLiveData observer and click handling are wired in initListener. All of them share the page
 * field to decide which page to request and whether a response replaces or extends the list. Row
 * clicks open the details route; clicks on either of two child views go through a balance check
 * and then a private chat or hello.
 */
package com.alrilio.kchat.app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.utils.CalculateBalanceUtil;
import com.alrilio.common.view.fragment.TXBaseFragment;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.adapter.FragmentRecommendAdapter;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.kchat.databinding.FragmentRecommendBinding;
import com.alrilio.pub_mod.UserHelper;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class RecommendFragment extends TXBaseFragment<FragmentRecommendBinding, FateViewModel> {
    private FragmentRecommendAdapter fragmentRecommendAdapter;
    /**
     * Page of the last request, starting at 1. Refresh resets it and load-more increments it
     * before calling getDynamicList.
     */
    public int page = 1;
    private SwipeRefreshLayout recommendSwipe;

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.recommendRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Keeps up to 10 recycled rows of view type 0 plus 20 cached off-screen rows, so scrolling
        // back and forth reuses views instead of inflating new ones.
        mViewBinding.recommendRecycleView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        mViewBinding.recommendRecycleView.setItemViewCacheSize(20);
        fragmentRecommendAdapter = new FragmentRecommendAdapter(getContext());
        // Both the R.id.lin_dasan_siliao and R.id.recommend_image_siliao views of a row trigger
        // the same item-child listener below.
        fragmentRecommendAdapter.addChildClickViewIds(R.id.lin_dasan_siliao);
        fragmentRecommendAdapter.addChildClickViewIds(R.id.recommend_image_siliao);
        mViewBinding.recommendRecycleView.setAdapter(fragmentRecommendAdapter);
        fragmentRecommendAdapter.setEmptyView(R.layout.empty_view);
        recommendSwipe =mViewBinding.fataSwipe;
        mViewBinding.recommendRecycleView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        super.initData();
        // 获取推荐的数据
        mViewModel.getDynamicList(page);
    }

    @Override
    public void initListener() {
        super.initListener();
        recommendSwipe.setOnRefreshListener(() -> {
            page = 1;
            mViewModel.getDynamicList(page);
        });
        fragmentRecommendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        fragmentRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mViewModel.getDynamicList(page);
        });
        mViewModel.fateLiveData.observe(this, listBeans -> {
            // No spinner is started at creation, so this only stops one begun by a
            // pull-to-refresh.
            if (recommendSwipe.isRefreshing()) {
                recommendSwipe.setRefreshing(false);
            }
            if (page == 1) {
                fragmentRecommendAdapter.setList(listBeans.list);
            } else {
                fragmentRecommendAdapter.addData(listBeans.list);
                fragmentRecommendAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Fewer than 10 rows ends paging. For example, page 2 with 10 rows leaves load-more
            // on, while 4 rows are appended and then load-more is disabled.
            if (listBeans.list.size() < 10) {
                fragmentRecommendAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        fragmentRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When getSex() returns "1" and the balance check fails, the recharge dialog is shown
            // and the tap ends there.
            if (UserHelper.getInstance().getSex().equals("1")) {
                if (!CalculateBalanceUtil.calculateBalance(UserHelper.getInstance().getUserId())) {
                    RechargeDialogFragment rechargeDialogFragment = new RechargeDialogFragment();
                    rechargeDialogFragment.show(getChildFragmentManager(), "RecommendFragmentbalance");
                    return;
                }
            }
            SameCityBean.ListBean data = (SameCityBean.ListBean) adapter.getData().get(position);
            if (data.getIsAccost()) {
                RouteUtils.routeToConversationActivity(requireContext(), Conversation.ConversationType.PRIVATE, data.userId);
            } else {
                // Flagging the row before hello makes the next tap on it open the private
                // conversation instead.
                data.setIsAccost(true);
                adapter.notifyItemChanged(position);
                mViewModel.hello(1, data.userId, "0");
            }
        });
        fragmentRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 进入详情页
            SameCityBean.ListBean data = (SameCityBean.ListBean) adapter.getData().get(position);
            ARouter.getInstance().build("/main/Details_Act").withString("uid", data.userId).navigation();

        });
    }

}
