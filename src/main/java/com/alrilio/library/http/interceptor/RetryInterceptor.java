/*
 * Sends a request again when its response is not successful, up to a count the caller gives in the
 * retry_max_num header, capped by MAX_RETRY_NUM. A request without that header, or with a value
 * that parses to zero or less, goes through once.
 */
package com.alrilio.library.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    public static final int MAX_RETRY_NUM = 5;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String maxRetryNumHeaderParam = request.header("retry_max_num");
        if (TextUtils.isEmpty(maxRetryNumHeaderParam)) {
            return chain.proceed(request);
        } else {
            int maxRetryTimes = 0;
            try {
                maxRetryTimes = Integer.parseInt(maxRetryNumHeaderParam);
            } catch (Exception e) {
                // an unparsable header value means no retry
            }


            // For example, a header of 3 allows up to 3 retries, four calls in all; 9 is capped to
            // 5, six calls; a non-numeric value stays at 0.
            maxRetryTimes = Math.min(maxRetryTimes, RetryInterceptor.MAX_RETRY_NUM);

            if (maxRetryTimes <= 0) {
                return chain.proceed(request);
            }

            int retryNum = 0;
            Response response = chain.proceed(request);
            // isSuccessful means a 2xx code. An IOException from proceed propagates at once, with
            // no further retries.
            while (!response.isSuccessful() && retryNum < maxRetryTimes) {
                retryNum++;
                // Each failed response is closed before the next attempt so its connection is
                // released.
                response.close();
                response = chain.proceed(request);
            }
            return response;
        }
    }
}
