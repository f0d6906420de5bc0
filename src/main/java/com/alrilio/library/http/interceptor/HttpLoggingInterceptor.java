/*
 * Logs each request's method, URL and body, then the response status, round-trip time and body,
 * all under one tag through Logger. intercept reads the request body with getRequestInfo before
 * proceeding and times chain.proceed in nanoseconds. It then reads the whole response body into
 * memory, so it must rebuild the response with a new body for later consumers.
 */
package com.alrilio.library.http.interceptor;

import com.alrilio.library.log.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class HttpLoggingInterceptor implements Interceptor {
    private static final  String TAG = "VivaNetwork";
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Logger.d(TAG,">>>>>>>>>>>>>>>> SENT  " + request.method() +"  >>>>>>>>>>>>>>>>\n" +
                request.url()+"\n");
        Logger.d(TAG,">>>>>>>>>>>>> params >>>>>>>>>>>>> " + getRequestInfo(request));
        Logger.d(TAG,">>>>>>>>>>>>>>>>   SENT  END   >>>>>>>>>>>>>>>>\n\n\n ");

        // Timing starts after request logging, so it covers the rest of the chain and the network
        // but not the logging itself.
        long t1 = System.nanoTime();

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // Nanoseconds are converted to whole milliseconds with truncation, so a call of 1,500,000
        // ns logs as 1ms.
        long time = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

        ResponseBody responseBody = response.body();
        String rBody ="";
        if(responseBody!=null){
            // string() reads the entire body and closes it, so large or streaming bodies are fully
            // buffered here.
            rBody = responseBody.string();
        }

        Logger.d(TAG,"<<<<<<<<<<<<<<<< RECEIVED  " + request.method() + "  Response <<<<<<<<<<<<<<<<\n" +
                request.url()+"\n");

        Logger.d(TAG,"HTTP code:" + response.code() + "    " + time + "ms" + "    ");
        // Reports the length the body declares, which is -1 when unknown; a missing body logs 0.
        Logger.d(TAG,"ContentLength:  " + (responseBody!=null?responseBody.contentLength():0) + " Bytes");

        Logger.d(TAG,"----------------");

        Logger.d(TAG,rBody);
        // the body was consumed above, so hand a fresh copy downstream
        MediaType mediaType = responseBody!=null?responseBody.contentType():null;
        return response.newBuilder()
                .body(ResponseBody.create(mediaType,rBody!=null?rBody:""))
                .build();


    }

    //获取请求信息
    private String getRequestInfo(Request request) {

        // Returns an empty string for a null request, for a request with no body such as a GET, or
        // when the body fails to write.
        String result = "";

        if (request == null) {

            return "";
        }

        RequestBody requestBody = request.body();

        if (requestBody == null) {

            return "";
        }

        try {

            Buffer buffer = new Buffer();

            // Writing into a separate Buffer leaves the original RequestBody in place for the real
            // call, provided the body can be written more than once.
            requestBody.writeTo(buffer);

            // The bytes are decoded as UTF-8 whatever content type the body declares.
            result = buffer.readString(Charset.forName("utf-8"));

        } catch (IOException e) {

            e.printStackTrace();
        }

        return result;
    }
}
