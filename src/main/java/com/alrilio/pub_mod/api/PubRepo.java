/*
 * The single shared gateway for calls several modules use. ApiServiceFactory creates one service
 * when the holder class is first loaded, and each method packs its arguments into a body map for
 * that service.
 */
package com.alrilio.pub_mod.api;

import com.alrilio.library.http.ApiServiceFactory;
import com.alrilio.library.http.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

/**
 * 公共远程数据仓库
 */
public class PubRepo {
    private final PubApiService apiService;

    private PubRepo() {
        apiService = ApiServiceFactory.createApiServiceImpl(PubApiService.class);
    }

    public static PubRepo getInstance() {
        return Provider.holder;
    }

    private static class Provider {
        /**
         * Created when getInstance first touches Provider. JVM class initialisation runs this
         * exactly once.
         */
        private static final PubRepo holder = new PubRepo();
    }

    /**
     * 上传用户位置坐标
     */
    public Single<BaseResponse<String>> account(double longitude, double latitude, String province, String city, String area) {
        // The keys must match the server's field names. The two doubles are boxed, and a null
        // province, city or area is put in the map as null.
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        return apiService.account(params);
    }
}
