/*
 * Shows a paged, pull-to-refresh list of same-city posts and handles taps on each row. initView
 * sets up the list and attaches refresh and load-more handlers that set page and call sameCity
 * directly. initData requests the current page and registers the SameCityModel observer, which
 * replaces or appends rows depending on page and ends load-more when a page holds fewer than 10
 * items. initListener opens user details on row taps and handles child taps: image previews,
 * video, block or report, chat or a greeting, and like toggling, each updating the row locally
 * before calling the view model.
 */
package com.alrilio.circle.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.circle.R;
import com.alrilio.circle.adapter.SameCityFollowAdapter;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.circle.databinding.FragmentSameCityFollowBinding;
import com.alrilio.circle.dialog.SameCityBottomDialogFragment;
import com.alrilio.circle.model.SameCityViewModel;
import com.alrilio.common.utils.CalculateBalanceUtil;
import com.alrilio.common.video.ExoPlayerAct;
import com.alrilio.common.view.fragment.TXBaseFragment;
import com.alrilio.pub_mod.UserHelper;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class SameCityFollowNewFragment extends TXBaseFragment<FragmentSameCityFollowBinding, SameCityViewModel> {

    SameCityFollowAdapter sameCityAdapter;
    /**
     * 1-based page. The refresh and load-more handlers set it before each sameCity call, and the
     * observer reads it to choose between replacing and appending.
     */
    public int page = 1;
    private SwipeRefreshLayout fragment_swipe;

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        RecyclerView recyc = mViewBinding.recycleView;
        recyc.setItemViewCacheSize(20);
        recyc.setLayoutManager(new LinearLayoutManager(requireActivity()));
        sameCityAdapter = new SameCityFollowAdapter(getContext());
        recyc.setAdapter(sameCityAdapter);
        //设置条目子控件的点击的对象
        sameCityAdapter.addChildClickViewIds(R.id.checkbox_same_city_zan,
                R.id.image_more, R.id.phone_list_one, R.id.phone_list_two,
                R.id.phone_list_three, R.id.phone_list_four, R.id.phone_list_video,
                R.id.lin_dasan_siliao);


        //设置空布局
        sameCityAdapter.setEmptyView(R.layout.empty_view);

        //刷新
        fragment_swipe = mViewBinding.fragmentSwipe;
        // Refresh restarts from page 1, and the observer's page-1 branch then replaces the whole
        // list.
        mViewBinding.fragmentSwipe.setOnRefreshListener(() -> {
            page = 1;
            mViewModel.sameCity(page);
        });

        //加载更多
        sameCityAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Auto load-more is disabled while the list does not fill the screen, so this runs only
        // after scrolling to the end. It moves page forward and requests that page.
        sameCityAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mViewModel.sameCity(page);
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The request goes out before the observer is attached. A LiveData observer still receives
        // the latest value once it becomes active, so a response that arrives in between is not
        // lost.
        mViewModel.sameCity(page);
        //数据更新
        mViewModel.SameCityModel.observe(this, sameCityBean -> {
            if (fragment_swipe.isRefreshing())
                fragment_swipe.setRefreshing(false);
            // Page 1 replaces the list, including after a refresh. Later pages append and release
            // the load-more footer.
            if (page == 1) {
                sameCityAdapter.setList(sameCityBean.list);
            } else {
                sameCityAdapter.addData(sameCityBean.list);
                sameCityAdapter.getLoadMoreModule().loadMoreComplete();
            }

            //判断加载完毕
            if (sameCityBean.list.size() < 10) {
                // End detection uses the item count alone. A page with 7 items ends load-more, and
                // so does an empty later page, while a page with 10 or more leaves load-more open
                // for the next page.
                sameCityAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // A row click opens the details screen for the poster's userId.
        sameCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            SameCityBean.ListBean bean = (SameCityBean.ListBean) adapter.getData().get(position);
            ARouter.getInstance().build("/main/Details_Act").withString("uid", bean.userId).navigation();
        });

        //子条目的点击事件
        sameCityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row object is read from the adapter's current list at the tapped position and
            // edited in place below.
            SameCityBean.ListBean bean = (SameCityBean.ListBean) adapter.getData().get(position);
            ArrayList<String> urlList = bean.getFileUrlList();
            // The four image slots open the preview at indexes 0 to 3 of the post's full URL list.
            if (view.getId() == R.id.phone_list_one) {
                ARouter.getInstance().build("/circle/picture_preview")
                        .withStringArrayList("urlList", urlList)
                        .withInt("position", 0)
                        .navigation();
            } else if (view.getId() == R.id.phone_list_two) {
                ARouter.getInstance().build("/circle/picture_preview")
                        .withStringArrayList("urlList", urlList)
                        .withInt("position", 1)
                        .navigation();
            } else if (view.getId() == R.id.phone_list_three) {
                ARouter.getInstance().build("/circle/picture_preview")
                        .withStringArrayList("urlList", urlList)
                        .withInt("position", 2)
                        .navigation();
            } else if (view.getId() == R.id.phone_list_four) {
                ARouter.getInstance().build("/circle/picture_preview")
                        .withStringArrayList("urlList", urlList)
                        .withInt("position", 3)
                        .navigation();
            } else if (view.getId() == R.id.phone_list_video) {
                //播放视频
                Intent videoIntent = new Intent(getActivity(), ExoPlayerAct.class).putExtra("url", bean.fileUrlList.get(0));
                // The player receives the first URL of the post's file list.
                startActivity(videoIntent);
            } else if (view.getId() == R.id.image_more) {
                SameCityBottomDialogFragment dialogFragment = SameCityBottomDialogFragment.newInstance();
                dialogFragment.setOnDialogListener(new SameCityBottomDialogFragment.OnDialogListener() {
                    @Override
                    public void block() {
                        // Asks the server to defriend or remove the poster and removes this row
                        // locally right away.
                        mViewModel.defriendOrRemove(bean.userId);
                        sameCityAdapter.remove(bean);
                    }

                    @Override
                    public void report() {
                        ARouter.getInstance()
                                .build("/circle/report_act")
                                .withString("dynamicId", bean.dynamicId)
                                .withString("reportUserId", bean.userId)
                                .navigation();
                    }
                });
                dialogFragment.show(getChildFragmentManager(), "SameCityBottomDialogFragment");

            } else if (view.getId() == R.id.lin_dasan_siliao) {
                // When getSex returns "1" and calculateBalance returns false for the current user,
                // the recharge dialog opens and the tap ends. Otherwise the tap continues to the
                // chat check.
                if (UserHelper.getInstance().getSex().equals("1")) {
                    if (!CalculateBalanceUtil.calculateBalance(UserHelper.getInstance().getUserId())) {
                        DialogFragment chargeDialog = (DialogFragment) ARouter.getInstance().build("/main/recharge_dialog_fragment").navigation();
                        chargeDialog.show(getChildFragmentManager(), "");
                        return;
                    }
                }


                // The first tap marks the row as accosted, redraws it and sends hello. Once the
                // row is marked, taps open a private conversation with the poster.
                if (bean.getIsAccost()) {
                    RouteUtils.routeToConversationActivity(requireContext(), Conversation.ConversationType.PRIVATE, bean.userId);
                } else {
                    bean.setIsAccost(true);
                    adapter.notifyItemChanged(position);
                    mViewModel.hello(1, bean.userId, "0");
                }

            } else {
                //点赞
                int num = bean.thumbsCount;
                // This branch handles checkbox_same_city_zan, the only registered child id that no
                // earlier branch matches. Example: an unliked post with 3 likes becomes liked with
                // 4, and a second tap returns it to unliked with 3. Each tap redraws the row and
                // sends thumb.
                if (bean.isThumb) {
                    bean.isThumb = false;
                    //点赞数-1
                    num = num - 1;
                } else {
                    bean.isThumb = true;
                    //点赞数+1
                    num = num + 1;
                }
                bean.thumbsCount = num;
                sameCityAdapter.notifyItemChanged(position);
                mViewModel.thumb(bean.dynamicId);
            }
        });
    }
}
