/*
 * Shows one user's moments as a paged list with pull-to-refresh. initView injects the route extras
 * and builds the adapter, and initData requests page 1. initListener wires load-more and refresh,
 * then observes results, replacing the list for page 1 and appending for later pages. The page
 * field is shared: load-more, refresh and failure rollback change it, and the observer reads it to
 * decide how to apply each reply. Item taps open previews or video, the block/report or delete
 * menu, greet-then-chat, or toggle a like.
 */
package com.alrilio.kchat.app.act;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.circle.dialog.DeleteCircleDialogFragment;
import com.alrilio.circle.dialog.SameCityBottomDialogFragment;
import com.alrilio.circle.model.SameCityViewModel;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.video.ExoPlayerAct;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.adapter.PersonalDynamicAdapter;
import com.alrilio.kchat.app.bean.PersonalDynamicsModel;
import com.alrilio.kchat.app.viewmodel.PersonalDynamicsActViewModel;
import com.alrilio.kchat.databinding.ActivityPersonaldYnamicsBinding;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

@Route(path = "/main/personal_dynamics_act")
public class PersonalDynamicsAct extends NoPresenterBaseActivity<ActivityPersonaldYnamicsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_personald_ynamics;
    }

    /**
     * "1" (as passed from DetailsAct) gives each item's menu block and report options; any other
     * value gives the delete dialog.
     */
    public String type;

    public String nickName;

    public String viewUserId;


    private PersonalDynamicsActViewModel personalDynamicsActViewModel;
    PersonalDynamicAdapter sameCityAdapter;
    SameCityViewModel sameCityViewModel;

    /**
     * One-based number of the last page requested; the observer compares it with 1 to choose
     * between replacing and appending.
     */
    public int page = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because type and nickName are read a few lines below.
        ARouter.getInstance().inject(this);
        personalDynamicsActViewModel = new ViewModelProvider(this).get(PersonalDynamicsActViewModel.class);
        sameCityViewModel = new ViewModelProvider(this).get(SameCityViewModel.class);
        RecyclerView mRecyclerView = mBinding.permissionRecycler;
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sameCityAdapter = new PersonalDynamicAdapter(this);
        // Only ids registered here reach the child-click listener. checkbox_same_city_zan has no
        // branch of its own there, so it falls through to the final else and toggles the like.
        sameCityAdapter.addChildClickViewIds(R.id.checkbox_same_city_zan, R.id.image_more, R.id.phone_list_one, R.id.phone_list_two, R.id.phone_list_three, R.id.phone_list_four, R.id.phone_list_video
                , R.id.lin_dasan_siliao
        );
        mRecyclerView.setAdapter(sameCityAdapter);
        sameCityAdapter.setEmptyView(R.layout.empty_view);
        sameCityAdapter.addChildClickViewIds(R.id.checkbox_same_city_zan, R.id.image_more);
        sameCityAdapter.setType(type);
        // With this set to false, load-more is not triggered when the first page does not fill the
        // screen.
        sameCityAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.tvPersonalTitle.setText(String.format("%s的动态", nickName));

    }

    @Override
    public void initData() {
        super.initData();
        // The spinner shows until the first reply arrives; the observer turns it off.
        mBinding.personalSwipe.setRefreshing(true);
        personalDynamicsActViewModel.UserList(viewUserId, page);
    }

    @Override
    public void initListener() {
        super.initListener();
        sameCityAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page number is raised before the request, so the observer already sees the new
            // number when the reply arrives.
            page++;
            personalDynamicsActViewModel.UserList(viewUserId, page);
        });
        mBinding.personalSwipe.setOnRefreshListener(() -> {
            // Refresh resets to page 1 so the reply replaces the whole list.
            page = 1;
            personalDynamicsActViewModel.UserList(viewUserId, page);

        });
        mBinding.personaldBack.setOnClickListener(v -> finish());

        personalDynamicsActViewModel.personalDynamicsLiveData.observe(this, personalDynamicsModel -> {
            if (mBinding.personalSwipe.isRefreshing()) {
                mBinding.personalSwipe.setRefreshing(false);
            }
            // A failed load-more can be tapped to ask for the same page again.
            if (personalDynamicsModel == null) {
                // A null reply on page 1 only stops the spinner and keeps the current list. On
                // later pages the count is rolled back, so a failure at page 3 sets it to 2 and
                // the retry raises it to 3 again.
                if (page > 1) {
                    page--;
                    sameCityAdapter.getLoadMoreModule().loadMoreFail();
                }
                return;
            }
            if (page == 1) {
                sameCityAdapter.setList(personalDynamicsModel.list);
            } else {
                sameCityAdapter.addData(personalDynamicsModel.list);
                sameCityAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Fewer than eight items is taken as the last page. For example, a page of 5 ends
            // load-more; a final page of exactly 8 triggers one more request, which returns fewer.
            if (personalDynamicsModel.list.size() < 8) {
                sameCityAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        sameCityAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The item is read from the adapter's current data at the tapped position.
            PersonalDynamicsModel.ListBean listBean = (PersonalDynamicsModel.ListBean) adapter.getData().get(position);
            ArrayList<String> fileUrlList = listBean.fileUrlList;

            // The four image slots open the preview with the item's full URL list, starting at
            // positions 0 to 3.
            if (view.getId() == R.id.phone_list_one) {
                ARouter.getInstance()
                        .build("/circle/picture_preview")
                        .withStringArrayList("urlList", fileUrlList)
                        .withInt("position", 0)
                        .navigation();
            } else if (view.getId() == R.id.phone_list_two) {
                ARouter.getInstance()
                        .build("/circle/picture_preview")
                        .withStringArrayList("urlList", fileUrlList)
                        .withInt("position", 1)
                        .navigation();

            } else if (view.getId() == R.id.phone_list_three) {
                ARouter.getInstance()
                        .build("/circle/picture_preview")
                        .withStringArrayList("urlList", fileUrlList)
                        .withInt("position", 2)
                        .navigation();

            } else if (view.getId() == R.id.phone_list_four) {
                ARouter.getInstance()
                        .build("/circle/picture_preview")
                        .withStringArrayList("urlList", fileUrlList)
                        .withInt("position", 3)
                        .navigation();

            } else if (view.getId() == R.id.phone_list_video) {
                // A video item plays the first entry of its fileUrlList.
                startActivity(new Intent(this, ExoPlayerAct.class)
                        .putExtra("url", listBean.fileUrlList.get(0))
                );

            } else if (view.getId() == R.id.image_more) {
                if (type.equals("1")) {
                    SameCityBottomDialogFragment sameCityBottomSheetDialog = SameCityBottomDialogFragment.newInstance();
                    sameCityBottomSheetDialog.setOnDialogListener(new SameCityBottomDialogFragment.OnDialogListener() {

                        @Override
                        public void block() {
                            // The item is removed locally right after the block request is sent,
                            // without waiting for its result.
                            sameCityViewModel.defriendOrRemove(listBean.userId);
                            sameCityAdapter.remove(listBean);
                        }

                        @Override
                        public void report() {
                            ARouter.getInstance()
                                    .build("/circle/report_act")
                                    .withString("dynamicId", listBean.dynamicId)
                                    .withString("reportUserId", listBean.userId)
                                    .navigation();
                        }
                    });
                    sameCityBottomSheetDialog.show(this.getSupportFragmentManager(), "SameCityBottomDialogFragment");
                } else {
                    DeleteCircleDialogFragment deleteCircleDialogFragment = DeleteCircleDialogFragment.newInstance();
                    deleteCircleDialogFragment.setOnDialogListener(() -> {
                        // removeAt uses the position captured when the menu was opened.
                        sameCityViewModel.delete(listBean.dynamicId);
                        sameCityAdapter.removeAt(position);
                    });
                    deleteCircleDialogFragment.show(this.getSupportFragmentManager(), "deleteCircleDialogFragment");
                }
            } else if (view.getId() == R.id.lin_dasan_siliao) {


                // The first tap marks the item as greeted, redraws it and sends the greeting;
                // later taps open a private chat with the author.
                if (listBean.isAccost) {
                    RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, listBean.userId);
                } else {
                    listBean.isAccost = true;
                    adapter.notifyItemChanged(position);
                    sameCityViewModel.hello(1, listBean.userId, "0");
                }


            } else {
                // The like state is changed locally before the request is sent. Example: count 4
                // and not liked becomes liked with 5; tapping again returns to 4. The same thumb
                // call is sent for both like and unlike.
                int thumbsCount = listBean.thumbsCount;
                //赞
                if (listBean.isThumb) {
                    listBean.isThumb = false;
                    listBean.thumbsCount = --thumbsCount;
                } else {
                    listBean.isThumb = true;
                    listBean.thumbsCount = ++thumbsCount;
                }
                sameCityAdapter.notifyItemChanged(position);
                sameCityViewModel.thumb(listBean.dynamicId);

            }

        });
    }
}
