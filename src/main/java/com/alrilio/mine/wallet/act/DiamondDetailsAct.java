/*
 * Shows a paged list of diamond records with pull-to-refresh and load-more, all fetched through
 * RechargeActViewModel.search. The page field is shared: load-more raises it before requesting,
 * refresh resets it to 1, and the observer drops any reply whose currentPage differs from it. Each
 * accepted reply goes through filterData. filterData uses isShowList so that a date is shown only
 * on the first record of that date, across all pages loaded since the last refresh.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityDiamondDetailsBinding;
import com.alrilio.mine.presenter.bean.DiamondDetailsBean;
import com.alrilio.mine.utils.SplitUtil;
import com.alrilio.mine.viewmodel.RechargeActViewModel;
import com.alrilio.mine.wallet.adapter.DiamondDetailsAdapter;

import java.util.ArrayList;

@Route(path = "/mine/diamond_details_act")
public class DiamondDetailsAct extends NoPresenterBaseActivity<ActivityDiamondDetailsBinding> {

    private RechargeActViewModel rechargeActViewModel;
    private DiamondDetailsAdapter diamondDetailsAdapter;
    private RecyclerView diamondRecycler;
    /**
     * The page last requested. The observer accepts only replies for this page; page 1 replaces
     * the list, and later pages append to it.
     */
    public int page = 1;
    /**
     * Dates already seen since the last refresh. It spans pages, so a date that continues from the
     * previous page gets no second header.
     */
    public ArrayList<String> isShowList = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_diamond_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
        diamondRecycler = mBinding.diamondRecycler;
        diamondDetailsAdapter = new DiamondDetailsAdapter();
        diamondRecycler.setLayoutManager(new LinearLayoutManager(this));
        diamondRecycler.setAdapter(diamondDetailsAdapter);
        diamondDetailsAdapter.setEmptyView(R.layout.empty_diamond_item);
        // A first page too short to fill the screen does not start a load-more by itself.
        diamondDetailsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        diamondDetailsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request so the reply's currentPage matches it; for
                // example, page 3 is requested after pages 1 and 2.
                page++;
                rechargeActViewModel.search(page);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        rechargeActViewModel.search(1);
        rechargeActViewModel.diamondDetailsBean.observe(this, diamondDetailsBean -> {
            // A load-more reply that a refresh overtook belongs to no page shown now.
            if (diamondDetailsBean.currentPage != page) {
                return;
            }
            diamondDetailsBean = filterData(diamondDetailsBean);

            if (page == 1) {
                //关闭
                if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                }
                // Page 1 replaces the whole adapter list.
                diamondDetailsAdapter.setList(diamondDetailsBean.list);
            } else {
                // An empty later page marks the end, so no further load-more fires.
                if (diamondDetailsBean.list.isEmpty()) {
                    diamondDetailsAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    diamondDetailsAdapter.addData(diamondDetailsBean.list);
                    diamondDetailsAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the seen dates first lets the refreshed first page show its date headers
            // again.
            isShowList.clear();
            page = 1;
            diamondDetailsAdapter.getLoadMoreModule().setEnableLoadMore(false);
            rechargeActViewModel.search(1);
        });
        mBinding.actRechargeBack.setOnClickListener(v -> finish());
    }

    /**
     * 处理数据：每个日期只有第一条显示日期
     */
    public DiamondDetailsBean filterData(DiamondDetailsBean diamondDetailsBean) {

        // Marks each record in place and returns the same bean. For example, dates A, A, B give
        // isShow true, false, true, and a following page that starts with B gives false.
        for (int i = 0; i < diamondDetailsBean.list.size(); i++) {
            //当前日期
            String date = SplitUtil.split(diamondDetailsBean.list.get(i).createTime).get(0);

            if(isShowList.contains(date)){
                diamondDetailsBean.list.get(i).isShow = false;
            }else {
                diamondDetailsBean.list.get(i).isShow = true;
            }
            // Every date is added, repeats included. Only contains is used on this list, so the
            // repeats change no result.
            isShowList.add(date);
        }
        return diamondDetailsBean;
    }
}
