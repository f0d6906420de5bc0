/*
 * Drives an SMS-code phone login through data-bound fields: the view writes the phone and code
 * into mPhone and mPassword, and reads back the button text, colour and enable flags. sendSms
 * checks the phone, starts a 60-second resend countdown and requests a code. login checks the
 * phone and the code, then calls codeLogin. Spaces are stripped from the phone before every check
 * and request, so an entry typed as "138 0000 0000" is checked and sent as eleven digits. The
 * countdown's Disposable is kept both in timerSubscribe and in the shared mDisposable, so a later
 * countdown can replace it.
 */
package com.alrilio.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alrilio.common.base.BasePresenterImpl;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.http.response.DisposableCallBack;
import com.alrilio.library.log.Logger;
import com.alrilio.library.utils.PhoneUtils;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.login.AccountManager;
import com.alrilio.login.R;
import com.alrilio.login.api.LoginRepo;
import com.alrilio.login.contract.PhoneLoginContract;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PhoneLoginPresenter extends BasePresenterImpl<PhoneLoginContract.PhoneLoginView>
        implements PhoneLoginContract.PhoneLoginPresenter{

    private Context context;
    private Disposable timerSubscribe;

    public ObservableField<String> mPhone = new ObservableField<>("");
    public ObservableField<String> mPassword = new ObservableField<>("");
    public ObservableField<String> mSendText = new ObservableField<>("");
    /**
     * Field initialisers run after super(context, view) returns, so getContext() is only called
     * once the base constructor has finished.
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
    public PhoneLoginPresenter(Context context, PhoneLoginContract.PhoneLoginView view) {
        super(context, view);
        // The button starts with the get-code text; the countdown later overwrites it with its own
        // texts.
        mSendText.set(getContext().getString(R.string.login_get_verify_code));
    }

    @Override
    public void sendSms() {
        // A phone made only of spaces counts as empty once the spaces are stripped.
        if (TextUtils.isEmpty(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("手机号不能为空");
            return;
        }else if (!PhoneUtils.isMobileNO(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("请输入正确的手机号");
            return;
        }
        // The countdown starts before the request is made and is not cancelled if the request
        // fails. Sending therefore stays disabled for the full count either way.
        sendCodeSuccess();
        if (!PhoneUtils.isMobileNO(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("请输入正确的手机号");
            return;
        }
        Single<BaseResponse<String>> mUserObs = LoginRepo.getInstance().sendSms(mPhone.get().replace(" ", ""));
        // No schedulers are applied to this request, unlike the one in login.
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

    /**
     * Any earlier timer is taken out of mDisposable before the new one is created and added, so
     * mDisposable holds at most one countdown from this method.
     */
    private void sendCodeSuccess() {
        if (timerSubscribe!=null){
            mDisposable.remove(timerSubscribe);
        }

        // interval(0, 1s) emits 0, 1, 2… starting at once, and map turns these into 60, 59, 58….
        // take(61) stops after the value 0 has been shown, so the label counts 60 down to 0 over
        // about 60 seconds before completion runs.
        timerSubscribe = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> 60 - aLong)
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mSendEnable.set(false))    //点击后将按钮设置为不可用
                .subscribe(aLong -> {
                            // The grey colour is set again on every tick because an earlier
                            // countdown's completion may have left the highlight colour in place.
                            mSendTextColor.set(getContext().getResources().getColor(R.color.colorGray));
                            mSendText.set(getContext().getString(R.string.login_resend_verify_code, String.valueOf(aLong)));
                        },
                        throwable -> {},                  	//异常时
                        () -> {                                     //倒计时结束时果
                            // On completion the label switches to the retry text in the highlight
                            // colour and sending is allowed again. Errors are swallowed by the
                            // empty handler above.
                            mSendText.set(getContext().getString(R.string.login_get_verify_retry));//重新获取
                            mSendTextColor.set(getContext().getResources().getColor(R.color.color_fb295b));
                            mSendEnable.set(true);  //按钮可用
                        }
                );
        // The timer is registered in mDisposable alongside the presenter's other subscriptions.
        mDisposable.add(timerSubscribe);
    }

    @Override
    public void login() {
        // Uses the same phone checks as sendSms, plus a non-empty code. The code itself is not
        // stripped of spaces.
        if (TextUtils.isEmpty(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("手机号不能为空");
            return;
        }else if (!PhoneUtils.isMobileNO(mPhone.get().replace(" ", ""))){
            TXToastUtils.showToast("请输入正确的手机号");
            return;
        }
        else if (TextUtils.isEmpty(mPassword.get())){
            TXToastUtils.showToast("验证码不能为空");
            return;
        }
        Logger.e("yyg","LoginPresenter : mPhone = "+mPhone.get());
        // The phone and code fill the first two arguments and "2" the third, with the last three
        // left empty. This is the reverse of how LoginPresenter calls codeLogin.
        Single<BaseResponse<UserInfoBean>> mUserObs = LoginRepo.getInstance().codeLogin(mPhone.get().replace(" ", ""),mPassword.get(),"2","","","");
        addDisposable(mUserObs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                new DisposableCallBack<UserInfoBean>() {
                    @Override
                    protected void onSafeSuccess(UserInfoBean resultBean) {
                        // The SMS-login preference is cleared before the account is stored,
                        // whether or not the view is still attached.
                        SPUtils.setSmsLogin(false);
                        AccountManager.getInstance().loginSuccess(resultBean);
                        if (getView() != null) {
                            getView().loginSuccess();
                        }
                    }

                    @Override
                    protected void onSafeFailed(int code, String message) {
                        super.onSafeFailed(code, message);
                        if (getView() != null) {
                            // The server's code goes to the view and its message is shown as the
                            // toast, both only while the view is attached.
                            getView().loginFailed(code);
                            TXToastUtils.showToast(message);
                        }
                    }
                });
    }

}
