/*
 * Adds common headers to each request, sends it, and inspects HTTP 200 responses for an
 * application-level code field in the JSON body. The body is read once into a string and parsed
 * with the shared Gson parser. A code of -2 posts a LoginAgainBean on the default EventBus, and
 * the response is rebuilt with the same text. ApiServiceFactory registers it first, so it wraps
 * the retry and logging interceptors: every retry carries its headers, and it sees only the final
 * response.
 */
package com.alrilio.library.http.interceptor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.alrilio.library.App;
import com.alrilio.library.utils.GsonProvider;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.library.widget.bean.LoginAgainBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class TXNetInterceptor implements Interceptor {

    /**
     * The parser is obtained from GsonProvider once per interceptor instance.
     */
    private JsonParser parser = GsonProvider.getInstance().getParser();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return reWriteRequest(chain);
    }

    private Response reWriteRequest(Chain chain)throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.header("Content-Type", "application/json");
        builder.header("Cache-Control", "no-cache");
        // The token is read on each request, so a new login takes effect on the next call without
        // rebuilding the client.
        builder.header("token", SPUtils.getToken());
        builder.header("bundle", App.getAppContext().getPackageName());
        String channelCode = getChannelCode();
        builder.header("channelCode", TextUtils.isEmpty(channelCode) ? "0" : channelCode);
        builder.header("os", "1");
        builder.header("version", getVersionName());
        String OAID = MMKV.defaultMMKV().getString("UMENG_OAID","");
        if (!TextUtils.isEmpty(OAID)){
            builder.header("imei", OAID);
        }else {
            // With no stored identifier, the header falls back to the value saved under TX_TIme,
            // unlike the per-request timestamp that HttpNetParamsInterceptor uses.
            builder.header("imei", SPUtils.getString("TX_TIme"));
        }
        builder.url(request.url().toString());
        Response response = chain.proceed(builder.build());
        // Only HTTP 200 bodies are inspected; other statuses, including other 2xx codes, pass
        // through unread.
        if (response.code()==200) {
            if (response != null) {
                ResponseBody responseBody = response.body();
                // string() consumes the body, which is why a new body is built from bodyString on
                // return.
                String bodyString = responseBody.string();
                int code = 0;
                try {
                    // A body that is not a JSON object, or has no code, throws a RuntimeException
                    // that is caught; code stays 0 and no event is posted.
                    JsonElement je = parser.parse(bodyString);
                    JsonObject jsonObject = je.getAsJsonObject();
                    code = jsonObject.get("code").getAsInt();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // code -2 means the session expired and the user must log in again
                if (-2 == code) {
                    EventBus.getDefault().post(new LoginAgainBean());
                }
                // The original content type and text are restored, so consumers after this
                // interceptor still get the full body.
                return response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), bodyString))
                        .build();
            }
        }
        return response;
    }



    /**
     * Returns an empty string if the package lookup fails.
     */
    private static String getVersionName() {
        PackageManager packageManager = App.getAppContext().getPackageManager();
        String name = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getAppContext().getPackageName(), 0);
            name = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    private String getChannelCode() {
        String key = "";
        try {
            ApplicationInfo mApplicationInfo = App.getAppContext().getPackageManager().getApplicationInfo(App.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            if (mApplicationInfo != null) {
                // Reads the channel from the manifest meta-data; a missing package leaves the
                // empty default.
                key = mApplicationInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return key;
    }

}
