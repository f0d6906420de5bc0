/*
 * Shows one order type's point lines in a paged list backed by RechargeActViewModel. initData asks
 * for page 1, scrolling to the end asks for the next page, and swipe-to-refresh goes back to page
 * 1. Every reply arrives through one LiveData, whose observer drops replies for a page not
 * current, replaces the list on page 1 and appends on later pages, and ends load-more on a short
 * or null page. isShowList remembers which dates already have a header across pages, so each
 * refresh clears it.
 */
package com.alrilio.mine.wallet.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrilio.common.base.NoPresenterBaseFragment;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.FragmentPointListLayoutBinding;
import com.alrilio.mine.presenter.bean.DetailedListBean;
import com.alrilio.mine.utils.SplitUtil;
import com.alrilio.mine.viewmodel.RechargeActViewModel;
import com.alrilio.mine.wallet.adapter.PointsListFragmentAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * 积分明细: the point lines of one order type ("" for all), ten a page, a date header on each day's
 * first line.
 */
public class PointsListFragment extends NoPresenterBaseFragment<FragmentPointListLayoutBinding> {

    /**
     * Bundle key that newInstance writes and initView reads back.
     */
    private static final String ORDER_TYPE = "orderTypeId";

    private RechargeActViewModel rechargeActViewModel;
    private PointsListFragmentAdapter pointsListFragmentAdapter;
    /**
     * Dates that already have a header line. The set is kept across pages, so a day split over two
     * pages still gets only one header.
     */
    private final Set<String> isShowList = new HashSet<>();
    private String orderTypeId;
    /**
     * The page last requested. The observer checks replies against it, so it must change before
     * each request is sent.
     */
    public int page = 1;

    public static Fragment newInstance(String orderTypeId) {
        PointsListFragment fragment = new PointsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_TYPE, orderTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_point_list_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A missing bundle or missing key falls back to an empty string, which requests all types.
        orderTypeId = getArguments() == null ? "" : getArguments().getString(ORDER_TYPE, "");
        // Scoped to this fragment, so each fragment instance has its own view model and LiveData.
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
        pointsListFragmentAdapter = new PointsListFragmentAdapter();
        mBinding.fragmentPointListItem.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.fragmentPointListItem.setAdapter(pointsListFragmentAdapter);
        pointsListFragmentAdapter.setEmptyView(R.layout.empty_data);
        // Load-more does not start while page 1 does not fill the screen.
        pointsListFragmentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        pointsListFragmentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page number goes up before the request, so the reply's currentPage matches page
            // when it arrives.
            page++;
            rechargeActViewModel.integralAl(orderTypeId, "", page);
        });
    }

    @Override
    public void initData() {
        rechargeActViewModel.integralAl(orderTypeId, "", page);
    }

    @Override
    public void initListener() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            isShowList.clear();
            // Load-more is switched off for the refresh so that a scroll cannot send a next-page
            // request at the same time.
            pointsListFragmentAdapter.getLoadMoreModule().setEnableLoadMore(false);
            rechargeActViewModel.integralAl(orderTypeId, "", 1);
        });
        rechargeActViewModel.detailedListBeanMutableLiveData.observe(this, detailedListBean -> {
            // A load-more reply that a refresh overtook belongs to no page shown now.
            if (detailedListBean.currentPage != page) {
                return;
            }
            // A null list means there are no more lines: stop the refresh spinner and, on any page
            // past 1, end load-more.
            if (detailedListBean.list == null) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                if (page != 1) {
                    pointsListFragmentAdapter.getLoadMoreModule().loadMoreEnd();
                }
                return;
            }
            // Header flags are set before the lines reach the adapter, so each row binds with the
            // right flag.
            filterData(detailedListBean);
            if (page == 1) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                pointsListFragmentAdapter.setList(detailedListBean.list);
            } else {
                pointsListFragmentAdapter.addData(detailedListBean.list);
                pointsListFragmentAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Ten is the page size, so a shorter page is the last one. A full last page ends
            // instead on the next reply, which has a null list.
            if (detailedListBean.list.size() < 10) {
                pointsListFragmentAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    /** Only the first line of each date shows the date header. */
    private void filterData(DetailedListBean detailedListBean) {
        // isShowList.add returns true only for a date not seen before. Dates A, A, B in that order
        // set isShow to true, false, true.
        for (DetailedListBean.ListBean listBean : detailedListBean.list) {
            String date = SplitUtil.split(listBean.createTime).get(0);
            listBean.isShow = isShowList.add(date);
        }
    }
}
