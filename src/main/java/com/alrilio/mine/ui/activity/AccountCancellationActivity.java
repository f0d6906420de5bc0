/*
 * Runs account cancellation from a phone number, a second input field and a reason text. One text
 * watcher keeps the submit button enabled only while all three are non-empty, and recolors the
 * code button by phone validity. The code button asks the presenter for a code; a 200 reply starts
 * a 60-second Handler countdown held in countDownTime, which blocks new requests and color changes
 * until it reaches 0. Submit checks the phone and the reason length, then asks for confirmation in
 * a dialog before the presenter sends the request. Success routes to login and finishes.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.base.ClickListener;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.widget.TipsDialog;
import com.alrilio.mine.R;
import com.alrilio.mine.contract.AccountCancellationContract;
import com.alrilio.mine.databinding.ActivityAccountCancellationBinding;
import com.alrilio.mine.presenter.AccountCancellationPresenter;

/**
 * 类描述：注销账号
 */
@Route(path = "/mine/account_cancellation_activity")
public class AccountCancellationActivity extends BaseActivity<AccountCancellationPresenter, ActivityAccountCancellationBinding> implements ClickListener, AccountCancellationContract.AccountCancellationView<AnalysisDataBean>, TextWatcher {

    /**
     * Seconds left in the code countdown, shared by the click handler, the Handler and the
     * watcher. Above 0, code taps and color changes are ignored.
     */
    private int countDownTime = 0;
    private static final int ACTION_COUNT_DOWN = 1;
    /**
     * 60 one-second ticks, so the button is blocked for about a minute after a code is sent.
     */
    private static final int MAX_COUNT_DOWN = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected AccountCancellationPresenter createPresenter() {
        return new AccountCancellationPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Log.i("devlog","进入  账号注销  页面");
        mBinding.setOnClick(this);
        // Submit starts disabled and becomes enabled only when afterTextChanged finds all three
        // fields non-empty.
        buttonEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mAccountCancellationSubmitText) {
            Log.i("devlog","点击了 提交 按钮");
            String mobileNumber = mBinding.mAccountCancellationPhoneEdit.getText().toString().trim();      //  手机号
            // Accepts only trimmed text of exactly 11 chars whose first char is '1'. For example,
            // "13800000000" passes, while "23800000000" and a 10-char entry fail.
            if (mobileNumber.length() != 11 || mobileNumber.charAt(0) != '1') {      //  手机号格式不正确
                TXToastUtils.showToast("请填写正确的手机号");
                return;
            }
            String message = mBinding.mAccountCancellationMessageEdit.getText().toString();
            // A reason of 200 chars is accepted; one of 201 is rejected.
            if (!TextUtils.isEmpty(message) && message.length() > 200) {
                TXToastUtils.showToast("注销原因过长");
                return;
            }
            // Nothing is sent here; the request goes out only from the dialog's confirm callback.
            showDialog();
        } else if(id == R.id.mAccountCancellationCodeText) {
            // Ignores taps while a countdown is running, so a new code cannot be requested before
            // it ends.
            if (countDownTime > 0) {
                Log.i("devlog","点击了 获取验证码按钮 但是 当前正在读秒");
                return;
            }
            String mobileNumber = mBinding.mAccountCancellationPhoneEdit.getText().toString().trim();
            if (mobileNumber.length() == 11 && mobileNumber.charAt(0) == '1') {
                queryCode(mobileNumber);
            } else {
                TXToastUtils.showToast("请填写正确的手机号");
            }
        }
    }

    private void queryCode(String mobileNumber) {
        showLoading();
        // The loading indicator is dismissed in queryAccountCancellationCodeResult.
        mPresenter.queryAccountCancellationCode(mobileNumber);
    }

    private void queryData() {          //  提交数据
        showLoading();
        // Sends each field's raw text, untrimmed, unlike the trimmed phone checked in onClick.
        mPresenter.accountCancellation(mBinding.mAccountCancellationPhoneEdit.getText().toString(),
                mBinding.mAccountCancellationPswEdit.getText().toString(),
                mBinding.mAccountCancellationMessageEdit.getText().toString()
        );
    }

    @Override
    public void queryAccountCancellationCodeResult(AnalysisDataBean analysisDataBean) {
        dismissLoading();
        // Only code 200 starts the countdown. countDownTime is set before the first message, so
        // the first tick shows 60s.
        if (analysisDataBean.getCode() == 200) {
            countDownTime = MAX_COUNT_DOWN;
            showToast("验证码已发送至您手机，请注意查收！");
            mHandler.sendEmptyMessage(ACTION_COUNT_DOWN);
        } else {
            // Resets the counter so the code button can be tapped and recolored again.
            countDownTime = 0;
            TXToastUtils.showToast(analysisDataBean.getMessage());
        }
    }

    @Override
    public void accountCancellationRequest(AnalysisDataBean analysisDataBean) {
        dismissLoading();
        if (analysisDataBean.getCode() == 200) {
            // The login route receives isCancellation=1, and finish() removes this screen from the
            // back stack.
            Bundle bundle = new Bundle();
            bundle.putInt("isCancellation",1);
            RouterUtils.startActivity("/login/activity",bundle);
            finish();
        } else {
            TXToastUtils.showToast(analysisDataBean.getMessage());
        }
    }

    /**
     * Each tick shows the current count, decrements it and reposts after 1000 ms. Traced from 60,
     * the button shows 60s, 59s and so on down to 1s; the next tick finds 0, restores the label
     * and sets the color from phone validity. The chain stops because no message is reposted at 0.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (countDownTime > 0) {
                mBinding.mAccountCancellationCodeText.setTextColor(getResources().getColor(R.color.color_cccccc));
                mBinding.mAccountCancellationCodeText.setText("重新获取" + countDownTime + "s");
                countDownTime--;
                mHandler.sendEmptyMessageDelayed(ACTION_COUNT_DOWN, 1000);
            } else {
                // Uses the same 11-char, leading '1' rule as onClick to decide the final color.
                String mobileNumber = mBinding.mAccountCancellationPhoneEdit.getText().toString().trim();
                if (mobileNumber.length() == 11 && mobileNumber.charAt(0) == '1') {
                    mBinding.mAccountCancellationCodeText.setTextColor(getResources().getColor(R.color.color_fb275a));
                } else {
                    mBinding.mAccountCancellationCodeText.setTextColor(getResources().getColor(R.color.color_cccccc));
                }
                mBinding.mAccountCancellationCodeText.setText("重新获取");
            }
            return true;
        }
    });

    @Override
    protected void initListener() {
        super.initListener();

        // One watcher serves all three fields, so editing any of them re-runs both checks in
        // afterTextChanged.
        mBinding.mAccountCancellationPswEdit.addTextChangedListener(this);
        mBinding.mAccountCancellationPhoneEdit.addTextChangedListener(this);
        mBinding.mAccountCancellationMessageEdit.addTextChangedListener(this);
    }

    private boolean testingEditText() {     //  检测 EditText 编辑框中的内容是否符合要求

        String mPswStr = mBinding.mAccountCancellationPswEdit.getText().toString().trim();     //  密码
        String mPhoneStr = mBinding.mAccountCancellationPhoneEdit.getText().toString().trim();      //  手机号
        String mMessageStr = mBinding.mAccountCancellationMessageEdit.getText().toString();     //  注销原因


        // Password and phone are trimmed but the reason is not, so a reason of only spaces still
        // counts as filled.
        if(!TextUtils.isEmpty(mPswStr) && !TextUtils.isEmpty(mPhoneStr) && !TextUtils.isEmpty(mMessageStr)) {
            return true;
        }


        return false;
    }

    private void buttonEnabled(boolean isClickable) {       //  设置按钮是否可以点击

        // Only the submit button is enabled or disabled; the code button is only recolored.
        mBinding.mAccountCancellationSubmitText.setEnabled(isClickable);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Runs on every edit of any of the three fields.
        buttonEnabled(testingEditText());       //  检测提交按钮是否可以点击
        verificationCode();     //  检测 验证码 按钮的状态

    }

    private void verificationCode() {       //  验证码按钮状态

        // Leaves the grey countdown color the Handler set instead of overwriting it mid-count.
        if (countDownTime > 0) {
            Log.i("devlog","当前正在读秒,不更改颜色");
            return;
        }

        String mobileNumber = mBinding.mAccountCancellationPhoneEdit.getText().toString().trim();
        if (mobileNumber.length() == 11 && mobileNumber.charAt(0) == '1') {
            mBinding.mAccountCancellationCodeText.setTextColor(getResources().getColor(R.color.color_fb275a));
        } else {
            mBinding.mAccountCancellationCodeText.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    private void showDialog() {
        TipsDialog dialog = new TipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message","提交申请后，删除所有数据，永久注销账号。");
        dialog.setArguments(bundle);
        // The request is sent before the dialog closes. Cancelling the dialog sends nothing.
        dialog.setOnClickListener(() -> {
            queryData();
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(),"accountCancellationTipsDialog");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so no message arrives after destroy to touch the binding or
        // resources.
        if (mHandler != null) {
            mHandler.removeMessages(ACTION_COUNT_DOWN);
            mHandler = null;
        }
    }
}
