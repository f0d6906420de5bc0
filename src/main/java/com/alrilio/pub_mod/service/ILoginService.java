package com.alrilio.pub_mod.service;

import android.content.Context;

import androidx.lifecycle.Observer;

/**
 * Every operation except clear() reports its outcome through the supplied Observer<Boolean>
 * instead of a return value, so callers must read success or failure from the observer.
 */
public interface ILoginService {

    /**
     * 登录
     * @param context
     * @param observer
     */
    void login(Context context, Observer<Boolean>observer);

    /**
     * 注销
     * @param context
     * @param observer
     */
    void logout(Context context,Observer<Boolean> observer);

    /**
     * 清除
     */
    void clear();

    /**
     * 发送验证码
     * @param context
     * @param account
     * @param type
     * @param observer
     */
    void sendCode(Context context, String account, String type,Observer<Boolean> observer);

    /**
     * 校验
     * @param context
     * @param account
     * @param code
     * @param observer
     */
    void verifyCode(Context context, String account, String code,Observer<Boolean> observer);

    /**
     * 修改密码
     * @param context
     * @param account
     * @param password
     * @param observer
     */
    void updatePassword(Context context, String account, String password,Observer<Boolean> observer);

}
