/*
 * Binds a phone number using an SMS code, with the same data-bound fields and resend countdown as
 * the SMS login screen. sendSms checks the phone with spaces stripped, starts the 60-second
 * countdown and requests a code. BindPhone sends the phone and code to LoginRepo.bindPhone on an
 * IO thread and reports the result on the main thread. BindPhone makes no input checks of its own,
 * so an empty code is passed straight on. isShow and mClickable start true and are never changed
 * here.
 */
package com.alrilio.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.http.response.DisposableCallBack;
import com.alrilio.library.utils.PhoneUtils;
import com.alrilio.login.R;
import com.alrilio.login.api.LoginRepo;
import com.alrilio.login.contract.PhoneRealContract;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PhoneRealPresenter extends BasePresenterImpl<PhoneRealContract.PhoneRealView>
        implements PhoneRealContract.PhoneRealPresenter{


    private Disposable timerSubscribe;

    public ObservableField<String> mPhone = new ObservableField<>("");
    public ObservableField<String> mPassword = new ObservableField<>("");
    public ObservableField<String> mSendText = new ObservableField<>("");
    /**
     * Field initialisers run after super(context, view) returns, so getContext() is already usable
     * here.
     */
    public ObservableField<Integer> mSendTextColor = new ObservableField(getContext().getResources().getColor(R.color.colorGray));
    /**
     * 获取验证码境界面使能
     */
    public ObservableField<Boolean> mSendEnable = new ObservableField<>(true);

    /**
     * 登录界面使能
     */
    public ObservableField<Boolean> mClickable = new ObservableField<>(true);
    public ObservableField<Boolean> isShow = new ObservableField<>(true);

    public PhoneRealPresenter(Context context, PhoneRealContract.PhoneRealView view) {
        super(context, view);
        mSendText.set(getContext().getString(R.string.login_get_verify_code));
    }

    @Override
    public void sendSms() {
        if (TextUtils.isEmpty(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("手机号不能为空");
            return;
        }else if (!PhoneUtils.isMobileNO(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("请输入正确的手机号");
            return;
        }
        // The countdown starts before the request and is not cancelled on failure, so sending
        // stays disabled for the full count.
        sendCodeSuccess();
        if (!PhoneUtils.isMobileNO(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("请输入正确的手机号");
            return;
        }
        Single<BaseResponse<String>> mUserObs = LoginRepo.getInstance().sendSms(mPhone.get().replace(" ", ""));
        // No schedulers are applied to this request, unlike the one in BindPhone.
        addDisposable(mUserObs,
                new DisposableCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String s) {
                        TXToastUtils.showToast("验证码发送成功");
                    }

                    @Override
                    protected void onSafeFailed(int code, String message) {
                        super.onSafeFailed(code, message);
                    }
                });

    }

    @Override
    public void BindPhone() {
        // The phone is sent without spaces, as for the code request; the code exactly as stored.
        addDisposable(LoginRepo.getInstance().bindPhone(mPhone.get().replace(" ", ""), mPassword.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new DisposableCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String s) {
                        getView().bindSuccess();
                    }

                    @Override
                    protected void onSafeFailed(int code, String message) {
                        // Base failure handling runs first, then the server's message is shown and
                        // the view is told the bind failed.
                        super.onSafeFailed(code, message);
                        TXToastUtils.showToast(message);
                        getView().bindFailed();
                    }
                });
    }

    /**
     * Any earlier timer is taken out of mDisposable before a new one is created and added, so this
     * method leaves at most one countdown there.
     */
    private void sendCodeSuccess() {
        if (timerSubscribe!=null){
            mDisposable.remove(timerSubscribe);
        }

        // interval(0, 1s) emits 0, 1, 2… at once, and map makes these 60, 59…. take(61) ends after
        // 0 is shown, so the label counts 60 down to 0 in about 60 seconds.
        timerSubscribe = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> 60 - aLong)
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mSendEnable.set(false))    //点击后将按钮设置为不可用
                .subscribe(aLong -> {
                            // Grey is set again on every tick because an earlier completion may
                            // have left the highlight colour in place.
                            mSendTextColor.set(getContext().getResources().getColor(R.color.colorGray));
                            mSendText.set(getContext().getString(R.string.login_resend_verify_code, String.valueOf(aLong)));
                        },
                        throwable -> {},                  	//异常时
                        () -> {                                     //倒计时结束时果
                            // On completion the label shows the retry text in the highlight colour
                            // and sending is enabled again. Errors are swallowed by the empty
                            // handler above.
                            mSendText.set(getContext().getString(R.string.login_get_verify_retry));//重新获取
                            mSendTextColor.set(getContext().getResources().getColor(R.color.color_fb295b));
                            mSendEnable.set(true);  //按钮可用
                        }
                );
        mDisposable.add(timerSubscribe);
    }



}
