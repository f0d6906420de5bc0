/*
 * Collects a name and ID card number, checks them locally, and opens a face liveness screen with
 * both values. When that flow returns through onNewIntent carrying the same two extras, the
 * presenter is asked to register them. A text watcher on both fields keeps the submit view
 * unclickable until each field holds text. The face SDK callback sets the face flag, and that flag
 * gates the submit click. On registSuccess the entered name and number are written into the
 * UserHelper record and serialized to preferences before the screen closes; registFailed only
 * shows a toast and closes.
 */
package com.alrilio.login.ui.activity;

import android.content.Intent;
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
import com.alrilio.login.contract.IDRealContract;
import com.alrilio.login.databinding.ActivityIdRealBinding;
import com.alrilio.login.presenter.IDRealPresenter;
import com.alrilio.login.ui.utils.PhoneUtils;
import com.alrilio.myfaceui.FaceDetectExpActivity;
import com.alrilio.myfaceui.FaceLivenessExpActivity;
import com.alrilio.myfaceui.manager.ConsoleConfigManager;
import com.alrilio.myfaceui.utils.FaceUtils;
import com.alrilio.myfaceui.utils.IDCardUtil;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import java.text.ParseException;

/**
 * 认证验证
 */
@Route(path = "/login/realId_activity")
public class IDRealActivity extends BaseActivity<IDRealPresenter, ActivityIdRealBinding> implements IDRealContract.IDRealView, TextWatcher {

    /**
     * Set by the face SDK init callback. Until it becomes true, a tap on the submit view only
     * shows a toast.
     */
    private boolean face = false;
    /**
     * Filled from the returned intent in onNewIntent and read again in registSuccess, so these
     * must still hold the values that were submitted.
     */
    private String username = "";
    private String idNumber = "";
    private UserInfoBean info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_real;
    }

    @Override
    protected IDRealPresenter createPresenter() {
        return new IDRealPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
        // Starts selected and unclickable. afterTextChanged flips both flags together once both
        // fields have text.
        mBinding.goRealTv.setSelected(true);
        mBinding.goRealTv.setClickable(false);
        mBinding.nameEt.addTextChangedListener(this);
        mBinding.idEt.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        info = UserHelper.getInstance().getUserInfoData();
        if (info != null) {
            // When the stored user is already registered, the masked name and ID are shown. With
            // no stored user, the flag keeps the presenter's default.
            mPresenter.isReal.set(info.isRegistration);
            if (info.isRegistration) {
                mBinding.nameTv1.setText(PhoneUtils.getSafeName(info.realName));
                mBinding.idTv1.setText(PhoneUtils.getSafeID(info.cardNum));
            }
        }
        initFace();
    }

    private void initFace() {
        //初始化人脸
        FaceUtils.faceInit(this, b -> face = b);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_real_tv) {
            if (!face) {
                TXToastUtils.showToast("人脸SDK初始化中...");
                return;
            }
            jumpToOnlineVerify();
        }
    }

    @Override
    public void registSuccess() {
        UserHelper.getInstance().setRealName(username);
        UserHelper.getInstance().setCardNum(idNumber);
        UserHelper.getInstance().isRegistration(true);
        SPUtils.setUserInfo(Jsons.toJson(UserHelper.getInstance().getUserInfoData()));
        finish();
    }

    @Override
    public void registFailed() {
        TXToastUtils.showToast("实名认证失败[code:-3]");
        finish();
    }


    /**
     * 实名认证跳转
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both extras must be non-empty before registration is requested. getStringExtra gives
        // null for a missing key, and TextUtils.isEmpty treats null as empty, so an intent without
        // the extras does nothing.
        if (intent != null) {
            username = intent.getStringExtra("username");
            idNumber = intent.getStringExtra("idNumber");

            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(idNumber)) {
                mPresenter.registration(idNumber, username);
            }
        }
    }

    /**
     * 跳转到人脸
     */
    private void jumpToOnlineVerify() {
        String name = mBinding.nameEt.getText().toString();
        String idCard = mBinding.idEt.getText().toString();

        if (TextUtils.isEmpty(name)) {
            TXToastUtils.showToast("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            TXToastUtils.showToast("身份证不能为空");
            return;
        }

        if (!IDCardUtil.checkName(name)) {
            TXToastUtils.showToast("姓名填写不合法");
            return;
        }
        // checkIdCardNum can throw ParseException. That case gets the same message as an invalid
        // number, so the user sees one error either way.
        try {
            if (!IDCardUtil.checkIdCardNum(idCard)) {
                TXToastUtils.showToast("身份证号填写不合法");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            TXToastUtils.showToast("身份证号填写不合法");
            return;
        }

        Intent intent = new Intent();
        // The console config chooses between the action and silent liveness screens. Both get the
        // same username and idNumber keys that onNewIntent reads.
        if (ConsoleConfigManager.getInstance(mContext).getConfig().isOpenActionLive()) {
            //跳转到动作活体检测页
            intent.setClass(mContext, FaceLivenessExpActivity.class);
            intent.putExtra("username", name);
            intent.putExtra("idNumber", idCard);
            startActivity(intent);
        } else {
            //跳转到静默活体检测页
            intent.setClass(mContext, FaceDetectExpActivity.class);
            intent.putExtra("username", name);
            intent.putExtra("idNumber", idCard);
            startActivity(intent);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after edits in either field, so it rechecks both. For example, a filled name with
        // an empty ID keeps the view selected and unclickable.
        if (!TextUtils.isEmpty(mBinding.idEt.getText().toString()) && !TextUtils.isEmpty(mBinding.nameEt.getText().toString())) {
            mBinding.goRealTv.setSelected(false);
            mBinding.goRealTv.setClickable(true);
        } else {
            mBinding.goRealTv.setClickable(false);
            mBinding.goRealTv.setSelected(true);
        }
    }
}
