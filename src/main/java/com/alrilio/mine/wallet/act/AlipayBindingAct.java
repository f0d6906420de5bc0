/*
 * Shows the payment-account binding form, validates what the user entered and submits it through
 * PaymentBindingViewModel.savePay while a loading dialog is shown. The view model is handed to the
 * layout binding, and the click handler reads its LiveData fields with getValue. Checks run in
 * order: all four fields filled, then phone format, then the ID number. The first failure only
 * shows a toast and nothing is sent. Any value posted on statusBean, success or failure, dismisses
 * the dialog, toasts the message and finishes the activity.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.bean.StatusBean;
import com.alrilio.common.utils.IdCardUtil;
import com.alrilio.library.utils.PhoneUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityAlipayBindingBinding;
import com.alrilio.mine.viewmodel.PaymentBindingViewModel;

/**
 * Registered under this path so the screen can be opened through ARouter by path.
 */
@Route(path = "/mine/alipay_binding_act")
public class AlipayBindingAct extends NoPresenterBaseActivity<ActivityAlipayBindingBinding> {

    private PaymentBindingViewModel paymentBindingViewModel;

    private PictureLoadingDialog pictureLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alipay_binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ViewModelProvider scopes the model to this activity, so it survives configuration
        // changes and keeps the form values.
        paymentBindingViewModel = new ViewModelProvider(this).get(PaymentBindingViewModel.class);
        mBinding.setPayModel(paymentBindingViewModel);
        pictureLoadingDialog = new PictureLoadingDialog(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(v -> finish());
        mBinding.goBinding.setOnClickListener(v -> {
            String realNames = paymentBindingViewModel.realName.getValue();
            String alipayAccounts = paymentBindingViewModel.alipayAccount.getValue();
            String iDNumbers = paymentBindingViewModel.iDNumber.getValue();
            String phones = paymentBindingViewModel.phone.getValue();

            // getValue returns null for a field never set, and TextUtils.isEmpty treats null as
            // empty, so untouched fields fail here.
            if (TextUtils.isEmpty(realNames) || TextUtils.isEmpty(alipayAccounts) || TextUtils.isEmpty(iDNumbers) || TextUtils.isEmpty(phones)) {
                TXToastUtils.showToast("请填写完整信息");
            } else if (!PhoneUtils.isMobileNO(phones)) {
                TXToastUtils.showToast("请填写正确的手机号码");
            } else {
                IdCardUtil idCardUtil = new IdCardUtil(iDNumbers);
                // Only a result of 0 from isCorrect is taken as a valid ID number; any other
                // result rejects it.
                if (idCardUtil.isCorrect() != 0) {
                    TXToastUtils.showToast("请填写正确的身份证号码");
                } else {
                    pictureLoadingDialog.show();
                    // Bank, cardholder and card number are null for this method, and the strings
                    // follow savePay's parameter order, where phone comes before iDNumber.
                    paymentBindingViewModel.savePay("0",realNames,alipayAccounts,phones,null,null,iDNumbers,null);
                }
            }
        });

        paymentBindingViewModel.statusBean.observe(this, new Observer<StatusBean>() {
            @Override
            public void onChanged(StatusBean statusBean) {
                // Dismissing first closes the dialog shown before savePay was called.
                pictureLoadingDialog.dismiss();
                TXToastUtils.showToast(statusBean.getMessage());
                finish();
            }
        });
    }
}
