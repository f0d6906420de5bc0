/*
 * Wraps RongApiService behind one shared instance. Each public method puts the request fields into
 * a HashMap and passes them to the matching endpoint. It returns that Single unsubscribed, so the
 * caller picks threads and subscribes. The service is built once in the private constructor
 * through ApiServiceFactory and reused for every call.
 */
package com.example.rongim.api;

import com.example.rongim.bean.LoveMeBaseBean;
import com.example.rongim.bean.RecentVisitorsBaseBean;
import com.example.rongim.bean.RongUserInfo;
import com.example.rongim.bean.VideoAndVoiceConversationBaseBean;
import com.alrilio.common.bean.AnalysisDataBean;
import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.utils.GsonHelp;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RongRepo {

    /**
     * Holder idiom: the JVM initialises Provider, and with it the single RongRepo, on the first
     * getInstance call. Class-initialisation locking makes this thread-safe without synchronized.
     */
    private static class Provider {
        private static final RongRepo holder = new RongRepo();
    }

    private final RongApiService apiService;

    private RongRepo() {
        this.apiService = ApiServiceFactory.createApiServiceImpl(RongApiService.class);
    }

    public static RongRepo getInstance() {
        return Provider.holder;
    }





    public Single<BaseResponse<RongUserInfo>> getBasicById(String userId){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return apiService.getBasicById(map);
    }

    public Single<BaseResponse> noticeList(int page) {
        Map<String,Object> hash = new HashMap<>();
        hash.put("page", page);
        // The notice page size is fixed at 10 and sent as the string "10", while the other paging
        // methods pass an int limit.
        hash.put("limit", "10");
        return apiService.list(hash);
    }

    public Single<AnalysisDataBean<LoveMeBaseBean>> queryLoveMeList(int page, int limit) {
        Map<String,Object> hash = new HashMap<>();
        hash.put("page", page);
        hash.put("limit",limit);
        return apiService.queryLoveMeList(hash);
    }

    public Single<AnalysisDataBean> love(String likeUserId) {
        Map<String,Object> hash = new HashMap<>();
        hash.put("likeUserId", likeUserId);
        // like is always sent as 1, so this method can't send any other value.
        hash.put("like", 1);
        return apiService.love(hash);
    }

    public Single<AnalysisDataBean<RecentVisitorsBaseBean>> queryRecentVisitorsList(int page, int limit) {
        Map<String,Object> hash = new HashMap<>();
        hash.put("page", page);
        hash.put("limit", limit);
        return apiService.queryRecentVisitorsList(hash);
    }

    public Single<AnalysisDataBean> sayHello(int first,String receiverId) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("senderIsFirst", first);
        hashMap.put("receiverId", receiverId);
        hashMap.put("source", 0);


        // The one hello is wrapped in a one-element list under messageHellos. For first 1 and
        // receiverId "42" the body is shaped like
        // {"messageHellos":[{"senderIsFirst":1,"receiverId":"42","source":0}]}.
        HashMap<String, Object> sayHelloMap = new HashMap<>();
        ArrayList<HashMap<String, Object>> list=new ArrayList<>();
        list.add(hashMap);
        sayHelloMap.put("messageHellos",list);

        // Serialised here with the shared Gson because this endpoint takes a raw JSON RequestBody
        // rather than a Map.
        String jsonStr = GsonHelp.getInstance().createGson().toJson(sayHelloMap);
        return apiService.sayHello(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonStr));
    }

    public Single<AnalysisDataBean<VideoAndVoiceConversationBaseBean>> callLog(int page, int limit) {
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("page", page);
        hash.put("limit", limit);
        // Page and limit go straight through with no range check, so zero or negative values reach
        // the server as given.
        return apiService.getById(hash);
    }


}
