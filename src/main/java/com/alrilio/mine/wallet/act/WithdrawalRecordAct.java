/*
 * Shows the user's withdrawal records in pages, with a date header over the first record of each
 * day. initData requests the first page, load-more requests the next page, and swipe refresh
 * requests page 1 again. The withdrawListBean observer runs every reply through filterData, then
 * replaces or appends rows depending on page. page and isShowList persist across replies and are
 * reset together on refresh.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityWithdrawalRecordBinding;
import com.alrilio.mine.presenter.bean.WithdrawListBean;
import com.alrilio.mine.utils.SplitUtil;
import com.alrilio.mine.viewmodel.RechargeActViewModel;
import com.alrilio.mine.wallet.adapter.WithdrawalRecordActAdapter;

import java.util.ArrayList;

/**
 * 提现明细记录
 */
@Route(path = "/mine/withdrawal_record_act")
public class WithdrawalRecordAct extends NoPresenterBaseActivity<ActivityWithdrawalRecordBinding> {
    //页码
    public int page = 1;
    //过滤数据
    public ArrayList<String> isShowList = new ArrayList<>();
    private WithdrawalRecordActAdapter withdrawalRecordActAdapter;
    private RechargeActViewModel rechargeActViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
        RecyclerView recyclerView = mBinding.WithdrawalRecordRecycler;
        withdrawalRecordActAdapter = new WithdrawalRecordActAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(withdrawalRecordActAdapter);
        withdrawalRecordActAdapter.setEmptyView(R.layout.empty_data);
        // Load-more does not fire when the first page fails to fill the screen, so a short first
        // list triggers no extra request.
        withdrawalRecordActAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        withdrawalRecordActAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is advanced before the request so that the observer sees a value above 1 and
            // appends the rows.
            page++;
            rechargeActViewModel.withdrawList(page);
        });
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the seen dates lets the first record of each day get its header again in
            // the refreshed list.
            isShowList.clear();
            page = 1;
            // Keeps load-more from firing while page 1 is being reloaded.
            withdrawalRecordActAdapter.getLoadMoreModule().setEnableLoadMore(false);
            rechargeActViewModel.withdrawList(page);
        });
    }

    @Override
    public void initData() {
        super.initData();
        rechargeActViewModel.withdrawList(1);
    }

    @Override
    public void initListener() {
        super.initListener();
        rechargeActViewModel.withdrawListBean.observe(this, bean -> {
            bean = filterData(bean);
            if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
            if (page == 1) {
                withdrawalRecordActAdapter.setList(bean.list);
            } else {
                withdrawalRecordActAdapter.getLoadMoreModule().loadMoreComplete();
                withdrawalRecordActAdapter.addData(bean.list);
            }
            // 15 acts as the page size: a reply of 14 rows ends loading, while exactly 15 keeps it
            // open, and the next page, which may be empty, then ends it.
            if (bean.list.size() < 15) {
                withdrawalRecordActAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mBinding.back.setOnClickListener(view -> finish());
    }

    /**
     * 日期过滤
     */
    public WithdrawListBean filterData(WithdrawListBean data) {
        String dateTaken;
        // Flags each record to show a header only if its date, the first piece SplitUtil.split
        // returns, has not been seen in this page or an earlier one; dates A, A, B give true,
        // false, true. The bean's items are changed in place and the same bean is returned.
        for (int i = 0; i < data.list.size(); i++) {
            dateTaken = SplitUtil.split(data.list.get(i).createTime).get(0);
            if (isShowList.contains(dateTaken)) {
                data.list.get(i).isShow = false;
            } else {
                data.list.get(i).isShow = true;
            }
            // Dates are added even when already present; contains needs only one copy.
            isShowList.add(dateTaken);
        }
        return data;
    }

}
