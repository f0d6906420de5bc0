/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more on scroll. pageNum
 * is the page asked for next and advances only after a successful response. Page 1 replaces the
 * list contents, and later pages append to it. Removing an entry calls deleteBlackUser. Its result
 * resets to page 1 and reloads.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.mine.R;
import com.alrilio.mine.contract.MeBlackListContract;
import com.alrilio.mine.databinding.ActivityBlackListBinding;
import com.alrilio.mine.presenter.MeBlackListPresenter;
import com.alrilio.mine.presenter.bean.MeBlackListData;
import com.alrilio.mine.presenter.bean.MeBlackListDataBean;
import com.alrilio.mine.ui.adapter.MeBlackListAdapter;

import java.util.List;

@Route(path = "/mine/me_black_list_activity")
public class MeBlackListActivity extends BaseActivity<MeBlackListPresenter, ActivityBlackListBinding> implements MeBlackListContract.MeBlackListView<BaseResponse<MeBlackListData>, BaseResponse> {

    private MeBlackListAdapter mAdapter;
    /**
     * Starts at 1 and is reset to 1 by refresh and after a removal; 10 items are asked for per
     * page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Updated on every scroll in onScrolled and read when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * The server's total entry count, used to decide whether more pages remain.
     */
    private int totalCount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected MeBlackListPresenter createPresenter() {
        return new MeBlackListPresenter(this,this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.i("zhy","进入 黑名单 页面");
        ((ActivityBlackListBinding)mBinding).mBlackList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MeBlackListAdapter(this,R.layout.layout_bkack_list_item);
        ((ActivityBlackListBinding)mBinding).mBlackList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each call, from first load, refresh, paging or removal, requests the current pageNum.
        showLoading();
        mPresenter.queryBlackList(String.valueOf(pageNum),String.valueOf(pageSize));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((ActivityBlackListBinding)mBinding).mSwipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            initData();
        });
        ((ActivityBlackListBinding) mBinding).mBlackList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped on the last loaded row and the server
                // reports more rows. For example, totalCount 25 with 10 loaded and last visible
                // index 9 gives 9 + 1 == 10 and 25 > 10, so page 2 is requested.
                if(newState == RecyclerView.SCROLL_STATE_IDLE &&
                        mAdapter.getItemCount() > 0 &&
                        lastVisibleItem+1 == mAdapter.getItemCount() &&
                        totalCount > mAdapter.getItemCount()){
                    initData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // The listener passes the row position; a null item at that position is ignored.
        mAdapter.setOnClickListener(i -> {
            Log.i("zhy","点击了 移除 按钮");
            MeBlackListDataBean item = mAdapter.getItem(i);
            if(item != null){
                deleteBlackUser(item);
            }
        });
    }

    //取消拉黑
    private void deleteBlackUser(MeBlackListDataBean meBlackListDateBean){
        showLoading();
        // The entry's userId, shieldUserId and shieldTime are all sent to identify the block being
        // lifted.
        mPresenter.deleteBlackUser(meBlackListDateBean.getUserId(),meBlackListDateBean.getShieldUserId(),meBlackListDateBean.getShieldTime());
    }


    @Override
    public void queryBlackListRequest(BaseResponse<MeBlackListData> meBlackListDate) {
        dismissLoading();
        ((ActivityBlackListBinding)mBinding).mSwipeRefreshLayout.setRefreshing(false);
        if(meBlackListDate.code == 200){
            // Page 1 clears old rows so a refresh or a post-removal reload replaces the list
            // instead of appending duplicates.
            if(pageNum == 1){
                mAdapter.clear();
            }
            MeBlackListData data = meBlackListDate.data;
            if(data != null){
                List<MeBlackListDataBean> list = data.getList();
                totalCount = data.getTotalCount();
                mAdapter.setTotalCount(totalCount);
                // When the returned list is empty, the RecyclerView is hidden and the placeholder
                // icon is shown.
                if(list != null && list.size() > 0){
                    ((ActivityBlackListBinding)mBinding).mBlackList.setVisibility(View.VISIBLE);
                    mAdapter.addAll(list);
                    ((ActivityBlackListBinding) mBinding).mBlackListDefaultIcon.setVisibility(View.GONE);
                }else {
                    ((ActivityBlackListBinding)mBinding).mBlackList.setVisibility(View.GONE);
                    ((ActivityBlackListBinding) mBinding).mBlackListDefaultIcon.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.notifyDataSetChanged();
            // Advances after any success, even when data is null. On an error code pageNum stays
            // the same, so the next request repeats that page.
            pageNum++;
        }else {
            TXToastUtils.showToast(meBlackListDate.message);
        }
    }

    @Override
    public void deleteBlackUserResult(BaseResponse baseResponse) {
        dismissLoading();
        pageNum = 1;
        initData();
        showToast(baseResponse.message);
    }
}
