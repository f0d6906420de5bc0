/*
 * Wraps the Retrofit interface in one lazily built instance and turns each method's plain
 * arguments into the map body for the matching endpoint. hangUp, abort and answer share the room
 * helper for their five common keys, then add call time or call id on top. The query calls send an
 * empty body or a one-key body. Each method returns a new Single, and no request goes out until it
 * is subscribed.
 */
package com.alrilio.video.request;

import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.video.bean.AccountBean;
import com.alrilio.video.bean.GiftBaseBean;
import com.alrilio.video.bean.VideoAndVoiceAnswerBean;
import com.alrilio.video.bean.VideoAndVoiceUnitPriceBean;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * Single entry point over VideoApiService. It builds the request bodies, so callers pass plain
 * arguments. The parameter names say what the callers pass: the call screens give the two user ids
 * and the channel name (the room id), the gift dialog the receiver, gift and count.
 */
public class VideoRepo {
    private final VideoApiService apiService;

    private VideoRepo() {
        apiService = ApiServiceFactory.createApiServiceImpl(VideoApiService.class);
    }

    public static VideoRepo getInstance() {
        return Provider.holder;
    }

    /**
     * Holder idiom: the JVM loads Provider on the first getInstance call and runs its static
     * initialiser once, so even concurrent first calls build a single VideoRepo.
     */
    private static class Provider {
        private static final VideoRepo holder = new VideoRepo();
    }

    /**
     * 账户钻石
     */
    public Single<AnalysisDataBean<AccountBean>> queryAccount() {
        // The endpoint takes no fields, so the body is an empty map.
        return apiService.queryAccount(new HashMap<>());
    }

    /**
     * 创建房间(呼叫)
     */
    public Single<AnalysisDataBean<VideoAndVoiceRoomBean>> createVideoRoom(int roomType, String receiveId, String sendId) {
        // new HashMap<>(3) rounds up to capacity 4, which has a resize threshold of 3 at load
        // factor 0.75, so these three puts never trigger a resize.
        Map<String, Object> params = new HashMap<>(3);
        params.put("roomType", roomType);
        params.put("receiveId", receiveId);
        params.put("sendId", sendId);
        return apiService.createVideoRoom(params);
    }

    /**
     * 挂断
     */
    public Single<AnalysisDataBean> hangUp(int roomType, int userType, String sendId, String receiveId, String roomId, long callTime) {
        // room() returns a fresh map with the five shared keys. hangUp adds callTime, answer adds
        // callTime and callId, and abort adds nothing.
        Map<String, Object> params = room(roomType, userType, sendId, receiveId, roomId);
        params.put("callTime", callTime);
        return apiService.hangUp(params);
    }

    /**
     * 中止
     */
    public Single<AnalysisDataBean> abort(int roomType, int userType, String sendId, String receiveId, String roomId) {
        return apiService.abort(room(roomType, userType, sendId, receiveId, roomId));
    }

    /**
     * 接听并扣费
     */
    public Single<AnalysisDataBean<VideoAndVoiceAnswerBean>> answer(int roomType, int userType, String sendId, String receiveId, String roomId, long callTime, String callId) {
        Map<String, Object> params = room(roomType, userType, sendId, receiveId, roomId);
        params.put("callTime", callTime);
        params.put("callId", callId);
        return apiService.answer(params);
    }

    /**
     * 礼物列表
     */
    public Single<AnalysisDataBean<GiftBaseBean>> queryGiftList() {
        return apiService.queryGiftList(new HashMap<>());
    }

    /**
     * 赠送礼物; the name and price are the client's own, the server prices the gift itself.
     */
    public Single<AnalysisDataBean> sendGift(String receiveId, String giftId, String giftName, int giftPrice, int giftCount) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("receiveId", receiveId);
        params.put("giftId", giftId);
        params.put("giftCount", giftCount);
        return apiService.sendGift(params);
    }

    /**
     * 对方的语音/视频单价
     */
    public Single<AnalysisDataBean<VideoAndVoiceUnitPriceBean>> queryVideoAndVoiceUnitPrice(String userId) {
        // userId is the user whose rate is asked for, which is the other party, not the caller.
        Map<String, Object> params = new HashMap<>(1);
        params.put("userId", userId);
        return apiService.queryVideoAndVoiceUnitPrice(params);
    }

    /**
     * Builds a new map each call, so callers can add their own keys without affecting other
     * requests.
     */
    private static Map<String, Object> room(int roomType, int userType, String sendId, String receiveId, String roomId) {
        Map<String, Object> params = new HashMap<>(7);
        params.put("roomType", roomType);
        params.put("userType", userType);
        params.put("sendId", sendId);
        params.put("receiveId", receiveId);
        params.put("roomId", roomId);
        return params;
    }
}
