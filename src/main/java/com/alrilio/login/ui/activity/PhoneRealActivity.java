/*
 * Binds a phone number with an SMS code. Clicks ask the presenter to send the code or to bind.
 * bindSuccess stores the trimmed phone and the isPhone flag in UserHelper, serializes the record
 * to preferences and closes. When the stored user already has a phone, isShow is set and the
 * masked number is shown with an empty toolbar title.
 */
package com.alrilio.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.utils.Jsons;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.login.R;
import com.alrilio.login.contract.PhoneRealContract;
import com.alrilio.login.databinding.ActivityPhoneRealBinding;
import com.alrilio.login.presenter.PhoneRealPresenter;
import com.alrilio.login.ui.utils.PhoneUtils;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

@Route(path = "/login/realPhone_activity")
public class PhoneRealActivity extends BaseActivity<PhoneRealPresenter, ActivityPhoneRealBinding> implements PhoneRealContract.PhoneRealView, TextWatcher {
    private UserInfoBean info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_real;
    }

    @Override
    protected PhoneRealPresenter createPresenter() {
        return new PhoneRealPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read here without a null check, so a stored user record must exist before this screen
        // opens.
        info = UserHelper.getInstance().getUserInfoData();
        mPresenter.isShow.set(info.isPhone);

        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
        // Starts unselected here, unlike phone login. The first text change resets it from the
        // field contents.
        mBinding.isOkTv.setSelected(false);
        mBinding.setOnClick(this);
        mBinding.phoneEt.addTextChangedListener(this);
        mBinding.passwordEt.addTextChangedListener(this);
        if(info.isPhone){
            mBinding.phoneTv.setText(PhoneUtils.getSafePhone(info.phone));

            mBinding.toolbarNormal.setTitle("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_sms_tv) {
            mPresenter.sendSms();
        } else if (v.getId() == R.id.is_ok_tv) {
            mPresenter.BindPhone();
        }
    }

    @Override
    public void bindSuccess() {
        // The phone is read from the field at callback time and trimmed before it is stored.
        UserHelper.getInstance().setPhone(mBinding.phoneEt.getText().toString().trim());
        UserHelper.getInstance().isPhone(true);
        SPUtils.setUserInfo(Jsons.toJson(UserHelper.getInstance().getUserInfoData()));

        TXToastUtils.showToast("手机绑定成功");
        finish();
    }

    @Override
    public void bindFailed() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields must hold text before mClickable is set; an edit to either field
        // re-evaluates both.
        if (!TextUtils.isEmpty(mBinding.phoneEt.getText().toString()) && !TextUtils.isEmpty(mBinding.passwordEt.getText().toString())) {
            mPresenter.mClickable.set(true);
            mBinding.isOkTv.setSelected(false);
        } else {
            mPresenter.mClickable.set(false);
            mBinding.isOkTv.setSelected(true);
        }
        // As on the phone login screen, the color changes only while an idle label is shown, so a
        // running countdown keeps its color.
        if (mPresenter.mSendText.get().equals("获取验证码")
                || mPresenter.mSendText.get().equals(mContext.getString(R.string.login_get_verify_retry))) {//当前不在倒计时中
            if (TextUtils.isEmpty(mBinding.phoneEt.getText().toString().trim())) {//手机号为空时置灰
                mPresenter.mSendTextColor.set(getResources().getColor(R.color.colorGray));
            } else {
                mPresenter.mSendTextColor.set(getResources().getColor(R.color.color_fb295b));
            }
        }
    }
}
