/*
 * Entry login screen that offers third-party sign-in through UMShareAPI and a route to phone
 * login. Both actions are gated on the agreement toggle rBt. If rBt is not selected, a
 * PrivacyPolicyDialog is shown first, and the action runs only from its confirm button. A
 * completed authorization passes name, openid and avatar URL to the presenter. When loginSuccess
 * is called back, login() routes by the stored user's age, sex and verification flags and then
 * finishes this screen.
 */
package com.alrilio.login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.login.R;
import com.alrilio.login.contract.LoginContract;
import com.alrilio.login.databinding.ActivityLoginBinding;
import com.alrilio.login.presenter.LoginPresenter;
import com.alrilio.login.widget.PrivacyPolicyDialog;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

@Route(path = "/login/activity")
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.LoginView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        // An isCancellation extra of 1 shows the cancellation notice on open. A missing extra
        // defaults to 0 and shows nothing.
        if (getIntent().getIntExtra("isCancellation", 0) == 1) {
            TXToastUtils.showToast("您的账号已被注销，15天内登录则重新激活账号");
        }
    }

    @Override
    protected void initData() {
        UMShareConfig config = new UMShareConfig();
        // Asks for authorization on each user-info fetch. The config is applied in initData,
        // before any click can reach wxLogin.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    /**
     * Callback for getPlatformInfo. Only onComplete continues the login; errors and cancels just
     * show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Keys missing from the result map reach the presenter as null arguments.
            mPresenter.login(map.get("name"), map.get("openid"), map.get("profile_image_url"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    public void wxLogin() {
        UMShareAPI.get(mContext).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int id = v.getId();
        if (id == R.id.imageView5) {//微信登录
            // An unselected toggle means the dialog must be confirmed first. The decline button
            // does nothing and leaves the user on this screen.
            if (!mBinding.rBt.isSelected()) {
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
                privacyPolicyDialog.setOnClickButtonListener(new PrivacyPolicyDialog.OnClickButtonListener() {
                    @Override
                    public void clickSureButton() {
                        wxLogin();
                    }

                    @Override
                    public void clickNoSureButton() {

                    }
                });
                privacyPolicyDialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
            } else {
                wxLogin();
            }
        } else if (id == R.id.btnLogin) {//手机登录
            if (!mBinding.rBt.isSelected()) {
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
                privacyPolicyDialog.setOnClickButtonListener(new PrivacyPolicyDialog.OnClickButtonListener() {
                    @Override
                    public void clickSureButton() {
                        RouterUtils.startActivity(mContext, "/login/phoneLogin_activity");
                        finish();
                    }

                    @Override
                    public void clickNoSureButton() {

                    }
                });
                privacyPolicyDialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
            } else {
                RouterUtils.startActivity(mContext, "/login/phoneLogin_activity");
                finish();
            }
        } else if (id == R.id.rBt || id == R.id.rBtTwo) {//选择协议
            // Both rBt and rBtTwo flip the selected state of rBt. That state is the only one the
            // login branches read.
            if (mBinding.rBt.isSelected()) {
                mBinding.rBt.setSelected(false);
            } else {
                mBinding.rBt.setSelected(true);
            }
        } else if (id == R.id.agreement_tv) {//用户协议
            ARouter.getInstance().build("/web/webActivity")
                    .withString("web_page_url", "http://m.agreement.example/Protocol?type=1")
                    .withString("web_page_title", "用户协议")
                    .navigation(mContext);
        } else if (id == R.id.private_tv) {//隐私政策
            ARouter.getInstance().build("/web/webActivity")
                    .withString("web_page_url", "http://m.agreement.example/Protocol?type=2")
                    .withString("web_page_title", "隐私政策")
                    .navigation(mContext);
        }
    }

    @Override
    public void loginSuccess() {
        login();
    }


    @Override
    public void loginFailed() {

    }

    /**
     * 登录
     */
    private void login() {

        // Routing order: an age of 0 or below opens the profile page and returns early. Sex "1"
        // goes straight to main. Otherwise main needs both isRegistration and isPhone, else the
        // real-name page opens with from=1.
        UserInfoBean userInfo = UserHelper.getInstance().getUserInfoData();
        MobclickAgent.onProfileSignIn(userInfo.userId);
        if (userInfo.age <= 0) {//没有补全信息，跳转完善信息页
            RouterUtils.startActivity(this, "/login/userPerfect_activity");
            finish();
            return;
        }

        if (userInfo.sex.equals("1")) {//无需实名认证，直接进入主页
            RouterUtils.startActivity(mContext, "/main/main_activity");
        } else {
            if (!userInfo.isRegistration || !userInfo.isPhone) {//未实名认证或未绑定手机号,跳转到认证页
                Bundle bundle = new Bundle();
                bundle.putInt("from", 1);

                RouterUtils.startActivity("/login/realName_activity", bundle);
            } else {//跳转主页
                RouterUtils.startActivity(this, "/main/main_activity");
            }
        }
        // Reached by every branch except the early return, which calls finish itself.
        finish();
    }

    @Override
    protected boolean isDark() {
        return false;
    }
}
