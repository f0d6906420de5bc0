/*
 * Sends each line produced by OkHttp's logging interceptor to Logger.d under the tag HttpLogger.
 */
package com.alrilio.library.log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Logger.d("HttpLogger", message);
    }
}
