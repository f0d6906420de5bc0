/*
 * Builds request bodies for the login module's server calls and hands them to one LoginApiService
 * instance, reached through a lazily created singleton. Each public method turns plain arguments
 * into a HashMap of field names to values and adds fixed markers where a call needs them. It then
 * returns the service's Single unchanged, so subscribing, threading and error handling stay with
 * the caller. Registration and phone binding also read the current user id from UserHelper, but
 * only when it reports a logged-in user.
 */
package com.alrilio.login.api;

import android.text.TextUtils;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录模块接口调用类
 */
public class LoginRepo {
    /**
     * 创建接口调用实例
     */
    private final LoginApiService apiService = ApiServiceFactory.createApiServiceImpl(LoginApiService.class);

    /**
     * Private so the only instance is the one held by Provider.
     */
    private LoginRepo() {
    }

    /**
     * The nested class is initialised, and so holder is built, only when getInstance first reads
     * it; every later call returns that same object.
     */
    private static class Provider {
        private static final LoginRepo holder = new LoginRepo();
    }

    public static LoginRepo getInstance() {
        return Provider.holder;
    }

    /**
     * 退出登录
     *
     * @return
     */
    public Single<BaseResponse<String>> logout() {
        // Logout sends no body and passes the service's Single straight through.
        return apiService.logout();
    }

    /**
     * 获取验证码
     * @param phone 手机号
     * @return
     */
    public Single<BaseResponse<String>> sendSms(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        // Every code request carries type 1; bindPhone sends the same fixed value.
        map.put("type",1);
        return apiService.sendSms(map);
    }

    /**
     * 验证码登录
     * @param phone 手机号
     * @param code  验证码
     * @param loginType 登录类型
     * @param openId openId
     * @param nickName 昵称
     * @param avatar 头像地址
     * @return
     */
    public Single<BaseResponse<UserInfoBean>> codeLogin(String phone,
                                          String code,
                                          String loginType,
                                          String openId,
                                          String nickName,
                                          String avatar){
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("code",code);
        map.put("loginType",loginType);

        // TextUtils.isEmpty treats null and "" alike, so without an openId the body holds only
        // phone, code and loginType, and any nickName or avatar passed in is dropped. With an
        // openId, all three extra keys are put even if their values are null.
        if (!TextUtils.isEmpty(openId)){
            map.put("openId",openId);
            map.put("nickName",nickName);
            map.put("avatar",avatar);

        }

        return apiService.codeLogin(map);
    }

    /**
     * 实名制
     * @param idNo
     * @param name
     */
    public Single<BaseResponse<String>> registration(String idNo,
                                                    String name){
        Map<String, Object> map = new HashMap<>();
        // When no user is logged in, the body has no userId key at all, rather than one mapped to
        // null.
        if (UserHelper.getInstance().isLogin()){
            map.put("userId",UserHelper.getInstance().getUserId());

        }

        map.put("realName",name);
        map.put("cardNum",idNo);
        // realStatus is always sent as 1, whatever the inputs.
        map.put("realStatus",1);
        return apiService.registration(map);
    }


    /**
     * 绑定手机号
     * @param phone
     * @param code
     * @return
     */
    public Single<BaseResponse<String>> bindPhone(String phone,
                                                    String code){

        Map<String, Object> map = new HashMap<>();
        // Same rule as registration: userId is present only for a logged-in user.
        if (UserHelper.getInstance().isLogin()){
            map.put("userId",UserHelper.getInstance().getUserId());
        }
        map.put("phone",phone);
        map.put("code",code);
        map.put("type",1);
        return apiService.bindPhone(map);
    }

    /**
     * 编辑基础资料信息
     *
     * @param nickName
     * @param sex
     * @param birthday
     * @param societyId
     * @return
     */
    public Single<BaseResponse<AnalysisDataBean>> edit(String nickName,String sex, String birthday,String societyId) {
        // Despite its name, this map is passed as the request body of edit, so these fields travel
        // in the body. registry is always true.
        Map<String, Object> headers = new HashMap<>();
        headers.put("nickName", nickName);
        headers.put("sex", sex);
        headers.put("birthday", birthday);
        headers.put("societyId", societyId);
        headers.put("registry",true);

        return apiService.edit(headers);
    }

}
