/*
 * Shows the user's integral balance and a paged list of exchange records, with pull-to-refresh and
 * load-more. The records come from RechargeActViewModel.integralAl, called with the fixed first
 * arguments "8" and "4" and a page number. The page field is shared: load-more raises it, refresh
 * resets it to 1, and the observer drops replies whose currentPage differs. A reply with fewer
 * than 10 records is treated as the last page.
 */
package com.alrilio.mine.wallet.act;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityExchangeRecordBinding;
import com.alrilio.mine.presenter.bean.DetailedListBean;
import com.alrilio.mine.viewmodel.RechargeActViewModel;
import com.alrilio.mine.wallet.adapter.ExchangeRecordAdapter;

@Route(path = "/mine/exchange_record_act")
public class ExchangeRecordAct extends NoPresenterBaseActivity<ActivityExchangeRecordBinding> {

    private RechargeActViewModel rechargeActViewModel;
    private ExchangeRecordAdapter exchangeRecordAdapter;
    /**
     * The page last requested, compared with each reply's currentPage.
     */
    public int page = 1;
    /**
     * Filled from the intent extra "showIntegral" by the injection in initView. It is 0 when the
     * extra is absent.
     */
    @Autowired
    float showIntegral;



    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the balance text below, which reads showIntegral.
        ARouter.getInstance().inject(this);
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
        RecyclerView exchangeRecordActRecycler = mBinding.exchangeRecordActRecycler;
        exchangeRecordAdapter = new ExchangeRecordAdapter();
        exchangeRecordActRecycler.setLayoutManager(new LinearLayoutManager(this));
        exchangeRecordActRecycler.setAdapter(exchangeRecordAdapter);
        exchangeRecordAdapter.setEmptyView(R.layout.empty_data);
        exchangeRecordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        exchangeRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                rechargeActViewModel.integralAl("8","4",page);
            }
        });
        // %s prints the float the way Java formats it, so 120 shows as "120.0".
        mBinding.currentIntegralTv.setText(String.format("当前可用积分 %s",showIntegral));
    }

    @Override
    public void initData() {
        super.initData();
        rechargeActViewModel.integralAl("8","4",page);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            // Load-more stays off while the first page reloads and is turned back on when page 1
            // arrives.
            exchangeRecordAdapter.getLoadMoreModule().setEnableLoadMore(false);
            rechargeActViewModel.integralAl("8","4",1);
        });
        rechargeActViewModel.detailedListBeanMutableLiveData.observe(this, new Observer<DetailedListBean>() {
            @Override
            public void onChanged(DetailedListBean detailedListBean) {
                // A load-more reply that a refresh overtook belongs to no page shown now.
                if (detailedListBean.currentPage != page) {
                    return;
                }
                if (page == 1) {
                    //关闭
                    if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    }
                    exchangeRecordAdapter.setList(detailedListBean.list);
                    // Turns load-more back on after a refresh turned it off.
                    exchangeRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }else {
                    exchangeRecordAdapter.addData(detailedListBean.list);
                    exchangeRecordAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Checked for every page, so a first page of 7 records ends loading at once.
                if(detailedListBean.list.size() < 10){
                    exchangeRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        mBinding.back.setOnClickListener(v -> finish());
    }
}
