/*
 * Declares the Retrofit endpoints for profiles, following, likes, dynamics, greetings, room
 * matching, accost recommendations, diamonds and app start-up info, each sent as a POST. Most
 * methods take a Map that @Body hands to the converter the service was built with. hello takes a
 * ready-made RequestBody, and versionUpdate, commendAccost and giveDiamond send no body at all.
 * Every method returns an RxJava Single or Observable, so the request is only made when it is
 * subscribed. FateRepo builds the implementation through ApiServiceFactory and is the only caller
 * shown. homePage and dynamicList share one path and one response type.
 */
package com.alrilio.kchat.app.api;

import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.common.bean.LikeListBean;
import com.alrilio.kchat.app.bean.BasicByIdBean;
import com.alrilio.kchat.app.bean.CommendAccostBean;
import com.alrilio.kchat.app.bean.DetailsBean;
import com.alrilio.kchat.app.bean.FateFollowModel;
import com.alrilio.kchat.app.bean.MatchJoinBean;
import com.alrilio.kchat.app.bean.PersonalDynamicsModel;
import com.alrilio.kchat.app.bean.SystemConfigModel;
import com.alrilio.library.http.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL of the instance
 * that creates this service. The first segment differs between groups: USER-SERVER, SYSTEM-SERVER
 * and ORDER-SERVER.
 */
public interface FateApiService {
    /**
     * 获取用户信息(个人中心)
     */
    @POST("USER-SERVER/basic/profile")
    Single<BaseResponse<DetailsBean>> profile(@Body Map<String, Object> params);

    /**
     * 关注/取消关注
     */
    @POST("USER-SERVER/follow/switch")
    Single<BaseResponse<String>> followSwitch(@Body Map<String, Object> params);

    /**
     * 获取我关注的人员列表
     */
    @POST("USER-SERVER/follow/me/attentionList")
    Single<BaseResponse<FateFollowModel>> attentionList(@Body Map<String, Object> params);

    /**
     * 动态列表
     */
    @POST("USER-SERVER/follow/homePage")
    Single<BaseResponse<SameCityBean>> homePage(@Body Map<String, Object> params);

    /**
     * 动态列表
     */
    @POST("USER-SERVER/follow/homePage")
    Single<BaseResponse<SameCityBean>> dynamicList(@Body Map<String, Object> params);

    /**
     * 个人动态列表
     */
    @POST("USER-SERVER/dynamic/user/list")
    Single<BaseResponse<PersonalDynamicsModel>> userList(@Body Map<String, Object> params);

    //获取版本信息
    @POST("SYSTEM-SERVER/app/initial/info")
    Single<BaseResponse<SystemConfigModel>> versionUpdate();

    /**
     * 获取详细用户信息(小)
     */
    @POST("USER-SERVER/basic/getBasicById")
    Single<BaseResponse<BasicByIdBean>> getBasicById(@Body Map<String, Object> params);

    /**
     * 打招呼
     */
    @POST("ORDER-SERVER/message/hello")
    Single<BaseResponse<Object>> hello(@Body RequestBody requestBody);

    /**
     * 获取被喜欢列表
     */
    @POST("USER-SERVER/like/list")
    Single<BaseResponse<LikeListBean>> likeList(@Body Map<String, Object> params);

    /**
     * 喜欢/不喜欢
     */
    @POST("USER-SERVER/like/switch")
    Single<BaseResponse<Object>> likeSwitch(@Body Map<String, Object> params);

    /**
     * 加入房间
     */
    @POST("SYSTEM-SERVER/room/match/join")
    Observable<BaseResponse<MatchJoinBean>> join(@Body Map<String, Object> params);

    /**
     * 搭讪推荐
     */
    @POST("USER-SERVER/basic/commendAccost")
    Observable<AnalysisListDataBean<CommendAccostBean>> commendAccost();

    /**
     * 赠送钻石
     */
    @POST("USER-SERVER/account/giveDiamond")
    Observable<BaseResponse<Object>> giveDiamond();

}
