package com.alrilio.login.api;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.pub_mod.UserInfoBean;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录注册接口
 */
public interface LoginApiService {


    /**
     * 退出登录
     *
     */
    @POST("/api/loginregister/logout")
    Single<BaseResponse<String>> logout();




    /**
     * 获取验证码
     * @param map
     * @return
     */
    @POST("SYSTEM-SERVER/sms/send/code")
    Single<BaseResponse<String>> sendSms(@Body Map<String,Object> map);

    /**
     * 手机号验证登录
     * @param map
     * @return
     */
    @POST("USER-SERVER/account/registry/login")
    Single<BaseResponse<UserInfoBean>> codeLogin(@Body Map<String,Object> map);


    /**
     * 完善信息
     *
     * @param map
     * @return
     */
    @POST("USER-SERVER/basic/profile/edit")
    Single<BaseResponse<AnalysisDataBean>> edit(@Body Map<String,Object> map);


    /**
     * 实名制
     * @param map
     * @return
     */
    @POST("USER-SERVER/basic/realName/registration")
    Single<BaseResponse<String>> registration(@Body Map<String,Object> map);


    /**
     * 绑定手机号
     * @param map
     * @return
     */
    @POST("USER-SERVER/basic/profile/bindPhone")
    Single<BaseResponse<String>> bindPhone(@Body Map<String,Object> map);
}
