/*
 * Shows a paged, pull-to-refresh list of posts from followed users and handles taps on each row.
 * initView sets up the RecyclerView and adapter. initData asks the view model for the page held in
 * page, LIMIT items at a time, and initListener makes refresh and load-more change page before
 * calling initData again. The attentionList observer replaces or appends rows according to page
 * and stops load-more at the server's totalPage. Row taps open image previews, video, block or
 * report, chat or a greeting, or toggle a like, updating the row locally before calling the view
 * model.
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
import com.alrilio.circle.adapter.DynamicAttentionAdapter;
import com.alrilio.circle.bean.DynamicAttentionBean;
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
import java.util.List;

public class DynamicAttentionFragment extends TXBaseFragment<FragmentSameCityFollowBinding, SameCityViewModel> {

    DynamicAttentionAdapter dynamicAttentionAdapter;
    /**
     * 1-based page for the next request. Refresh resets it to 1 and load-more increments it before
     * requesting, and the observer reads it to decide whether results replace or append.
     */
    public int page = 1;
    private SwipeRefreshLayout fragment_swipe;
    private static final int LIMIT = 30;

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        RecyclerView recyc = mViewBinding.recycleView;
        recyc.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Keeps up to 20 off-screen rows bound, so scrolling back to them does not rebind them.
        recyc.setItemViewCacheSize(20);
        dynamicAttentionAdapter = new DynamicAttentionAdapter(getContext());
        recyc.setAdapter(dynamicAttentionAdapter);
        //设置条目子控件的点击的对象
        dynamicAttentionAdapter.addChildClickViewIds(R.id.checkbox_same_city_zan, R.id.image_more,
                R.id.lin_dasan_siliao, R.id.phone_list_one, R.id.phone_list_two, R.id.phone_list_three,
                R.id.phone_list_four, R.id.phone_list_video);

        //设置空布局
        dynamicAttentionAdapter.setEmptyView(R.layout.empty_view);
        //刷新
        fragment_swipe = mViewBinding.fragmentSwipe;

    }

    @Override
    public void initData() {
        super.initData();
        // The first load, every refresh and every load-more all arrive here and send the current
        // page with LIMIT.
        mViewModel.attentionList(page, LIMIT);
    }

    @Override
    public void initListener() {
        super.initListener();
        //刷新
        fragment_swipe.setOnRefreshListener(() -> {
            page = 1;
            initData();
        });

        //加载更多
        dynamicAttentionAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            initData();
        });

        //数据更新
        mViewModel.attentionList.observe(this, listBean -> {
            // Stops the refresh spinner whichever path started the load.
            if (fragment_swipe.isRefreshing())
                fragment_swipe.setRefreshing(false);
            List<DynamicAttentionBean.ListBean> beans = listBean.list;
            // Page 1 replaces the whole list, which also drops rows from earlier pages after a
            // refresh. Later pages append and release the load-more footer.
            if (page == 1) {
                dynamicAttentionAdapter.setList(beans);
            } else {
                dynamicAttentionAdapter.addData(beans);
                dynamicAttentionAdapter.getLoadMoreModule().loadMoreComplete();
            }

            //判断加载完毕
            if (page >= listBean.totalPage) {
                // Example: with totalPage 3, the response for page 3 ends load-more, so page 4 is
                // never requested.
                dynamicAttentionAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        //子条目的点击事件
        dynamicAttentionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row object is taken from the adapter's current list at the tapped position, and
            // the edits below change that object in place.
            DynamicAttentionBean.ListBean bean = (DynamicAttentionBean.ListBean) adapter.getData().get(position);
            ArrayList<String> urlList = bean.getFileUrlList();
            // Each of the four image slots opens the preview at its own index, 0 to 3, within the
            // post's full URL list.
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
                        // Asks the server to defriend or remove the poster and drops this row from
                        // the adapter at once, without waiting for a result.
                        mViewModel.defriendOrRemove(bean.userId);
                        dynamicAttentionAdapter.remove(bean);
                    }

                    @Override
                    public void report() {
                        // The report screen receives both the post id and the poster's user id.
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
                // the recharge dialog is shown and the tap stops here. Every other case goes on to
                // the chat check.
                if (UserHelper.getInstance().getSex().equals("1")) {
                    if (!CalculateBalanceUtil.calculateBalance(UserHelper.getInstance().getUserId())) {
                        DialogFragment chargeDialog = (DialogFragment) ARouter.getInstance().build("/main/recharge_dialog_fragment").navigation();
                        chargeDialog.show(getChildFragmentManager(), "");
                        return;
                    }
                }

                // The first tap on a row not yet accosted marks it, redraws the row and sends
                // hello to that user. Later taps open a private conversation with them.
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
                // The final else handles checkbox_same_city_zan, the only registered child id that
                // no earlier branch matches. It toggles the like locally: a liked post with 5
                // likes becomes unliked with 4, and an unliked one with 5 becomes liked with 6.
                // The row is then redrawn and thumb is sent for the post.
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
                dynamicAttentionAdapter.notifyItemChanged(position);
                mViewModel.thumb(bean.dynamicId);
            }
        });

        //数据点击事件
        dynamicAttentionAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicAttentionBean.ListBean bean = (DynamicAttentionBean.ListBean) adapter.getData().get(position);
            // A row click opens the details screen for the poster's userId.
            ARouter.getInstance().build("/main/Details_Act").withString("uid", bean.userId).navigation();
        });

    }
}
