/*
 * Shows the signed-in user's own profile screen and routes taps on its entries to other screens.
 * On each resume while visible, queryDate shows a loading state, asks the presenter for the user's
 * data by id, and separately fetches the profile through MineRepo to store it in UserHelper. The
 * presenter's reply arrives in getSelfInfoResult, which hides the loading state and fills in the
 * avatar, name, id and follow and fans counts through initUserInfo. The hidden flag, kept by
 * onHiddenChanged, decides whether onResume refreshes.
 */
package com.alrilio.mine.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.BaseFragment;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.utils.GlideUtils;
import com.alrilio.mine.R;
import com.alrilio.mine.api.MineRepo;
import com.alrilio.mine.contract.MineContract;
import com.alrilio.mine.databinding.FragmentMineLayoutBinding;
import com.alrilio.mine.presenter.MinePresenter;
import com.alrilio.mine.presenter.bean.SelfDataBean;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseFragment<MinePresenter, FragmentMineLayoutBinding> implements MineContract.MineView<BaseResponse<SelfDataBean>> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Makes this fragment the click handler for the bound layout, so every tappable entry
        // lands in onClick and is told apart by view id.
        mBinding.setOnClick(this);
    }

    /**
     * Set only in queryDate, so it is null until the first refresh; initUserInfo reads it to pick
     * the default avatar.
     */
    private UserHelper info;

    private void queryDate() {
        info = UserHelper.getInstance();
        // Paired with dismissLoading in getSelfInfoResult, which is where the presenter's reply
        // lands.
        showLoading();
        mPresenter.getSelfInfo(info.getUserId());
        //初始化客服热线
        String serviceTelephone = TXCacheUtils.getString("service_telephone", "");
        // With no cached hotline the layout's own text stays.
        if (!TextUtils.isEmpty(serviceTelephone))
            mBinding.customerArrow.setText(serviceTelephone);

        //获取用户信息
        MineRepo.getInstance()
                .profile()
                .subscribe(new SingleObserver<AnalysisDataBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnalysisDataBean<UserInfoBean> data) {
                        // The fetched profile only goes into the shared UserHelper; nothing on
                        // this screen is redrawn from it here.
                        UserInfoBean bean = data.getData();
                        UserHelper.getInstance().setUserInfoData(bean);
                    }

                    // Failures are dropped, leaving whatever UserHelper already held.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids that match no branch do nothing.
        if (id == R.id.relay_view) {//实名认证

            RouterUtils.startActivity(mContext, "/login/realName_activity");
        } else if (id == R.id.gift_view) {//我的礼物

            RouterUtils.startActivity(mContext, "/mine/ReceiveGiftActivity");
        } else if (id == R.id.customer_view) {//在线客服

            // The web screen gets the page address and title as string extras under the keys it
            // reads.
            ARouter.getInstance().build("/web/webActivity")
                    .withString("web_page_url", "https://chatlink-new.meiqia.cn/widget/standalone.html?eid=YOUR_EID&agentid=YOUR_AGENT_ID")
                    .withString("web_page_title", "在线客服").navigation(requireContext());

        } else if (id == R.id.setting_view) {//设置

            RouterUtils.startActivity(mContext, "/mine/setting_activity");
        } else if (id == R.id.edit_v) {//编辑个人主页

            RouterUtils.startActivity(mContext, "/mine/personal_homeAct");
        } else if (id == R.id.diamonds_view) {//我的钻石

            RouterUtils.startActivity(mContext, "/mine/activity_recharge");
        } else if (id == R.id.money_view) {//我的现金

            RouterUtils.startActivity(mContext, "/mine/my_wallet_Act");

        } else if (id == R.id.follow_tv) {//我的关注

            Bundle bundle = new Bundle();
            // The follow and fans entries open the same list screen and differ only in pageIndex:
            // 1 for the follow entry, 0 for the fans entry.
            bundle.putInt("pageIndex", 1);
            RouterUtils.startActivity("/mine/FollowAndFansListActivity", bundle);
        } else if (id == R.id.fans_tv) {//我的粉丝

            Bundle bundle = new Bundle();
            bundle.putInt("pageIndex", 0);
            RouterUtils.startActivity("/mine/FollowAndFansListActivity", bundle);
        }

    }


    @Override
    public void getSelfInfoResult(BaseResponse<SelfDataBean> response) {
        dismissLoading();
        // Only code 200 with non-null data fills the views; -1 shows the server message, and any
        // other code just ends the loading state.
        if (response.code == 200) {
            SelfDataBean data = response.data;
            if (data != null) {
                initUserInfo(data);
            }
        } else if (response.code == -1) {
            TXToastUtils.showToast(response.message);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a fragment hidden in a show/hide transaction, so the flag stops a
        // hidden page from refreshing.
        if (!hidden) {
            queryDate();
        }
    }

    /**
     * Starts false, so a fragment that was never hidden refreshes on every resume.
     */
    private boolean hidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only records the state; showing the fragment again does not refresh it until the next
        // onResume.
        this.hidden = hidden;

    }

    private void initUserInfo(SelfDataBean userInfoData) {
        if (userInfoData != null) {
            // A non-empty avatar URL is loaded as a circle with the launcher icon as fallback;
            // otherwise a default picture is chosen from the stored sex, and with no UserHelper
            // yet the male default is used.
            if (!TextUtils.isEmpty(userInfoData.getAvatar())) {
                GlideUtils.loadCircle(mBinding.iconIv, userInfoData.getAvatar(), R.mipmap.ic_launcher);
            } else if (info != null) {
                // Sex "2" (female) gets the female default.
                if ("2".equals(info.getSex())) {
                    mBinding.iconIv.setImageDrawable(getResources().getDrawable(R.mipmap.img_unchecked_nv));
                } else {
                    mBinding.iconIv.setImageDrawable(getResources().getDrawable(R.mipmap.img_select_nan));
                }
            } else {
                mBinding.iconIv.setImageDrawable(getResources().getDrawable(R.mipmap.img_select_nan));

            }
            mBinding.nameTv.setText(userInfoData.getNickName());
            // For example, an id of 1024 shows as "ID:1024"; the counts below use the same %s
            // pattern.
            mBinding.idTv.setText(String.format("ID:%s", userInfoData.getId()));
            mBinding.followTv.setText(String.format("关注:%s", userInfoData.getFollowNum()));
            mBinding.fansTv.setText(String.format("粉丝:%s", userInfoData.getFansNum()));
        }

    }
}
