/*
 * Declares the eight backend calls used by the call and gift screens. Each call takes a map built
 * by VideoRepo as its body and returns a Single, which emits one parsed reply, or an error, once
 * it is subscribed.
 */
package com.alrilio.video.request;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.video.bean.AccountBean;
import com.alrilio.video.bean.GiftBaseBean;
import com.alrilio.video.bean.VideoAndVoiceAnswerBean;
import com.alrilio.video.bean.VideoAndVoiceUnitPriceBean;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the call and gift screens: POST with a JSON body, paths without a leading
 * slash, the first segment picking the backend service.
 */
public interface VideoApiService {

    @POST("USER-SERVER/userWallet/account")
    Single<AnalysisDataBean<AccountBean>> queryAccount(@Body Map<String, Object> data);

    @POST("USER-SERVER/room/create")
    Single<AnalysisDataBean<VideoAndVoiceRoomBean>> createVideoRoom(@Body Map<String, Object> data);

    /**
     * Uses the raw AnalysisDataBean type, so no typed payload is parsed from the reply. abort and
     * sendGift work the same way.
     */
    @POST("USER-SERVER/room/hangUp")
    Single<AnalysisDataBean> hangUp(@Body Map<String, Object> data);

    @POST("USER-SERVER/room/abort")
    Single<AnalysisDataBean> abort(@Body Map<String, Object> data);

    @POST("USER-SERVER/room/answer")
    Single<AnalysisDataBean<VideoAndVoiceAnswerBean>> answer(@Body Map<String, Object> data);

    @POST("USER-SERVER/gift/list")
    Single<AnalysisDataBean<GiftBaseBean>> queryGiftList(@Body Map<String, Object> data);

    @POST("USER-SERVER/giftGive/give")
    Single<AnalysisDataBean> sendGift(@Body Map<String, Object> data);

    /**
     * Asks for the rate of the user named by the userId that VideoRepo puts in the body.
     */
    @POST("USER-SERVER/chargingSetting/getById")
    Single<AnalysisDataBean<VideoAndVoiceUnitPriceBean>> queryVideoAndVoiceUnitPrice(@Body Map<String, Object> data);
}
