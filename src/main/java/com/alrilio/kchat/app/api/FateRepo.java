/*
 * Wraps FateApiService in a single shared instance. Its methods turn plain arguments into the
 * parameter maps the endpoints expect, using fixed key names. Each method returns the Rx stream
 * unchanged, so callers choose threads and subscribe. hello and helloList build a JSON body
 * themselves: a "messageHellos" list of receiver entries, serialized with Gson. likeList always
 * requests pages of 100.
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
import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.utils.GsonHelp;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 远程数据仓库
 */

public class FateRepo {
    /**
     * Created once in the constructor and shared by all methods, since the repo itself is a
     * singleton.
     */
    private final FateApiService apiService;

    /**
     * Private, so the only instance is the one built by Provider.
     */
    private FateRepo() {
        apiService = ApiServiceFactory.createApiServiceImpl(FateApiService.class);
    }

    public static FateRepo getInstance() {
        return Provider.holder;
    }

    /**
     * Initialization-on-demand holder. The JVM loads Provider only when getInstance first reads
     * holder, and class initialization runs once and is thread-safe, so exactly one FateRepo and
     * one service proxy exist.
     */
    private static class Provider {
        private static final FateRepo holder = new FateRepo();
    }

    /**
     * 获取用户信息(个人中心)
     */
    public Single<BaseResponse<DetailsBean>> getUserInfo(String viewUserId) {
        // Each call builds a fresh map, so concurrent calls share no parameter state. The keys
        // must match the server's field names.
        Map<String, Object> params = new HashMap<>();
        params.put("viewUserId", viewUserId);
        return apiService.profile(params);
    }

    /**
     * 关注/取消关注
     */
    public Single<BaseResponse<String>> followSwitch(String followUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", followUserId);
        return apiService.followSwitch(params);
    }

    /**
     * 获取我关注的人员列表
     */
    public Single<BaseResponse<FateFollowModel>> attentionList(String page, String limit) {
        // page and limit go out as strings exactly as passed. Nothing here validates or converts
        // them.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        return apiService.attentionList(params);
    }

    /**
     * 动态列表
     */
    public Single<BaseResponse<SameCityBean>> dynamicList(String page, String limit, String type) {
        // The map is sent to homePage, which uses the same path as the service's dynamicList
        // method.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        return apiService.homePage(params);
    }

    /**
     * 个人动态列表
     */
    public Single<BaseResponse<PersonalDynamicsModel>> userList(String viewUserId, String page, String limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("viewUserId", viewUserId);
        params.put("page", page);
        params.put("limit", limit);
        return apiService.userList(params);
    }

    /**
     * 获取版本信息
     */
    public Single<BaseResponse<SystemConfigModel>> versionUpdate() {
        return apiService.versionUpdate();
    }

    /**
     * 获取详细用户信息(小)
     */
    public Single<BaseResponse<BasicByIdBean>> getBasicById(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return apiService.getBasicById(params);
    }

    /**
     * 打招呼
     */
    public Single<BaseResponse<Object>> hello(int senderIsFirst, String receiverId, String source) {
        // Builds {"messageHellos":[{"senderIsFirst":1,"receiverId":"x","source":"y"}]}, a
        // one-element list in the same shape helloList sends. The single and batch greetings
        // therefore share one endpoint format.
        HashMap messageHellos = new HashMap();
        HashMap map = new HashMap();
        map.put("senderIsFirst", senderIsFirst);
        map.put("receiverId", receiverId);
        map.put("source", source);
        ArrayList toList = new ArrayList();
        toList.add(map);
        messageHellos.put("messageHellos", toList);
        // Raw HashMaps serialize fine with Gson. senderIsFirst is boxed to an Integer, so it
        // becomes a JSON number, not a string.
        String txt = GsonHelp.getInstance().createGson().toJson(messageHellos);
        // A RequestBody goes to Retrofit as-is, with no converter, so the JSON content type has to
        // be set here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), txt);
        return apiService.hello(requestBody);
    }

    /**
     * 批量打招呼
     */
    public Single<BaseResponse<Object>> helloList(int senderIsFirst, ArrayList<String> receiverIdList, String source) {
        HashMap messageHellos = new HashMap();
        // Entries follow the list's order. For example, ["a","b"] gives two entries with the same
        // senderIsFirst and source. An empty list still sends "messageHellos": [], and a null list
        // throws NullPointerException at size().
        ArrayList toList = new ArrayList();
        for (int i = 0; i < receiverIdList.size(); i++) {
            HashMap map = new HashMap();
            map.put("senderIsFirst", senderIsFirst);
            map.put("receiverId", receiverIdList.get(i));
            map.put("source", source);
            toList.add(map);
        }
        messageHellos.put("messageHellos", toList);
        String txt = GsonHelp.getInstance().createGson().toJson(messageHellos);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), txt);
        return apiService.hello(requestBody);
    }

    /**
     * 获取被喜欢列表
     */
    public Single<BaseResponse<LikeListBean>> likeList(int page) {
        Map<String, Object> params = new HashMap<>();
        // page is an int here, so it serializes as a number, while limit stays the string "100".
        // This differs from the other paged calls, which pass both as strings.
        params.put("page", page);
        params.put("limit", "100");
        return apiService.likeList(params);
    }

    /**
     * 喜欢/不喜欢
     */
    public Single<BaseResponse<Object>> likeSwitch(String likeUserId, String like) {
        Map<String, Object> params = new HashMap<>();
        params.put("likeUserId", likeUserId);
        // like is forwarded as a string unchanged. The server decides whether it means like or
        // unlike.
        params.put("like", like);
        return apiService.likeSwitch(params);
    }

    /**
     * 加入房间
     */
    public Observable<BaseResponse<MatchJoinBean>> join(String roomType) {
        Map<String, Object> params = new HashMap<String, Object>();
        // roomType is sent as a string, though MatchJoinBean reads it back as an int.
        params.put("roomType", roomType);
        return apiService.join(params);
    }

    /**
     * 搭讪推荐
     */
    public Observable<AnalysisListDataBean<CommendAccostBean>> commendAccost() {
        // Takes no parameters. It returns an Observable wrapping AnalysisListDataBean rather than
        // BaseResponse.
        return apiService.commendAccost();
    }

    /**
     * 赠送钻石
     */
    public Observable<BaseResponse<Object>> giveDiamond() {
        // Sends an empty POST. The server decides who receives diamonds and how many.
        return apiService.giveDiamond();
    }
}
