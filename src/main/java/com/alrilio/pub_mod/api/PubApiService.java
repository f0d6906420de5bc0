package com.alrilio.pub_mod.api;

import com.alrilio.library.http.response.BaseResponse;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls shared by several modules. All are POST with a JSON body.
 */
public interface PubApiService {

    /**
     * 上传用户位置
     */
    @POST("USER-SERVER/account/location")
    Single<BaseResponse<String>> account(@Body Map<String, Object> params);
}
