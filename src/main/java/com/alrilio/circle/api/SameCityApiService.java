/*
 * Declares the Retrofit endpoints for the circle screens: dynamic lists, likes, blocking, posting,
 * aliases, reports, album photos, greetings and deletion. Each method is a POST. Its body is
 * either a Map that the configured converter serializes or a RequestBody already built as JSON.
 * Each returns an RxJava Single that makes the call only when subscribed. SameCityRepo builds
 * every body and wraps each method.
 */
package com.alrilio.circle.api;

import com.alrilio.circle.bean.DynamicAttentionBean;
import com.alrilio.circle.bean.PhoneListBean;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.library.http.response.BaseResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SameCityApiService {

    @POST("USER-SERVER/dynamic/queryList")
    Single<BaseResponse<SameCityBean>> sameCityList(@Body Map<String, Object> data);

    @POST("USER-SERVER/dynamic/attentionList")
    Single<BaseResponse<DynamicAttentionBean>> attentionList(@Body Map<String, Object> data);

    @POST("PRODUCER-SERVER/dynamic/thumb")
    Single<BaseResponse<Object>> thumb(@Body Map<String, Object> data);

    @POST("USER-SERVER/userShield/defriendOrRemove")
    Single<BaseResponse<Object>> defriendOrRemove(@Body Map<String, Object> data);

    /**
     * Takes a ready RequestBody rather than a Map, because the repository serializes a bean with
     * Gson itself and sets the JSON media type.
     */
    @POST("USER-SERVER/dynamic/add")
    Single<BaseResponse<Object>> add(@Body RequestBody requestBody);

    @POST("USER-SERVER/userAlias/addOrUpdate")
    Single<BaseResponse<Object>> addOrUpdate(@Body Map<String, Object> data);

    @POST("USER-SERVER/report/save")
    Single<BaseResponse<Object>> report(@Body RequestBody requestBody);

    @POST("USER-SERVER/userAlbum/add")
    Single<BaseResponse<Object>> addPhone(@Body RequestBody requestBody);

    /**
     * Unlike the other methods, this one is typed with AnalysisListDataBean instead of
     * BaseResponse, so its reply is parsed into that list wrapper.
     */
    @POST("USER-SERVER/userAlbum/list")
    Single<AnalysisListDataBean<PhoneListBean>> phoneList(@Body Map<String, Object> data);

    @POST("USER-SERVER/userAlbum/update")
    Single<BaseResponse<Object>> update(@Body Map<String, Object> data);


    @POST("ORDER-SERVER/message/hello")
    Single<BaseResponse<Object>> hello(@Body RequestBody requestBody);

    @POST("USER-SERVER/dynamic/delete")
    Single<BaseResponse<Object>> delete(@Body Map<String, Object> data);
}
