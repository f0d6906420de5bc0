package com.alrilio.login.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.login.R;
import com.alrilio.login.contract.RealNameContract;
import com.alrilio.login.databinding.ActivityRealNameBinding;
import com.alrilio.login.presenter.RealNamePresenter;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

/**
 * Real-name hub: opens ID verification and phone binding and shows which are done. Opened after
 * login with "from" = 1, it goes on to the home page once both are done.
 */
@Route(path = "/login/realName_activity")
public class RealNameActivity extends BaseActivity<RealNamePresenter, ActivityRealNameBinding> implements RealNameContract.RealNameView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected RealNamePresenter createPresenter() {
        return new RealNamePresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, since the two pages store their result in UserHelper.
        UserInfoBean info = UserHelper.getInstance().getUserInfoData();
        mBinding.goIdTv.setText(info.isRegistration ? "已认证" : "去认证");
        mBinding.goPhoneTv.setText(info.isPhone ? "已绑定" : "去绑定");
        if (getIntent().getIntExtra("from", 0) == 1 && info.isRegistration && info.isPhone) {
            RouterUtils.startActivity(this, "/main/main_activity");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_id_tv) {
            RouterUtils.startActivity(mContext, "/login/realId_activity");
        } else if (v.getId() == R.id.go_phone_tv) {
            RouterUtils.startActivity(mContext, "/login/realPhone_activity");
        }
    }
}
