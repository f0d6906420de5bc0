/*
 * Lists the gifts the user has received in a four-column grid that loads a page at a time.
 * queryData marks a request as in flight and asks the presenter for page `page` of LIMIT items.
 * The presenter answers through queryReceiveGiftSuccess or queryReceiveGiftError, and both clear
 * the in-flight flag. The scroll listener records the last visible position and asks for the next
 * page when scrolling stops on the final item, as long as page has not passed totalPage and no
 * request is pending.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.library.widget.image.ImageType;
import com.alrilio.mine.contract.ReceiveGiftContract;
import com.alrilio.mine.databinding.ActivityReceiveGiftBinding;
import com.alrilio.mine.presenter.ReceiveGiftPresenter;
import com.alrilio.mine.presenter.bean.ReceiveGiftBaseBean;
import com.alrilio.mine.presenter.bean.ReceiveGiftBean;
import com.alrilio.mine.presenter.bean.ReceiveGiftListBean;
import com.alrilio.mine.ui.adapter.ReceiveGiftAdapter;
import com.alrilio.mine.wallet.GridSpacingItemDecoration;

import java.util.List;

@Route(path = "/mine/ReceiveGiftActivity")
public class ReceiveGiftActivity extends BaseActivity<ReceiveGiftPresenter, ActivityReceiveGiftBinding> implements ReceiveGiftContract.ReceiveGiftView<AnalysisDataBean<ReceiveGiftBaseBean>> {

    /**
     * Page size sent with every request.
     */
    private static final int LIMIT = 20;

    private ReceiveGiftAdapter mAdapter;
    /**
     * The 1-based page to request next. It goes up after every success callback, even one with no
     * data, and stays put on error so the next scroll retries the same page.
     */
    private int page = 1;
    /**
     * Taken from the latest response. It stays 0 until the first one arrives, and that blocks
     * paging until then.
     */
    private int totalPage;
    private int lastVisibleItem;
    /**
     * Set before each request and cleared in both callbacks, so scroll events cannot fire
     * duplicate requests.
     */
    private boolean mLoading;

    /**
     * Header name and avatar are taken only from the first response that carries them.
     */
    private String nickName;
    private String avatar;

    @Override
    protected int getLayoutId() {
        return com.alrilio.mine.R.layout.activity_receive_gift;
    }

    @Override
    protected ReceiveGiftPresenter createPresenter() {
        return new ReceiveGiftPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.mToolbarLayout.getLayoutParams();
            // Pushing the toolbar down by the status bar height keeps it below the status bar. The
            // cast assumes the toolbar's parent is a LinearLayout.
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
            mBinding.mToolbarLayout.setLayoutParams(layoutParams);
        }
        // GridLayoutManager extends LinearLayoutManager, which is what lets onScrolled cast it and
        // call findLastVisibleItemPosition.
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The 9 dp spacing is converted to pixels for the four-column decoration.
        mBinding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, TXDensityUtils.dip2px(this, 9)));
        mAdapter = new ReceiveGiftAdapter(this);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The first page is requested as soon as the views are set up.
        queryData();
    }

    private void queryData() {
        mLoading = true;
        mPresenter.queryReceiveGift(page, LIMIT);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.mBackButton.setOnClickListener(v -> finish());
        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads only when the last item is showing. For example, with 20 items and last
                // visible position 19, 19 + 1 == 20 holds.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter.getItemCount() > 0 && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    // After page 1 loads, page is 2. With totalPage 3, pages 2 and 3 load, and
                    // then page 4 > 3 stops further requests.
                    if (totalPage >= page && !mLoading) {
                        queryData();
                    }
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void queryReceiveGiftSuccess(AnalysisDataBean<ReceiveGiftBaseBean> analysisDataBean) {
        if (analysisDataBean != null) {
            ReceiveGiftBaseBean data = analysisDataBean.getData();
            if (data != null) {
                // The avatar loads only while none is stored yet, so later pages do not reload it.
                if (TextUtils.isEmpty(avatar)) {
                    avatar = data.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        GlideImageLoader build = new GlideImageLoader
                                .Build()
                                .setActivity(this)
                                .setImageType(ImageType.ROUND)
                                .setImageView(mBinding.mUserAvatar)
                                .setRound(TXDensityUtils.dip2px(this, 10), TXDensityUtils.dip2px(this, 10))
                                .setSize(TXDensityUtils.dip2px(this, 65), TXDensityUtils.dip2px(this, 65))
                                .setUrl(avatar)
                                .build();
                        build.load();
                    }
                }
                if (TextUtils.isEmpty(nickName)) {
                    nickName = data.getNickName();
                    if (!TextUtils.isEmpty(nickName)) {
                        mBinding.mUserName.setText(nickName);
                    }
                }
                ReceiveGiftListBean giftGiveList = data.getGiftGiveList();
                if (giftGiveList != null) {
                    totalPage = giftGiveList.getTotalPage();
                    mBinding.mReceiveTotalNum.setText("收到礼物：" + giftGiveList.getTotalCount());
                    List<ReceiveGiftBean> list = giftGiveList.getList();
                    if (list != null && !list.isEmpty()) {
                        // Page 1 replaces the list and later pages append to it. An empty or null
                        // list leaves the adapter as it was.
                        if (page == 1) {
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addData(list);
                        }
                    }
                }
            }
        }
        // This runs even when the response or its data is null, so page still advances and the
        // flag is cleared.
        mAdapter.notifyDataSetChanged();
        page++;
        mLoading = false;
    }

    @Override
    public void queryReceiveGiftError(int errorCode, String msg) {
        // Shows the server message and frees the guard. Page is unchanged, so a later scroll
        // retries the same page.
        TXToastUtils.showToast(msg);
        mLoading = false;
    }


    @Override
    protected boolean isDark() {
        return false;
    }
}
