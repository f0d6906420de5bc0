/*
 * Runs the settings menu. The data binding routes view clicks to onClick, which dispatches by view
 * id either to other screens through the router or to one of two confirm dialogs, for logout and
 * for cache clearing. The charge-setting entry is shown only for users whose cached sex is "2".
 * The cache size text is filled in initData and refreshed after a clear.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.ClickListener;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.library.log.Logger;
import com.alrilio.library.utils.CleanDataUtils;
import com.alrilio.library.widget.TipsDialog;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivitySettingBinding;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

@Route(path = "/mine/setting_activity")
public class SettingActivity extends NoPresenterBaseActivity<ActivitySettingBinding> implements ClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Hands this activity to the layout as the click handler, so onClick below receives the
        // menu clicks.
        mBinding.setOnClick(this);

        UserInfoBean userInfoData = UserHelper.getInstance().getUserInfoData();
        // If no cached user info exists, both charge-setting views keep the visibility set in the
        // layout.
        if (userInfoData != null) {
            if ("2".equals(userInfoData.sex)) {
                mBinding.chargeSettingTv.setVisibility(View.VISIBLE);
                mBinding.chargeSettingImage.setVisibility(View.VISIBLE);
            } else {
                mBinding.chargeSettingTv.setVisibility(View.GONE);
                mBinding.chargeSettingImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the size string CleanDataUtils reports for the app caches.
        mBinding.mClearCacheText.setText(querySystemClean());
    }

    private String querySystemClean() {
        return CleanDataUtils.getTotalCacheSize(this);
    }

    @Override
    public void onClick(View v) {
        // Ids with no matching branch are ignored.
        int id = v.getId();
        if (id == R.id.logout_tv) {  //退出登录
            showLogOutDialog();
        } else if (id == R.id.charge_setting_tv) {//收费设置
            Logger.i("settingTag", "点击了   收费设置   按钮");
            RouterUtils.startActivity("/mine/charge_setting_activity");
        } else if (id == R.id.clear_cache_tv) {//清除缓存
            Logger.i("settingTag", "点击了   清除缓存   按钮----" + querySystemClean());
            showTipsDialog();
        } else if (id == R.id.about_setting_tv) {//关于我们
            Logger.i("settingTag", "点击了   关于我们   按钮");
            RouterUtils.startActivity("/mine/about_us_activity");
        } else if (id == R.id.account_cancellation_tv) {//账号注销
            Logger.i("settingTag", "点击了   账号注销   按钮");
            RouterUtils.startActivity("/mine/account_cancellation_activity");
        } else if (id == R.id.help_setting_tv) {//帮助
            // Help opens the shared web screen, with the page URL and title passed as extras.
            ARouter.getInstance().build("/web/webActivity")
                    .withString("web_page_url", "http://m.app-help.example/Help")
                    .withString("web_page_title", "帮助")
                    .navigation(this);
        } else if (id == R.id.black_setting_tv) {//黑名单
            Logger.i("settingTag", "点击了   黑名单按钮   按钮");
            RouterUtils.startActivity("/mine/me_black_list_activity");
        } else if (id == R.id.feedback_setting_tv) {//建议与反馈
            Logger.i("settingTag", "点击了   建议与反馈按钮   按钮");
            RouterUtils.startActivity("/mine/feed_back_activity");
        } else if (id == R.id.beauty_setting_button) {//美颜设置
            Logger.i("settingTag", "点击了   美颜设置   按钮");
            RouterUtils.startActivity("/video/BeautySettingActivity");
        }
    }

    /*
     * 退出登录
     * */
    private void showLogOutDialog() {
        TipsDialog dialog = new TipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "是否确认退出登陆");
        bundle.putString("leftText", "确认");
        bundle.putString("rightText", "再想想");
        dialog.setArguments(bundle);
        // Only the left button, 确认, acts. It navigates to the main activity with
        // FLAG_ACTIVITY_CLEAR_TOP, which closes activities above it if it is already in the task,
        // and passes type -2. The right button, 再想想, gets no listener here.
        dialog.setOnLeftClickListener(() -> {
            ARouter.getInstance()
                    .build("/main/main_activity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInt("type", -2)
                    .navigation();
        });
        dialog.show(getSupportFragmentManager(), "logOutDialog");
    }

    /*
     * 清除缓存
     * */
    private void showTipsDialog() {
        TipsDialog dialog = new TipsDialog();
        Bundle bundle = new Bundle();
        // The size is read before clearing so the prompt shows how much will be freed.
        String unit = querySystemClean();
        bundle.putString("message", "是否确认清除" + unit + "缓存？");
        dialog.setArguments(bundle);
        // After clearing, the label is recomputed so it shows the new size, and the dialog is
        // dismissed explicitly.
        dialog.setOnClickListener(() -> {
            CleanDataUtils.clearAllCache(this);
            mBinding.mClearCacheText.setText(querySystemClean());
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "cleanTipsDialog");
    }

}
