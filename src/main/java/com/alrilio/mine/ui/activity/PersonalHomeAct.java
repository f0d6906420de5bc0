/*
 * Shows the signed-in user's own profile page. initView creates a RechargeActViewModel, onResume
 * asks it for the user info, and the observer set up in initData uses each bean that arrives to
 * fill the data binding, pick a background gradient by sex, and rebuild the info tags, banner,
 * photo strip and post thumbnails. The observer uses the view model field, so initView must run
 * before initData. Clicks open the edit, add-photo and own-posts screens through the router.
 */
package com.alrilio.mine.ui.activity;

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
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.widget.FlowLayout;
import com.alrilio.common.widget.NineImageAdapter;
import com.alrilio.common.widget.NineImageNewLayout;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityPersonalHomeBinding;
import com.alrilio.mine.presenter.bean.PersonalHomeBean;
import com.alrilio.mine.viewmodel.RechargeActViewModel;
import com.alrilio.pub_mod.UserHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/personal_homeAct")
public class PersonalHomeAct extends NoPresenterBaseActivity<ActivityPersonalHomeBinding> {
    /**
     * Created in initView. Its userInfoBean LiveData is what repaints this screen after each
     * fetch.
     */
    private RechargeActViewModel rechargeActViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // This fires once per bean the view model posts, so each onResume fetch repaints the whole
        // page. Every init method either clears or replaces what it built last time, so repeated
        // calls do not stack views.
        rechargeActViewModel.userInfoBean.observe(this, bean -> {
            mBinding.setPersonalHomeBean(bean);
            String sex = bean.sex;
            // A sex of "2" picks one gradient and any other non-empty value picks the other. An
            // empty or null sex leaves the current background as it is.
            if (!TextUtils.isEmpty(sex)) {
                if ("2".equals(sex)) {
                    mBinding.relaBg.setBackground(getResources().getDrawable(R.drawable.fff07792_fffb275a_gradient));
                } else {
                    mBinding.relaBg.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
                }
            }
            initFlowLayout(bean);
            initBanner(bean);
            initPhoneLise(bean);
            initNineImage(bean);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes to the front, so the observer repaints with the
        // latest profile, for example after coming back from the edit or add-photo screen.
        rechargeActViewModel.getUSerInfo();
    }

    private void initPhoneLise(PersonalHomeBean bean) {
        if (bean == null) {
            return;
        }
        NineImageNewLayout nineImageNewLayout = mBinding.phoneList;

        // The strip holds at most three photos plus an add tile at the end. For example, 5 photos
        // give the first 3 plus the tile (4 items), 2 photos give 2 plus the tile (3 items), and a
        // null or empty list gives the tile alone.
        List<String> list = new ArrayList<>();
        List<String> photoList = bean.photoList;
        if (photoList != null) {
            if (photoList.size() == 0) {
                list.add("file:///android_asset/icon_tianjia.png");

            } else if (photoList.size() > 3) {
                // i runs 0, 1, 2, so exactly the first three photos are copied.
                for (int i = 0; i <= 2; i++) {
                    list.add(photoList.get(i));
                }
                list.add("file:///android_asset/icon_tianjia.png");
            } else {
                list.addAll(photoList);
                list.add("file:///android_asset/icon_tianjia.png");
            }
        } else {
            list.add("file:///android_asset/icon_tianjia.png");
        }

        // The adapter reads the local list by position, so getItemCount and bindView agree on
        // size.
        nineImageNewLayout.setAdapter(new NineImageAdapter() {
            @Override
            protected int getItemCount() {
                return list.size();
            }

            @Override
            protected View createView(LayoutInflater mLayoutInflater, ViewGroup parent, int viewType) {
                return mLayoutInflater.inflate(R.layout.item_img_layout, parent, false);
            }

            @Override
            protected void bindView(View convertView, int position) {
                ImageView ivImg = convertView.findViewById(R.id.iv_img);
                // Glide's RoundedCorners takes its radius in pixels, so the rounding is 20 px
                // whatever the screen density.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(PersonalHomeAct.this).load(list.get(position)).apply(options).into(ivImg);
            }

            // Every tile, photo or add tile, opens the same add-photo screen.
            @Override
            public void OnItemClick(int position, View v) {
                super.OnItemClick(position, v);
                RouterUtils.startActivity(PersonalHomeAct.this, "/circle/add_phone_act");
            }
        });
    }

    private void initBanner(PersonalHomeBean bean) {
        // The placeholder choice reads sex from UserHelper's cached user info, not from the bean
        // passed in.
        String sex = UserHelper.getInstance().getUserInfoData().sex;

        List<String> bannerList = new ArrayList<>();

        List<String> photoList = bean.photoList;
        String avatar = bean.avatar;
        // With a null photo list the banner shows the avatar alone, or a gender placeholder if
        // there is no avatar. With a list, the avatar (if any) goes first and then all photos. For
        // example, an avatar and 2 photos make 3 pages, while an empty list and no avatar make
        // none.
        if (photoList == null) {
            if (!TextUtils.isEmpty(avatar)) {
                bannerList.add(avatar);
            } else {
                if ("2".equals(sex)) {
                    bannerList.add("file:///android_asset/img_woman.png");
                } else {
                    bannerList.add("file:///android_asset/img_man.png");
                }
            }
        } else {
            if (!TextUtils.isEmpty(avatar)) {
                bannerList.add(avatar);
            }
            bannerList.addAll(bean.photoList);
        }

        XBanner xBanner = mBinding.banner;
        xBanner.setData(bannerList,null);
        // The loader indexes bannerList by page position, matching the list handed to setData.
        xBanner.loadImage((xBannerb, item, view, i) -> Glide.with(PersonalHomeAct.this).load(bannerList.get(i)).into((ImageView) view));
    }

    /**
     * Builds nine label/value tags in a fixed order: ID, location, marriage, height, weight, job,
     * income, sign and education.
     */
    private void initFlowLayout(PersonalHomeBean bean) {
        if (bean == null) {
            return;
        }
        FlowLayout flowlayout = mBinding.flowlayout;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp.
        layoutParams.setMargins(10, 10, 10, 5);
        if (flowlayout != null) {
            // Clearing first stops each repaint from appending another nine tags.
            flowlayout.removeAllViews();
        }
        for (int i = 0; i < 9; i++) {
            View view = View.inflate(PersonalHomeAct.this, R.layout.item_flowlayout, null);
            TextView label = view.findViewById(R.id.label);
            TextView label_info = view.findViewById(R.id.label_info);

            if (i == 0) {
                label.setText("ID");
                label_info.setText(bean.id);
            } else if (i == 1) {
                label.setText("所在地");
                // Province and city are joined with no separator between them.
                label_info.setText(String.format("%s%s", bean.province, bean.city));
            } else if (i == 2) {
                label.setText("婚姻");

                int marriage = bean.marriage;
                // Marriage codes 0 to 3 map to the four texts. Any other value keeps the default
                // 保密.
                String str = "保密";
                switch (marriage) {
                    case 0:
                        str = "保密";
                        break;
                    case 1:
                        str = "未婚";
                        break;
                    case 2:
                        str = "已婚";
                        break;
                    case 3:
                        str = "离异";
                        break;
                }
                label_info.setText(str);
            } else if (i == 3) {
                label.setText("身高");
                label_info.setText(bean.height);
            } else if (i == 4) {
                label.setText("体重");
                label_info.setText(bean.weight);
            } else if (i == 5) {
                label.setText("职业");
                label_info.setText(bean.profession);
            } else if (i == 6) {
                label.setText("收入");
                // Income is the only field with a fallback: an empty value shows 未知, while the
                // other fields are set as they come.
                if (TextUtils.isEmpty(bean.income)) {
                    label_info.setText("未知");
                } else {
                    label_info.setText(bean.income);
                }
            } else if (i == 7) {
                label.setText("星座");
                label_info.setText(bean.constellation);
            } else if (i == 8) {
                label.setText("学历");
                label_info.setText(bean.education);
            }

            flowlayout.addView(view, layoutParams);
        }
    }

    private void initNineImage(PersonalHomeBean bean) {
        if (bean == null) {
            return;
        }
        NineImageNewLayout nineImageNewLayout = mBinding.nineImageLayout;

        // Only picture posts are shown here. An absent or empty list takes the early return below.
        List<String> fileUrlList = bean.fileUrlList;
        // With no picture posts the thumbnails are hidden and the method returns before setting an
        // adapter; the 动态 row stays as the way to one's posts.
        if (fileUrlList == null || fileUrlList.size() == 0) {
            mBinding.nineImageLayout.setVisibility(View.GONE);
            return;
        }
        // The 动态 row and the divider are made visible only on this path, together with the
        // thumbnails.
        mBinding.relaDongtai.setVisibility(View.VISIBLE);
        mBinding.viewLine.setVisibility(View.VISIBLE);
        mBinding.nineImageLayout.setVisibility(View.VISIBLE);

        nineImageNewLayout.setAdapter(new NineImageAdapter() {
            @Override
            protected int getItemCount() {
                // Shows at most four thumbnails. For example, 7 URLs show the first 4, and 2 URLs
                // show 2.
                return Math.min(fileUrlList.size(), 4);
            }

            @Override
            protected View createView(LayoutInflater mLayoutInflater, ViewGroup parent, int viewType) {
                return mLayoutInflater.inflate(R.layout.item_img_layout, parent, false);
            }

            @Override
            protected void bindView(View convertView, int position) {
                ImageView ivImg = convertView.findViewById(R.id.iv_img);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(PersonalHomeAct.this).load(fileUrlList.get(position)).apply(options).into(ivImg);
            }

            // Any thumbnail opens the same own-posts screen as the 动态 row, with the current user
            // id, type "2" and the nickname 我.
            @Override
            public void OnItemClick(int position, View v) {
                super.OnItemClick(position, v);
                ARouter.getInstance().build("/main/personal_dynamics_act")
                        .withString("viewUserId", UserHelper.getInstance().getUserId())
                        .withString("type", "2")
                        .withString("nickName", "我")
                        .navigation();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(view -> finish());
        // Opens the user's own post list with the same extras that a thumbnail click sends.
        mBinding.relaDongtai.setOnClickListener(view -> {
            ARouter.getInstance().build("/main/personal_dynamics_act")
                    .withString("viewUserId", UserHelper.getInstance().getUserId())
                    .withString("type", "2")
                    .withString("nickName", "我")
                    .navigation();
        });

        mBinding.edit.setOnClickListener(view -> {
            RouterUtils.startActivity(PersonalHomeAct.this, "/mine/edit_data_activity");
        });

        mBinding.relaAddPhone.setOnClickListener(view -> {
            RouterUtils.startActivity(PersonalHomeAct.this, "/circle/add_phone_act");
        });
    }
}
