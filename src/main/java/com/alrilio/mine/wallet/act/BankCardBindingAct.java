/*
 * Collects a cardholder's real name, card number, ID number, phone and bank, checks them, and
 * sends a binding request through PaymentBindingViewModel. The layout gets the view model through
 * setPayModel. The submit handler reads the entered values from the view model's LiveData fields.
 * The bank comes from a wheel picker built over the list from initBankInfo, which writes the
 * choice into carName and the bankName text. Submitting shows a loading dialog, and the statusBean
 * observer dismisses it, toasts the result and closes the screen.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.alrilio.common.adapter.ArrayWheelAdapter;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.dialog.CommonDialog;
import com.alrilio.common.utils.IdCardUtil;
import com.alrilio.library.utils.PhoneUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityBankCardBindingBinding;
import com.alrilio.mine.viewmodel.PaymentBindingViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/bank_card_binding_act")
public class BankCardBindingAct extends NoPresenterBaseActivity<ActivityBankCardBindingBinding> {

    /**
     * The bank picker dialog now open. It is reassigned each time the picker opens, and the
     * dialog's own click handlers read this field when clicked so they can dismiss it.
     */
    private CommonDialog commonDialog;
    /**
     * The wheel inside the current picker dialog. The confirm handler reads its selected index, so
     * it must point at the dialog being shown.
     */
    private WheelView wheelview;
    private PaymentBindingViewModel paymentBindingViewModel;
    private PictureLoadingDialog pictureLoadingDialog;
    /**
     * Bank names shown in the picker, filled by initBankInfo during initView. The picker indexes
     * into this list by wheel position.
     */
    private ArrayList<String> list;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The ViewModel is scoped to this activity, so it survives configuration changes. It is
        // handed to the layout binding and read again on submit.
        paymentBindingViewModel = new ViewModelProvider(this).get(PaymentBindingViewModel.class);
        mBinding.setPayModel(paymentBindingViewModel);
        // Fills the bank list before any click can open the picker.
        initBankInfo();
        pictureLoadingDialog = new PictureLoadingDialog(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.bankCardChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker over the shared bank list. Confirming a choice writes the
                // chosen name into carName and into bankName.
                wheelView("银行绑定", mBinding.bankName, list);
            }
        });
        mBinding.goBinding.setOnClickListener(v ->{
            String realName = paymentBindingViewModel.realName.getValue();
            String bankCardNumber = paymentBindingViewModel.bankCardNumber.getValue();
            String iDNumber = paymentBindingViewModel.iDNumber.getValue();
            String phone = paymentBindingViewModel.phone.getValue();
            String carName = paymentBindingViewModel.carName.getValue();
            // TextUtils.isEmpty is true for null as well as an empty string, so a LiveData value
            // that was never set counts as missing. The checks run in order and stop at the first
            // failure, so only one toast shows.
            if (TextUtils.isEmpty(realName)||
                    TextUtils.isEmpty(bankCardNumber)||
                    TextUtils.isEmpty(iDNumber)||
                    TextUtils.isEmpty(phone)||
                    TextUtils.isEmpty(carName)){
                TXToastUtils.showToast("请填写完整资料");
                return;
            }
            if (!PhoneUtils.isMobileNO(phone)) {
                TXToastUtils.showToast("请填写正确的手机号码");
                return;
            }
            // Only a result of 0 from isCorrect passes. Any other value is treated as an invalid
            // ID number.
            if(new IdCardUtil(iDNumber).isCorrect() != 0){
                TXToastUtils.showToast("请填写正确的身份证号码");
                return;
            }
            // Only the statusBean observer dismisses this dialog, so it stays up until the view
            // model publishes a reply.
            pictureLoadingDialog.show();
            // Sends the fixed "2" first and null for the two slots after the name. The bank name
            // comes from carName.
            paymentBindingViewModel.savePay("2",realName,null,null,bankCardNumber,carName,iDNumber,phone);
        });
        // Every reply closes the loading dialog and the screen. On a status other than 200, the
        // server message is toasted first.
        paymentBindingViewModel.statusBean.observe(this,statusBean -> {
            pictureLoadingDialog.dismiss();
            if (statusBean.getStatus() == 200){
                TXToastUtils.showToast("绑定成功");
                finish();
            }else {
                TXToastUtils.showToast(statusBean.getMessage());
            }
            finish();
        });
        mBinding.back.setOnClickListener(view -> finish());

    }

    /**
     * Builds and shows a full-screen picker dialog for list; the side area and the cancel button
     * dismiss it. The click lambdas read commonDialog and wheelview when clicked, after the
     * assignments below have run for this dialog.
     */
    public void wheelView(String title, TextView textView, List<String> list) {
        commonDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.layout_age_wheel)
                .fullHeight()
                .fullWidth()
                .setOnClickListener(R.id.side_lay, v -> commonDialog.dismiss())
                .setOnClickListener(R.id.cancel_tv, v ->
                    commonDialog.dismiss())
                .setOnClickListener(R.id.is_ok_tv, v -> {
                    // postValue delivers carName on a later main-thread pass, while the TextView
                    // is set at once. Both use the wheel's index at confirm time; for example,
                    // index 2 selects the third name in list.
                    paymentBindingViewModel.carName.postValue(list.get(wheelview.getCurrentItem()));
                    textView.setText(list.get(wheelview.getCurrentItem()));
                    commonDialog.dismiss();
                })
                .show();
        TextView titleTv = commonDialog.getView(R.id.title_tv);
        // Stored in the field so the confirm handler reads this dialog's wheel.
        wheelview = (WheelView) commonDialog.getView(R.id.wheelview);
        titleTv.setText(title);
        // Non-cyclic, so the wheel stops at the first and last bank instead of wrapping around.
        wheelview.setCyclic(false);
        setWheelView(wheelview, list);
    }

    private void setWheelView(WheelView wheelView, List list) {
        wheelView.setAdapter(new ArrayWheelAdapter(list));
        // Each time the picker opens it starts at index 1, the second bank in the list, not at the
        // previous choice.
        wheelView.setCurrentItem(1);
    }

    /**
     * Builds a fresh list on each call, so calling it again replaces the list instead of appending
     * to it. The order here is the wheel order.
     */
    void initBankInfo() {
        list = new ArrayList<>();
        list.add("中国银行");
        list.add("中国工商银行");
        list.add("中国建设银行");
        list.add("中国交通银行");
        list.add("中国农业银行");
        list.add("招商银行");
        list.add("中国广发银行");
        list.add("江苏农村信用社联合社");
        list.add("上海浦东发展银行");
        list.add("兴业银行");
        list.add("中国民生银行");
        list.add("中国光大银行");
        list.add("北京银行");
        list.add("中国邮政储蓄银行");
        list.add("中信银行");
        list.add("中国平安银行");
        list.add("上海银行");
        list.add("华夏银行");
        list.add("北京农村商业银行");
        list.add("广州银行");
        list.add("武汉农村商业银行");
        list.add("天津银行");
        list.add("杭州银行");
        list.add("浙江稠州商业银行");
        list.add("浙江民泰商业银行");
        list.add("浙商银行");
        list.add("大连银行");
        list.add("重庆银行");
        list.add("湖南省农村信用社");
        list.add("长沙银行");
        list.add("郑州银行");
        list.add("宁波银行");
        list.add("广西壮族自治区农村信用联合社");
        list.add("包商银行");
        list.add("河北银行");
        list.add("江西银行");
        list.add("东莞银行");
        list.add("广州农村商业银行");
        list.add("齐鲁银行");
        list.add("云南省农村信用社");
        list.add("江苏银行");
        list.add("南京银行");
        list.add("渤海银行");
        list.add("徽商银行");
        list.add("海口农村商业银行");
        list.add("吉林银行");
        list.add("哈尔滨银行");
        list.add("安徽省农村信用社联合社");
        list.add("重庆农村商业银行");
        list.add("乌鲁木齐银行");
        list.add("成都农村商业银行");
        list.add("盛京银行");
        list.add("苏州银行");
        list.add("温州银行");
        list.add("恒丰银行");
        list.add("浙江农村信用社联合社");
        list.add("青岛银行");
        list.add("贵阳银行");
        list.add("上海农村商业银行");
        list.add("东莞农村商业银行");
        list.add("东莞市商业银行");
        list.add("中信百信银行");
        list.add("九江银行");
        list.add("兰州银行");
        list.add("内蒙古银行");
        list.add("华融湘江银行");
        list.add("南宁市商业银行");
        list.add("台州银行");
        list.add("哈尔滨商行");
        list.add("四川省农村信用社联合社");
        list.add("宁夏银行");
        list.add("宁夏黄河农村商业银行");
        list.add("常熟农村商业银行");
        list.add("广东顺德农村商业银行");
        list.add("广西农村信用社联合社");
        list.add("张家口银行股份有限公司");
    }

}
