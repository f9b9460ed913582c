/*
 * Writes one log entry per request, giving its method and URL, then passes the request on
 * unchanged.
 */
package com.mitevel.intensify.server.interceptors;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records each request's method and URL in the app log.
 */
public class RequestInterceptor implements Interceptor {

    public static final String TAG = "RequestInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logged before proceed, so requests that later fail or throw still appear in the log.
        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .addRequestInfo(LogUtil.DEBUG, TAG, request.method() + " " + request.url(), null);
        return chain.proceed(request);
    }
}
