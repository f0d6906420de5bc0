/*
 * Wraps SameCityApiService for the circle screens, turning plain arguments into request bodies. A
 * single instance, created lazily through the nested holder class, owns the one service proxy, and
 * the methods keep no state beyond that field. Simple calls put their arguments into a HashMap
 * that the service's converter serializes. Posting, reporting, album upload and greetings instead
 * build a JSON string with Gson and wrap it in an OkHttp RequestBody. Each method returns the
 * Single unsubscribed, so nothing is sent until the caller subscribes and chooses the threads.
 */
package com.alrilio.circle.api;

import com.google.gson.Gson;
import com.alrilio.circle.bean.DynamicAttentionBean;
import com.alrilio.circle.bean.FileAddBean;
import com.alrilio.circle.bean.PhoneListBean;
import com.alrilio.circle.bean.ReportBean;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.circle.bean.UploadDynamicBean;
import com.alrilio.common.bean.AnalysisListDataBean;
import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.utils.GsonHelp;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SameCityRepo {
    /**
     * Created once in the private constructor and shared by all calls; the repository holds no
     * other state.
     */
    private final SameCityApiService apiService;


    private SameCityRepo() {
        apiService = ApiServiceFactory.createApiServiceImpl(SameCityApiService.class);
    }

    public static SameCityRepo getInstance() {
        return Provider.holder;
    }

    /**
     * Holder idiom: the JVM initializes Provider on the first getInstance call, once and under its
     * class-initialization lock, so concurrent first calls still get one SameCityRepo.
     */
    private static class Provider {
        private static final SameCityRepo holder = new SameCityRepo();
    }

    /**
     * 同城
     */
    public Single<BaseResponse<SameCityBean>> sameCityList(String page, String limit) {
        // The initial capacity of 1 is only a sizing hint; the map grows to take both entries.
        Map<String, Object> params = new HashMap<>(1);
        // page and limit are stored as Strings here, whereas attentionList stores Integers, so a
        // JSON converter writes "page":"1" here but "page":1 there.
        params.put("page", page);
        params.put("limit", limit);
        return apiService.sameCityList(params);
    }

    /**
     * 关注
     */
    public Single<BaseResponse<DynamicAttentionBean>> attentionList(int page, int limit) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("page", page);
        params.put("limit", limit);
        return apiService.attentionList(params);
    }

    /**
     * 点赞
     */
    public Single<BaseResponse<Object>> thumb(String dynamicId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("dynamicId", dynamicId);
        return apiService.thumb(params);
    }

    /**
     * 拉黑
     */
    public Single<BaseResponse<Object>> defriendOrRemove(String shieldUserId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("shieldUserId", shieldUserId);
        return apiService.defriendOrRemove(params);
    }


    /**
     * 发布动态
     */

    public Single<BaseResponse<Object>> add(String title, String content, String type, List<UploadDynamicBean> files) {
        FileAddBean fileAddBean = new FileAddBean();
        fileAddBean.setTitle(title);
        fileAddBean.setContent(content);
        fileAddBean.setFiles(files);
        fileAddBean.setType(type);
        // A new default Gson leaves out null fields, so a null title or content is absent from the
        // body rather than sent as null.
        Gson gson = new Gson();
        String json = gson.toJson(fileAddBean); // 将FileAddBean序列化为JSON字符串
        // 将JSON字符串包装成RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.add(requestBody);
    }

    /**
     * 添加备注
     */
    public Single<BaseResponse<Object>> addOrUpdate(String userAlias, String aliasUserId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("userAlias", userAlias);
        params.put("aliasUserId", aliasUserId);
        return apiService.addOrUpdate(params);
    }

    /**
     * 举报
     */
    public Single<BaseResponse<Object>> report(String dynamicId, String reportUserId, String reason, String type, int reportType, List<UploadDynamicBean> files) {
        // Gson reads the fields set here directly; reportType is a primitive int, so it is always
        // written, even when it is 0.
        ReportBean reportBean = new ReportBean();
        reportBean.setReason(reason);
        reportBean.setType(type);
        reportBean.setReportUserId(reportUserId);
        reportBean.setDynamicId(dynamicId);
        reportBean.setReportType(reportType);
        reportBean.setFiles(files);
        Gson gson = new Gson();
        String json = gson.toJson(reportBean); // 将ReportBean序列化为JSON字符串
        // 将JSON字符串包装成RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.report(requestBody);
    }

    /**
     * 添加相册
     */
    public Single<BaseResponse<Object>> addPhone(List<UploadDynamicBean> files) {
        // Reuses ReportBean with only files set. With the default Gson the body becomes
        // {"reportType":0,"files":[...]}, because the null Strings are dropped while the int field
        // keeps its 0.
        ReportBean bean = new ReportBean();
        bean.setFiles(files);
        Gson gson = new Gson();
        String json = gson.toJson(bean); // 将ReportBean序列化为JSON字符串
        // 将JSON字符串包装成RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.addPhone(requestBody);
    }

    /**
     * 相册列表
     */
    public Single<AnalysisListDataBean<PhoneListBean>> phoneList() {
        // Sends an empty map, so the album list request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        return apiService.phoneList(params);
    }

    /**
     * 相册修改
     */
    public Single<BaseResponse<Object>> update(String albumId, String deleteStatus) {
        // Both values are sent as Strings exactly as the caller passes them.
        Map<String, Object> params = new HashMap<>(1);
        params.put("albumId", albumId);
        params.put("deleteStatus", deleteStatus);
        return apiService.update(params);
    }


    /**
     * 打招呼
     */
    public Single<BaseResponse<Object>> hello(
            int senderIsFirst,
            String receiverId,
            String source) {
        HashMap<String, Object> params = new HashMap<>();
        // The greeting fields go into one map that becomes the single element of the messageHellos
        // list, e.g. {"messageHellos":[{"senderIsFirst":1,"receiverId":"42","source":"x"}]}.
        // Because it is a HashMap, the three keys may come out in any order.
        HashMap<String, Object> messageInfoBean = new HashMap<>();
        messageInfoBean.put("senderIsFirst", senderIsFirst);
        messageInfoBean.put("receiverId", receiverId);
        messageInfoBean.put("source", source);
        HashMap<String, Object> hashMap = new HashMap<>();
        List<HashMap<String, Object>> list = new ArrayList<>();
        list.add(messageInfoBean);
        hashMap.put("messageHellos", list);
        // Uses the shared GsonHelp instance rather than a new Gson, so whatever settings it
        // applies also govern this body.
        Gson gson = GsonHelp.getInstance().createGson();
        String targetString = gson.toJson(hashMap);
         // 将JSON字符串包装成RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), targetString);
        return apiService.hello(requestBody);
    }



    /**
     * 同城删除
     */
    public Single<BaseResponse<Object>> delete(String dynamicId) {
        // The dynamic to remove is identified only by its id.
        Map<String, Object> params = new HashMap<>(1);
        params.put("dynamicId", dynamicId);
        return apiService.delete(params);
    }

}
