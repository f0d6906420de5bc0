/*
 * Declares the Retrofit endpoints that RongRepo calls. Each method POSTs a body to a path under a
 * service prefix and returns an RxJava Single that emits the decoded response once. Most take a
 * Map of fields that the repository builds; sayHello takes a ready JSON RequestBody instead.
 */
package com.example.rongim.api;

import com.example.rongim.bean.LoveMeBaseBean;
import com.example.rongim.bean.RecentVisitorsBaseBean;
import com.example.rongim.bean.RongUserInfo;
import com.example.rongim.bean.VideoAndVoiceConversationBaseBean;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.response.BaseResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RongApiService {
    /**
     *   获取用户的基本信息
     *
     */
    @POST("USER-SERVER/basic/getBasicById")
    Single<BaseResponse<RongUserInfo>> getBasicById(@Body Map<String, Object> map);

    /**
     * 查询系统消息
     */
    @POST("SYSTEM-SERVER/sys/notice/list")
    Single<BaseResponse> list(@Body Map<String, Object> map);

    /**
     * 查询喜欢我
     */
    @POST("USER-SERVER/like/likeMe")
    Single<AnalysisDataBean<LoveMeBaseBean>> queryLoveMeList(@Body Map<String, Object> map);

    /**
     * 点赞喜欢
     */
    @POST("USER-SERVER/like/switch")
    Single<AnalysisDataBean> love(@Body Map<String, Object> map);

    /**
     * 发送打招呼消息
     */
    @POST("ORDER-SERVER/message/hello")
    Single<AnalysisDataBean> sayHello(@Body RequestBody requestBody);

    /**
     * 查询最近的访客
     */
    @POST("USER-SERVER/userVisit/visitMe")
    Single<AnalysisDataBean<RecentVisitorsBaseBean>> queryRecentVisitorsList(@Body Map<String, Object> map);

    /**
     *  查询通话记录
     */
    @POST("USER-SERVER/callRecord/search")
    Single<AnalysisDataBean<VideoAndVoiceConversationBaseBean>> getById(@Body Map<String, Object> map);
}
