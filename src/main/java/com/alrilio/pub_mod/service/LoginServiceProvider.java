package com.alrilio.pub_mod.service;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Singleton facade that forwards each call unchanged to the ILoginService registered under the
 * ARouter path "/login/service".
 */
public class LoginServiceProvider {

    private final ILoginService iLoginService;

    private LoginServiceProvider(){
        // Runs once, on the first getInstance() call, and the result is never re-resolved. The
        // cast assumes the route yields an ILoginService, and every forwarding method depends on
        // this field.
        iLoginService = (ILoginService) ARouter
                .getInstance()
                .build("/login/service")
                .navigation();
    }

    /**
     * Holder idiom: the JVM initialises Provider only on first access to holder, so creation is
     * lazy and thread-safe without explicit locking.
     */
    private static class Provider{
        private static final LoginServiceProvider holder = new LoginServiceProvider();
    }

    public static LoginServiceProvider getInstance(){
        return Provider.holder;
    }

    /**
     * 登录
     * @param context
     * @param observer
     */
    public void login(Context context, Observer<Boolean>observer){
        iLoginService.login(context,observer);
    }

    /**
     * 注销
     * @param context
     * @param observer
     */
    public void logout(Context context,Observer<Boolean> observer){
        iLoginService.logout(context,observer);
    }

    /**
     * 发送验证码
     * @param context
     * @param account
     * @param type
     * @param observer
     */
    public void sendCode(Context context, String account, String type,Observer<Boolean> observer){
        iLoginService.sendCode(context,account,type,observer);
    }

    /**
     * 校验
     * @param context
     * @param account
     * @param code
     * @param observer
     */
    public void verifyCode(Context context, String account, String code,Observer<Boolean> observer){
        iLoginService.verifyCode(context,account,code,observer);
    }

    /**
     * 修改密码
     * @param context
     * @param account
     * @param password
     * @param observer
     */
    public void updatePassword(Context context, String account, String password,Observer<Boolean> observer){
        iLoginService.updatePassword(context,account,password,observer);
    }

    /**
     * 清除
     */
    public void clear(){
        iLoginService.clear();
    }

}
