/*
 * Builds Retrofit service implementations on an OkHttp client with custom TLS, a dispatcher backed
 * by the app's executor, 30-second timeouts, redirects turned off and three interceptors. Each
 * call to the public createApiServiceImpl rebuilds the client, stores it in mOkHttpClient and
 * passes it to the private overload, which adds Gson conversion and RxJava 2 call adapting.
 * getOkHttpClient hands out that stored client, or builds an unstored one if no service has been
 * created yet.
 */
package com.alrilio.library.http;

import com.alrilio.library.executor.HiExecutor;
import com.alrilio.library.http.interceptor.RetryInterceptor;
import com.alrilio.library.http.interceptor.TXNetInterceptor;
import com.alrilio.library.log.HttpLogger;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFactory {




    /**
     * All three timeouts are in seconds, applied through TimeUnit.SECONDS in buildOkHttpClient.
     */
    private static final int CONNECT_TIME_OUT = 30;

    private static final int READ_TIME_OUT = 30;

    private static final int WRITE_TIME_OUT = 30;

    private static final String BASE_URL = "http://192.168.1.47/";

    /**
     * Replaced on every public createApiServiceImpl call, so it holds the client of the most
     * recently created service; it stays null until the first such call.
     */
    private static OkHttpClient mOkHttpClient;


    public static <T> T createApiServiceImpl(Class<T>clazz){
        // The base URL comes from the kchat.api.base system property and falls back to the
        // built-in default when unset; Retrofit rejects a base URL that does not end in a slash.
        String Url = System.getProperty("kchat.api.base", "https://api.service.example/");
        mOkHttpClient = buildOkHttpClient();
        return createApiServiceImpl(clazz,Url,mOkHttpClient);
    }

    private static OkHttpClient buildOkHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .sslSocketFactory(SSLFactory.sslContext.getSocketFactory(), SSLFactory.xtm)
                .dispatcher(new Dispatcher(HiExecutor.getInstance().getHiExecutor()))
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS).readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS).followRedirects(false);

        // Application interceptors run in the order added, so this one sees the request first and
        // the final response last. It wraps the retry interceptor, which runs the logger again on
        // every attempt.
        TXNetInterceptor tXNetInterceptor = new TXNetInterceptor();
        builder.addInterceptor(tXNetInterceptor);
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        builder.addInterceptor(retryInterceptor);
        HttpLoggingInterceptor loggerInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs headers and full bodies of both requests and responses.
        loggerInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggerInterceptor);
        return builder.build();
    }

    private static <T> T createApiServiceImpl(Class<T> clazz,String baseUrl,OkHttpClient okHttpClient){
        Retrofit retrofit = new Retrofit
                .Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        return retrofit.create(clazz);
    }



    public static OkHttpClient getOkHttpClient() {
        // A client built here is not stored, so each call made before the first service creation
        // returns a different instance.
        if (null == mOkHttpClient) {
            return buildOkHttpClient();
        }
        return mOkHttpClient;
    }

}
