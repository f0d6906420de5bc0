/*
 * Collects payment-binding form values in LiveData fields and submits them through
 * MineRepo.savePay. The outcome is reported as a StatusBean posted to statusBean. A server reply
 * of any code is copied into the StatusBean unchanged, while an error posts -200 with a fixed
 * failure message, so both outcomes post a value. The screen reads the form fields with getValue
 * before calling savePay and observes statusBean for the result.
 */
package com.alrilio.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.StatusBean;
import com.alrilio.mine.api.MineRepo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PaymentBindingViewModel extends ViewModel {

    public MutableLiveData<StatusBean> statusBeanLIveData = new MutableLiveData<>();


    public MutableLiveData<String> realName = new MutableLiveData<>();       //真实姓名
    public MutableLiveData<String> alipayAccount = new MutableLiveData<>();  //支付宝账号
    public MutableLiveData<String> iDNumber = new MutableLiveData<>();       //身份证号
    public MutableLiveData<String> phone = new MutableLiveData<>();          //手机号码
    public MutableLiveData<String> bank = new MutableLiveData<>();           //开户行
    public MutableLiveData<String> cardholderName = new MutableLiveData<>(); //持卡人姓名
    public MutableLiveData<String> bankCardNumber = new MutableLiveData<>(); //银行卡号
    public MutableLiveData<String> carName = new MutableLiveData<>();         //统一社会信用代码

    /**
     * Result channel for savePay, observed by the binding screen.
     */
    public MutableLiveData<StatusBean> statusBean = new MutableLiveData<>();

    /**
     * 绑定支付方式
     */
    public void savePay(String paymentMethod, String realName, String alipayAccount, String phone, String bank, String cardholderName, String iDNumber, String bankCardNumber) {
        // Arguments are forwarded in parameter order, which differs from the field order above
        // (phone precedes bank, and iDNumber follows cardholderName), so callers must pass them
        // positionally as declared.
        MineRepo.getInstance().savePay(paymentMethod, realName, alipayAccount, phone, bank, cardholderName, iDNumber, bankCardNumber).subscribe(new SingleObserver<AnalysisDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AnalysisDataBean analysisDataBean) {
                StatusBean statusBean = new StatusBean();
                statusBean.setStatus(analysisDataBean.getCode());
                statusBean.setMessage(analysisDataBean.getMessage());
                // The outer-class prefix is needed because the local statusBean shadows the field
                // of the same name.
                PaymentBindingViewModel.this.statusBean.postValue(statusBean);
            }

            @Override
            public void onError(Throwable e) {
                StatusBean statusBean = new StatusBean();
                // An error has no server reply, so a fixed status of -200 and the failure text are
                // posted in its place.
                statusBean.setStatus(-200);
                statusBean.setMessage("失败");
                PaymentBindingViewModel.this.statusBean.postValue(statusBean);
            }
        });
    }
}
