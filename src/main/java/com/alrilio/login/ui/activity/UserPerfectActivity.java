/*
 * Collects nickname, sex and age, sends them through the presenter's edit call, and on editSuccess
 * writes them into the shared user info and routes on. The chosen sex is kept in a field and
 * mirrored in the selected state of the two sex buttons. The two text fields are read at submit
 * and again in editSuccess.
 */
package com.alrilio.login.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.login.AccountManager;
import com.alrilio.login.R;
import com.alrilio.login.contract.UserPerfectContract;
import com.alrilio.login.databinding.ActivityUserPerfectBinding;
import com.alrilio.login.presenter.UserPerfectPresenter;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

/**
 * Profile completion after the first login: nickname, sex and age. The server checks the values
 * and its message shows when one is missing.
 */
@Route(path = "/login/userPerfect_activity")
public class UserPerfectActivity extends BaseActivity<UserPerfectPresenter, ActivityUserPerfectBinding> implements UserPerfectContract.UserPerfectView {

    /**
     * "1" male, "2" female, "" while none is chosen.
     */
    private String sex = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_perfect;
    }

    @Override
    protected UserPerfectPresenter createPresenter() {
        return new UserPerfectPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // One onClick handles all three views and tells them apart by id.
        mBinding.manTv.setOnClickListener(this);
        mBinding.womanTv.setOnClickListener(this);
        mBinding.isOkTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.man_tv || v.getId() == R.id.woman_tv) {
            // Choosing one sex deselects the other, so at most one button shows as selected.
            sex = v.getId() == R.id.man_tv ? "1" : "2";
            mBinding.manTv.setSelected(sex.equals("1"));
            mBinding.womanTv.setSelected(sex.equals("2"));
        } else if (v.getId() == R.id.is_ok_tv) {
            // If neither sex button was tapped, sex is sent as "". The text values are only
            // trimmed here.
            mPresenter.edit(mBinding.nickNameEt.getText().toString().trim(), sex,
                    mBinding.ageEt.getText().toString().trim(), "");
        }
    }

    @Override
    public void editSuccess() {
        UserInfoBean userInfo = UserHelper.getInstance().getUserInfoData();
        userInfo.nickName = mBinding.nickNameEt.getText().toString().trim();
        userInfo.sex = sex;
        // The age field must hold an integer here; parseInt throws on "" or on letters.
        userInfo.age = Integer.parseInt(mBinding.ageEt.getText().toString().trim());
        AccountManager.getInstance().upDateUser(userInfo);
        // The rest of the login routing: men go home, women first complete real name and phone.
        if (userInfo.sex.equals("1")) {
            RouterUtils.startActivity(mContext, "/main/main_activity");
        } else if (!userInfo.isRegistration || !userInfo.isPhone) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            RouterUtils.startActivity("/login/realName_activity", bundle);
        } else {
            RouterUtils.startActivity(this, "/main/main_activity");
        }
        // finish runs on every branch, so pressing back on the next screen does not return here.
        finish();
    }

    @Override
    public void editFailed() {
    }
}
