/*
 * Phone-number and SMS-code login screen. Clicks hand sending the code and logging in to the
 * presenter, which calls back loginSuccess. The text watcher mirrors the field state into
 * presenter observables that drive the submit and send-code views. After login it routes with the
 * same age, sex and verification checks as the main login screen. Leaving by the toolbar or the
 * back key reopens the main login route instead of only closing this one.
 */
package com.alrilio.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.login.R;
import com.alrilio.login.contract.PhoneLoginContract;
import com.alrilio.login.databinding.ActivityPhoneLoginBinding;
import com.alrilio.login.presenter.PhoneLoginPresenter;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/login/phoneLogin_activity")
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter, ActivityPhoneLoginBinding> implements PhoneLoginContract.PhoneLoginView,TextWatcher {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this,this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setPresenter(mPresenter);
        // Starts selected. afterTextChanged clears selected and sets mClickable only when both
        // fields are non-empty.
        mBinding.isOkTv.setSelected(true);
        mBinding.setOnClick(this);
        mBinding.phoneEt.addTextChangedListener(this);
        mBinding.passwordEt.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.send_sms_tv){
            mPresenter.sendSms();
        }else if (v.getId()==R.id.is_ok_tv){
            mPresenter.login();
        }
    }

    @Override
    public void loginSuccess() {
        UserInfoBean userInfo = UserHelper.getInstance().getUserInfoData();
        MobclickAgent.onProfileSignIn(userInfo.userId);
        if (userInfo.age <= 0) {//没有补全信息，跳转完善信息页
            RouterUtils.startActivity(this,"/login/userPerfect_activity");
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

        finish();
    }

    @Override
    public void loginFailed(int code) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!TextUtils.isEmpty(mBinding.phoneEt.getText().toString()) && !TextUtils.isEmpty(mBinding.passwordEt.getText().toString())) {
            mPresenter.mClickable.set(true);
            mBinding.isOkTv.setSelected(false);
        } else {
            mPresenter.mClickable.set(false);
            mBinding.isOkTv.setSelected(true);
        }
        // The send-code color changes only when mSendText shows one of the two idle labels. A
        // countdown label keeps its color, so clearing the phone during a countdown does not gray
        // it.
        if (mPresenter.mSendText.get().equals("获取验证码")
                || mPresenter.mSendText.get().equals(mContext.getString(R.string.login_get_verify_retry))) {//当前不在倒计时中
            if (TextUtils.isEmpty(mBinding.phoneEt.getText().toString().trim())) {//手机号为空时置灰
                mPresenter.mSendTextColor.set(getResources().getColor(R.color.colorGray));
            } else {
                mPresenter.mSendTextColor.set(getResources().getColor(R.color.color_fb295b));
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Toolbar back and hardware back both go through finishPage, so the main login screen is
        // started again.
        normalToolbarView.setLeftTitleClickListener(v->finishPage());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void finishPage(){
        RouterUtils.startActivity("/login/activity");
        finish();
    }
}
