/*
 * Shows the users of a like list as a stack of swipeable cards and sends a like or dislike for the
 * card on top. The list field is the one store: the adapter draws it, the swipe callback is handed
 * it, the like and dislike buttons remove its head entry, and each new page replaces its contents.
 * When it runs empty, a refresh panel takes the place of the cards, and its button loads the next
 * page through FateViewModel, whose likeListBean observer refills the list. Liking a user whose
 * likeStatus is true also opens a speed-match dialog.
 */
package com.alrilio.kchat.app.speed.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.bean.LikeListBean;
import com.alrilio.common.layoutManger.slide.ItemTouchHelperCallback;
import com.alrilio.common.layoutManger.slide.OnSlideListener;
import com.alrilio.common.layoutManger.slide.SlideLayoutManager;
import com.alrilio.common.utils.GlideUtils;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.dialogFragment.SpeedDialogFragment;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.kchat.databinding.ActivitySpeedDatingBinding;

import java.util.ArrayList;
import java.util.List;

public class SpeedDatingAct extends NoPresenterBaseActivity<ActivitySpeedDatingBinding> {
    /**
     * Index 0 is treated as the card on top: the swipe handler, the buttons and the dialog all
     * read that entry.
     */
    public List<LikeListBean.ListBean> list = new ArrayList<>();
    private RecyclerView recycle_speed;
    private ItemTouchHelperCallback itemTouchHelperCallback;
    private MyAdapter myAdapter;

    private FateViewModel fateViewModel;
    /**
     * Starts at 1 because page 1 arrives with the intent; the refresh button increments before
     * requesting, so its first tap asks for page 2.
     */
    public int page = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        fateViewModel = new ViewModelProvider(this).get(FateViewModel.class);

        // Requires the "bean" extra, where WaveViewAct puts the like list it loaded.
        LikeListBean likeListBean = (LikeListBean) getIntent().getSerializableExtra("bean");
        list.addAll(likeListBean.list);

        recycle_speed = mBinding.recycleSpeed;
        myAdapter = new MyAdapter();
        recycle_speed.setAdapter(myAdapter);
        // The callback is given this list instance; new pages are filled into it.
        itemTouchHelperCallback = new ItemTouchHelperCallback(recycle_speed.getAdapter(), list);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        // The layout manager gets the same ItemTouchHelper that is attached below, so swipes on
        // the stacked cards go through itemTouchHelperCallback.
        SlideLayoutManager layoutManager = new SlideLayoutManager(recycle_speed, itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recycle_speed);
        recycle_speed.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.back.setOnClickListener(v -> finish());

        // Only requests the page; the cards come back through the likeListBean observer registered
        // below.
        mBinding.refreshTv.setOnClickListener(v -> {
            page++;
            fateViewModel.likeList(page);

        });

        fateViewModel.likeListBean.observe(this, likeListBean -> {
            // A null or empty page changes nothing, so the refresh panel stays up and the next tap
            // asks for the page after it.
            if (likeListBean != null && likeListBean.list.size() > 0) {
                mBinding.refreshRelative.setVisibility(View.GONE);
                mBinding.recycleSpeed.setVisibility(View.VISIBLE);

                // Refills the same list instance, which the adapter, the click handlers and the
                // swipe callback all share.
                list.clear();
                list.addAll(likeListBean.list);
                myAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelperCallback.setOnSlideListener(new OnSlideListener() {
            @Override
            public void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {

            }

            @Override
            public void onSlided(RecyclerView.ViewHolder viewHolder, Object o, int direction) {
                if (list.size() == 0) {
                    mBinding.refreshRelative.setVisibility(View.VISIBLE);
                    mBinding.recycleSpeed.setVisibility(View.GONE);
                } else {
                    mBinding.refreshRelative.setVisibility(View.GONE);
                    mBinding.recycleSpeed.setVisibility(View.VISIBLE);
                }
                //喜欢
                int status = 0;
                // Direction 4 sends status 1; direction 1 and any other direction send 0.
                if (direction == 4) {
                    status = 1;
                } else if (direction == 1) {
                    status = 0;
                }
                if (list.size() > 0) {
                    String fateUserId = list.get(0).userId;
                    fateViewModel.likeSwitch(fateUserId, status + "");
                    showSpeedDialog(list.get(0).likeStatus);
                }


            }

            @Override
            public void onClear() {

            }
        });

        // Dislike sends "0" and drops the head card without any dialog.
        mBinding.dislikeImage.setOnClickListener(v -> {
            String status = "0";
            likeSwitch(status);
        });
        mBinding.likeImage.setOnClickListener(v -> {
            if (list.size() > 0) {
                // Must run before likeSwitch: the dialog reads list.get(0), which likeSwitch
                // removes, so swapping the two calls would show the next user instead.
                showSpeedDialog(list.get(0).likeStatus);

                String status = "1";
                likeSwitch(status);
            }else {
                mBinding.refreshRelative.setVisibility(View.VISIBLE);
                mBinding.recycleSpeed.setVisibility(View.GONE);
            }
        });
    }

    //速配弹框
    private void showSpeedDialog(boolean status) {
        // The speed action greets the user the dialog was built with.
        if (status) {
            LikeListBean.ListBean bean = list.get(0);
            SpeedDialogFragment dialogFragment = SpeedDialogFragment.newInstance(bean);
            dialogFragment.setOnDialogListener(new SpeedDialogFragment.OnDialogListener() {
                @Override
                public void speed() {
                    //速配
                    fateViewModel.hello(1, bean.userId, "2");
                }

                @Override
                public void disLike() {
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    //喜欢 不喜欢
    private void likeSwitch(String s) {
        // With cards left, the head user gets status s and is removed; with none, the refresh
        // panel replaces the empty card stack.
        if (list.size() > 0) {
            String user_id = list.get(0).userId;
            fateViewModel.likeSwitch(user_id, s);

            // The head card is removed after the tap, whatever its likeStatus.
            list.remove(0);
            // Rebinds the cards after the removal, so the next user moves to the top.
            myAdapter.notifyDataSetChanged();
        }else {
            mBinding.refreshRelative.setVisibility(View.VISIBLE);
            mBinding.recycleSpeed.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_speed_dating;
    }

    /**
     * Binds one card per list entry by position; getItemCount reads the shared list, so any change
     * to it needs a notify call before the next layout.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SpeedDatingAct.this).inflate(R.layout.item_slide, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.age_tv.setText(list.get(position).age);
            holder.height_tv.setText(list.get(position).height);
            holder.nickname_tv.setText(list.get(position).nickName);
            holder.identity_tv.setText(list.get(position).profession);

            // The avatar fills the card's background image, loaded through GlideUtils.
            GlideUtils.glide(holder.img_bg.getContext(), holder.img_bg, list.get(position).avatar);
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the card's views, looked up once from item_slide.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_bg;
            TextView nickname_tv, age_tv, height_tv;
            TextView identity_tv;

            public ViewHolder(View itemView) {
                super(itemView);
                img_bg = (ImageView) itemView.findViewById(R.id.img_bg);
                nickname_tv = (TextView) itemView.findViewById(R.id.nickname_tv);
                age_tv = (TextView) itemView.findViewById(R.id.age_tv);
                height_tv = (TextView) itemView.findViewById(R.id.height_tv);
                identity_tv = (TextView) itemView.findViewById(R.id.identity_tv);
            }
        }
    }
}
