/*
 * Shows one withdrawal option passed in the "data" extra, lets the user pick Alipay or bank card
 * as the payout account, and submits the withdrawal through RechargeActViewModel. initView reads
 * the option and fills the amount labels. onResume and both radio buttons call getById with the
 * current withdrawType, and the payInfo observer answers by filling the account fields and the
 * goBinding label. That label's text also acts as state: when it reads "签约中", the confirm and bind
 * buttons both refuse to act. orderType and withdrawType are set together by the radio buttons,
 * and orderType is the value the withdraw request sends.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityWithdrawaBinding;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.viewmodel.RechargeActViewModel;

import io.rong.imkit.picture.dialog.PictureLoadingDialog;

/**
 * 积分提现
 */
@Route(path = "/mine/withdrawal_act")
public class WithdrawalAct extends NoPresenterBaseActivity<ActivityWithdrawaBinding> {
    //提现所需积分
    private int integral;
    //提现金额
    private double cashWithdrawalAmount;
    //提现方式
    public int orderType = 2;
    private RechargeActViewModel rechargeActViewModel;
    private PictureLoadingDialog pictureLoadingDialog;
    /**
     * Both radio handlers keep this equal to orderType; it selects which bound account getById
     * fetches, 0 for Alipay and 2 for bank card.
     */
    public int withdrawType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawa;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
        pictureLoadingDialog = new PictureLoadingDialog(this);
        // The extra must be present; without it bean is null and the next line throws.
        RechargeActBean.PriceIntegralAmountListBean bean = (RechargeActBean.PriceIntegralAmountListBean) getIntent().getSerializableExtra("data");
        // amount is in hundredths and is cut to whole yuan by integer division, so 1050 shows as
        // 10.
        int amount = bean.amount / 100;
        integral = bean.integral;
        cashWithdrawalAmount = bean.cashWithdrawalAmount;
        mBinding.moneyTv.setText(String.format("%d", amount));
        mBinding.moneyWithdrawalTv.setText(String.format("提现%d元", amount));
        // cashWithdrawalAmount is also in hundredths but is divided as floating point, so 990
        // shows as "9.9元".
        mBinding.arrivalMoneyTv.setText(String.format("%s元", cashWithdrawalAmount / 100f));
        // The shown points are a tenth of the stored value, truncated, so 1234 shows as "123积分".
        mBinding.integralTv.setText(String.format("%d积分", integral / 10));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the bound account each time the screen returns to the front, so a binding made
        // on the screens opened by goBinding shows up when the user comes back; the null check
        // skips the request if the view model has not been created yet.
        if (rechargeActViewModel != null) {
            rechargeActViewModel.getById(withdrawType);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any emission hides the loading dialog; a successful withdrawal (true) closes the screen.
        rechargeActViewModel.status.observe(this, aBoolean -> {
            pictureLoadingDialog.dismiss();
            if (aBoolean) {
                finish();
            }
        });
        rechargeActViewModel.payInfo.observe(this, data -> {
            if (data == null) {
                // With no bound account, the label follows the selected method and the fields are
                // cleared, so text from the other method does not linger.
                if (orderType == 2) {
                    mBinding.bank.setText("银行卡账号：");
                } else {
                    mBinding.bank.setText("支付宝账号：");
                }
                mBinding.goBinding.setText("去绑定");
                mBinding.carNumber.setText("");
                mBinding.payeeRealName.setText("");
            } else {
                // Type 0 shows payeeId, type 1 leaves the views as they were, and any other type
                // shows cardNumber. Status 1 masks both fields and sets the label that blocks
                // withdrawal and binding, status 2 shows the real account, and any other status
                // changes only the button text.
                int type = data.getWithdrawType();
                switch (type) {
                    case 0:
                        int status = data.getStatus();
                        if (status == 1) {
                            mBinding.goBinding.setText("签约中");
                            mBinding.carNumber.setText("*****");
                            mBinding.payeeRealName.setText("*****");
                        } else if (status == 2) {
                            mBinding.goBinding.setText("去修改");
                            mBinding.carNumber.setText(data.getPayeeId());
                            mBinding.payeeRealName.setText(data.getPayeeRealName());
                        } else {
                            mBinding.goBinding.setText("去修改");
                        }
                        break;
                    case 1:
                        break;
                    default:
                        int status1 = data.getStatus();
                        if (status1 == 1) {
                            mBinding.goBinding.setText("签约中");
                            mBinding.carNumber.setText("*****");
                            mBinding.payeeRealName.setText("*****");
                        } else if (status1 == 2) {
                            mBinding.goBinding.setText("去修改");
                            mBinding.carNumber.setText(data.getCardNumber());
                            mBinding.payeeRealName.setText(data.getPayeeRealName());
                        } else {
                            mBinding.goBinding.setText("去修改");
                        }
                        break;
                }
            }

        });
        mBinding.back.setOnClickListener(view -> finish());
        mBinding.alipayRadiobutton.setOnClickListener(view -> {
            orderType = 0;
            withdrawType = 0;
            initRadioButton();
            // Both buttons are cleared first so only this one ends up checked, and the account
            // label is set at once, before the payInfo reply arrives.
            mBinding.alipayRadiobutton.setChecked(true);
            mBinding.bank.setText("支付宝账号：");
            rechargeActViewModel.getById(withdrawType);
        });
        mBinding.bankRadiobutton.setOnClickListener(view -> {
            orderType = 2;
            withdrawType = 2;
            rechargeActViewModel.getById(2);
            initRadioButton();
            mBinding.bankRadiobutton.setChecked(true);
            mBinding.bank.setText("银行卡账号：");
        });

        mBinding.confirmWithdrawalTv.setOnClickListener(view -> {
            // This compares the displayed text, so the literal must match the one the payInfo
            // observer sets.
            if (mBinding.goBinding.getText().equals("签约中")) {
                Toast.makeText(WithdrawalAct.this, "签约中不能提现", Toast.LENGTH_SHORT).show();
            } else {
                pictureLoadingDialog.show();
                // The cast to long drops any fraction, so 990.7 is sent as "990"; all three values
                // go as strings, and orderType stays 2 until the Alipay button is pressed.
                rechargeActViewModel.withdraw((long) cashWithdrawalAmount + "", integral + "", orderType + "");
            }
        });

        mBinding.goBinding.setOnClickListener(view -> {
            if (mBinding.goBinding.getText().equals("签约中")) {
                Toast.makeText(WithdrawalAct.this, "签约中不能绑定", Toast.LENGTH_SHORT).show();
            } else {
                // The target screen follows the radio button's checked state rather than
                // orderType, and the two click handlers keep these in step.
                if (mBinding.alipayRadiobutton.isChecked()) {
                    ARouter.getInstance().build("/mine/alipay_binding_act").navigation();
                } else {
                    ARouter.getInstance().build("/mine/bank_card_binding_act").navigation();
                }
            }
        });
    }

    /**
     * The click handlers call this before checking one button, so the two are not left checked
     * together.
     */
    void initRadioButton() {
        mBinding.alipayRadiobutton.setChecked(false);
        mBinding.bankRadiobutton.setChecked(false);
    }
}
