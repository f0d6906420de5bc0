/*
 * Shows another user's profile page, opened by route with that user's uid. initView injects the
 * routed fields, creates the two view models and hands the uid on. initData asks for the profile,
 * then redraws the page each time DetailsBeanLiveData emits: header backgrounds, the nine info
 * tags, the photo banner and up to four moment thumbnails. initListener wires the buttons for
 * follow, the more menu, the moments page, gifts, calls, greeting and private chat. initData and
 * initListener both read the view models and uid set in initView, so initView must run first.
 */
package com.alrilio.kchat.app.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.androidx.XBanner;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.provider.GiftProvider;
import com.alrilio.common.provider.VideoAndVoiceProvider;
import com.alrilio.common.utils.CalculateBalanceUtil;
import com.alrilio.common.widget.FlowLayout;
import com.alrilio.common.widget.NineImageAdapter;
import com.alrilio.common.widget.NineImageNewLayout;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.bean.DetailsBean;
import com.alrilio.kchat.app.dialogFragment.AddNotesDialogFragment;
import com.alrilio.kchat.app.dialogFragment.PersonalDetailsDialogFragment;
import com.alrilio.kchat.app.dialogFragment.RechargeDialogFragment;
import com.alrilio.kchat.app.viewmodel.DetailsActViewModel;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.kchat.databinding.ActivityDetailsBinding;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/Details_Act")
public class DetailsAct extends NoPresenterBaseActivity<ActivityDetailsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }


    /**
     * Assigned by the injector from route "/video/VideoAndVoiceDialog"; it must be public so the
     * injector can write it directly.
     */
    public VideoAndVoiceProvider videoAndVoiceProvider;

    public GiftProvider giftProvider;

    /**
     * Id of the profile being viewed, taken from the "uid" intent extra. It keys the profile
     * request, notes, block, report, gift and call dialogs, and the moments page.
     */
    public String uid;
    DetailsActViewModel detailsActViewModel;
    private FateViewModel fateViewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come before everything else here, because it fills uid and the two providers that
        // the following lines and the click listeners read.
        ARouter.getInstance().inject(this);
        detailsActViewModel = new ViewModelProvider(this).get(DetailsActViewModel.class);
        fateViewModel = new ViewModelProvider(this).get(FateViewModel.class);
        // postValue delivers on the main thread later; getUserInfo in initData takes uid directly,
        // so it does not wait for this.
        detailsActViewModel.uid.postValue(uid);
        UserInfoBean mUserInfoBean = UserHelper.getInstance().getUserInfoData();
        // Viewer sex "2" hides the private-message button and any other non-empty value shows it;
        // a missing user record or an empty sex leaves the layout's default visibility.
        if (mUserInfoBean != null) {
            String sex = mUserInfoBean.sex;
            if (!TextUtils.isEmpty(sex)) {
                if ("2".equals(sex)) {
                    mBinding.tvSixin.setVisibility(View.GONE);
                } else {
                    mBinding.tvSixin.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The request is made before observing; LiveData hands its latest value to a new active
        // observer, so a fast reply is not lost.
        detailsActViewModel.getUserInfo(uid);
        // Runs for every emitted bean, so each part below is rebuilt in full rather than patched.
        detailsActViewModel.DetailsBeanLiveData.observe(this, detailsBean -> {
            mBinding.setDetailsBean(detailsBean);
            String sex = detailsBean.sex;
            String mySex = UserHelper.getInstance().getSex();
            // Only a viewer of sex "2" gets the two-state button: isAccost true shows "私信" on one
            // background, false shows "搭讪" on the other. Other viewers keep the button's existing
            // text and always get the second background.
            if ("2".equals(mySex)) {
                if (detailsBean.isAccost) {
                    mBinding.dashanTv.setText("私信");
                    mBinding.linDasan.setBackground(getResources().getDrawable(R.drawable.color_ffbc75ff_shape));
                } else {
                    mBinding.dashanTv.setText("搭讪");
                    mBinding.linDasan.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));

                }
            } else {
                mBinding.linDasan.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));

            }
            // Header background follows the profile's own sex, not the viewer's: "2" selects the
            // first gradient and any other value the second.
            if (sex.equals("2")) {
                mBinding.relaBg.setBackground(getResources().getDrawable(R.drawable.fff07792_fffb275a_gradient));

            } else {
                mBinding.relaBg.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
            }
            initFlowLayout(detailsBean);
            initBanner(detailsBean);
            initNineImage(detailsBean);
        });
    }

    private void initBanner(DetailsBean bean) {
        String avatar = bean.avatar;
        String sex = bean.sex;
        List<String> localImages = new ArrayList<>();
        if (bean.photoList == null) {
            if (!TextUtils.isEmpty(avatar)) {
                localImages.add(avatar);
            } else {
                if ("2".equals(sex)) {
                    localImages.add("file:///android_asset/img_woman.png");
                } else {
                    localImages.add("file:///android_asset/img_man.png");
                }
            }
        } else {
            localImages.addAll(bean.photoList);
        }

        XBanner xBanner = mBinding.banner;
        xBanner.setData(localImages, null);
        // Images are loaded from localImages by position, falling back to the launcher icon when
        // Glide fails.
        xBanner.loadImage(((banner, model, view, position) -> {
            Glide.with(this).load(localImages.get(position)).error(R.mipmap.ic_launcher).into((ImageView) view);
        }));

        // The model is the matching string from localImages, because setData was given that list.
        // Any exception while routing to the preview is swallowed, so a tap never crashes the
        // page.
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            try {
                String path = model.toString();
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(path);
                ARouter.getInstance()
                        .build("/circle/picture_preview")
                        .withStringArrayList("urlList", urlList)
                        .withInt("position", position)
                        .navigation();
            } catch (Exception ignore) {

            }
        });
    }

    /**
     * Rebuilds the info tags from scratch on each bean: existing children are removed, then
     * exactly nine label/value views are added in a fixed order. setMargins takes pixels, so the
     * spacing is not scaled for screen density.
     */
    private void initFlowLayout(DetailsBean detailsBean) {
        FlowLayout fl_interestLabel = mBinding.flowlayout;
        LinearLayout.LayoutParams instance = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        instance.setMargins(10, 10, 10, 5);
        if (fl_interestLabel != null)
            fl_interestLabel.removeAllViews();
        // j selects the field: 0 ID, 1 location, 2 marriage, 3 height, 4 weight, 5 profession, 6
        // income, 7 constellation, 8 education.
        for (int j = 0; j < 9; j++) {
            View view = View.inflate(this, R.layout.item_flowlayout, null);
            TextView label = view.findViewById(R.id.label);
            TextView label_info = view.findViewById(R.id.label_info);
            if (j == 0) {
                label.setText("ID");
                label_info.setText(detailsBean.id);
            } else if (j == 1) {
                label.setText("所在地");
                label_info.setText(detailsBean.province);

            } else if (j == 2) {
                label.setText("婚姻");
                String marr = "保密";
                // Maps marriage codes 1, 2 and 3 to their labels; 0 and any other value, such as
                // 5, fall back to "保密".
                int marriage = detailsBean.marriage;
                if (marriage == 0) {
                    marr = "保密";
                } else if (marriage == 1) {
                    marr = "未婚";

                } else if (marriage == 2) {
                    marr = "已婚";

                } else if (marriage == 3) {
                    marr = "离异";

                }
                label_info.setText(marr);

            } else if (j == 3) {
                label.setText("身高");
                label_info.setText(detailsBean.height);

            } else if (j == 4) {
                label.setText("体重");
                label_info.setText(detailsBean.weight);

            } else if (j == 5) {
                label.setText("职业");
                label_info.setText(detailsBean.profession);

            } else if (j == 6) {
                label.setText("收入");
                // An empty or null income shows "未知" instead of a blank value.
                if (TextUtils.isEmpty(detailsBean.income)) {
                    label_info.setText("未知");

                } else {
                    label_info.setText(detailsBean.income);

                }

            } else if (j == 7) {
                label.setText("星座");
                label_info.setText(detailsBean.constellation);

            } else if (j == 8) {
                label.setText("学历");
                label_info.setText(detailsBean.education);

            }
            fl_interestLabel.addView(view, instance);
        }
    }


    /**
     * Shows the moments preview only when the profile has file URLs. If it has none, the method
     * returns before touching visibility, so the section keeps the layout's own state.
     */
    private void initNineImage(DetailsBean detailsBean) {
        NineImageNewLayout imageLayout = mBinding.nineImageLayout;
        List<String> fileUrlList = detailsBean.fileUrlList;
        if (fileUrlList == null || fileUrlList.size() == 0) return;
        mBinding.relaDongtai.setVisibility(View.VISIBLE);
        mBinding.viewLine.setVisibility(View.VISIBLE);
        mBinding.nineImageLayout.setVisibility(View.VISIBLE);
        imageLayout.setAdapter(new NineImageAdapter() {
            @Override
            protected int getItemCount() {
                // Caps the grid at four, so seven URLs show only the first four thumbnails.
                int itemCount = fileUrlList.size();
                return Math.min(itemCount, 4);
            }

            @Override
            protected View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_img_layout, parent, false);
            }

            @Override
            protected void bindView(View itemView, int position) {
                ImageView imageView = itemView.findViewById(R.id.iv_img);
                // RoundedCorners takes its radius in pixels.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(DetailsAct.this).load(fileUrlList.get(position)).apply(options).into(imageView);
            }

            @Override
            public void OnItemClick(int position, View view) {
                // Adds nothing beyond the base adapter's click handling; tapping the section
                // itself opens the full moments page.
                super.OnItemClick(position, view);
            }
        });
    }


    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(v -> finish());
        mBinding.imageGuanzhu.setOnClickListener(v -> {
            // The follow icon is hidden at once, without waiting for the result of followSwitch.
            mBinding.imageGuanzhu.setVisibility(View.GONE);
            detailsActViewModel.followSwitch();
        });
        mBinding.more.setOnClickListener(v -> {
            // The more menu only forwards its four actions; each one acts on this page's uid.
            PersonalDetailsDialogFragment dialog = PersonalDetailsDialogFragment.newInstance();
            dialog.setOnDialogListener(new PersonalDetailsDialogFragment.OnDialogListener() {
                @Override
                public void addNotes() {
                    AddNotesDialogFragment addNotesDialogFragment = AddNotesDialogFragment.newInstance();
                    addNotesDialogFragment.setOnDialogListener(content -> {
                        // The note text is saved against the viewed user's uid.
                        detailsActViewModel.addOrUpdate(content, uid);

                    });
                    addNotesDialogFragment.show(getSupportFragmentManager(), "");
                }

                @Override
                public void cancelAttention() {
                    // Unfollowing reuses the same followSwitch toggle as the follow icon, so it
                    // relies on the current state being "followed".
                    detailsActViewModel.followSwitch();
                }

                @Override
                public void block() {
                    detailsActViewModel.block(uid);

                }

                @Override
                public void report() {
                    ARouter.getInstance()
                            .build("/circle/report_act")
                            .withString("reportUserId",uid)
                            .navigation();
                }
            });
            dialog.show(getSupportFragmentManager(), "DetailsAct");

        });
        mBinding.relaDongtai.setOnClickListener(v -> {
            // Needs the loaded profile for its nickname, so a tap before the first bean arrives
            // does nothing. Type "1" makes PersonalDynamicsAct offer block and report instead of
            // delete.
            DetailsBean detailsBean = detailsActViewModel.DetailsBeanLiveData.getValue();
            if (detailsBean != null)
                ARouter.getInstance()
                        .build("/main/personal_dynamics_act")
                        .withString("viewUserId", uid)
                        .withString("type", "1")
                        .withString("nickName", detailsBean.nickName)
                        .navigation();
        });
        mBinding.imageGift.setOnClickListener(v -> {
            // Opens the gift dialog supplied by the injected provider for this uid.
            giftProvider.getGiftProvider(uid).show(getSupportFragmentManager(), "giftDialog");

        });
        mBinding.imageTonghua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.getInstance().getUserId();
                // Opens the call dialog supplied by the injected provider for this uid.
                videoAndVoiceProvider.getVideoAndVoiceProvider(uid).show(getSupportFragmentManager(), "videoAndVoiceProvider");

            }

        });

        // A viewer of sex "1" must pass the balance check first; if it fails, the recharge dialog
        // opens and nothing else happens. Next, a viewer of sex "2" greets once and chats
        // afterwards. Any other viewer sends a greeting on every tap.
        mBinding.linDasan.setOnClickListener(v -> {
            String sex = UserHelper.getInstance().getSex();
            if (sex.equals("1")) {
                //余额不足则弹出充值
                boolean canAfford = CalculateBalanceUtil.calculateBalance(UserHelper.getInstance().getUserId());
                if (!canAfford) {
                    new RechargeDialogFragment().show(getSupportFragmentManager(), "DetailsActtvlinDasan");
                    return;
                }
            }
            String sexMy = UserHelper.getInstance().getUserInfoData().sex;

            DetailsBean detailsBean = detailsActViewModel.DetailsBeanLiveData.getValue();
            if ("2".equals(sexMy)) {
                if (detailsBean != null) {
                    if (detailsBean.isAccost) {
                        RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, detailsBean.userId);
                    } else {
                        // The flag is set on the cached bean, so the next tap opens the chat
                        // without reloading the profile, and the button switches to the "私信" look
                        // straight away.
                        detailsBean.isAccost = true;
                        fateViewModel.hello(1, detailsBean.userId, "0");
                        mBinding.dashanTv.setText("私信");
                        mBinding.linDasan.setBackground(getResources().getDrawable(R.drawable.color_ffbc75ff_shape));


                    }
                }

            } else if (detailsBean != null) {
                fateViewModel.hello(1, detailsBean.userId, "0");
            }
        });
        // Opens a private chat with the profile's userId once the profile has loaded; before then
        // a tap does nothing.
        mBinding.tvSixin.setOnClickListener(v -> {
            DetailsBean detailsBean = detailsActViewModel.DetailsBeanLiveData.getValue();
            if (detailsBean != null) {
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, (detailsBean.userId));
            }
        });
    }
}
