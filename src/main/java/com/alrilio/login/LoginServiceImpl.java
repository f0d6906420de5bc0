/*
 * Offers AccountManager's account actions as an ILoginService registered with ARouter under
 * "/login/service". Each method passes its arguments unchanged to the AccountManager singleton,
 * and clear() maps to clearObservers. The class holds no state, so every instance shares the same
 * observers and requests.
 */
package com.alrilio.login;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.pub_mod.service.ILoginService;

@Route(path = "/login/service")
public class LoginServiceImpl implements ILoginService, IProvider {

    public LoginServiceImpl() {
    }

    @Override
    public void login(Context context, Observer<Boolean> observer) {
        AccountManager.getInstance().login(context, observer);
    }

    @Override
    public void logout(Context context, Observer<Boolean> observer) {
        AccountManager.getInstance().logout(context, observer);
    }

    @Override
    public void sendCode(Context context, String mobile, String type, Observer<Boolean> observer) {
        AccountManager.getInstance().sendCode(context, mobile, type, observer);
    }

    @Override
    public void verifyCode(Context context, String mobile, String checkCode, Observer<Boolean> observer) {
        AccountManager.getInstance().verifyCode(context, mobile, checkCode, observer);
    }

    @Override
    public void updatePassword(Context context, String phone, String password, Observer<Boolean> observer) {
        AccountManager.getInstance().updatePassword(context, phone, password, observer);
    }

    /**
     * Removes the observers of all callers, not only this caller's, and cancels any pending
     * logout.
     */
    @Override
    public void clear() {
        AccountManager.getInstance().clearObservers();
    }

    /**
     * Nothing is set up here; AccountManager creates itself on the first getInstance() call.
     */
    @Override
    public void init(Context context) {
    }
}
