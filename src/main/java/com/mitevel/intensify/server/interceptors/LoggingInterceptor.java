/*
 * Times each call from the moment it enters this interceptor until its response comes back. It
 * then logs the URL, the elapsed milliseconds and the HTTP status code through LogUtil.
 */
package com.mitevel.intensify.server.interceptors;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records each answer's status code and duration in the app log.
 */
public class LoggingInterceptor implements Interceptor {

    public static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Taken before proceed, so the time includes every later interceptor and the network round
        // trip.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates, so 2,700,000 ns is logged as 2 ms; if proceed throws,
        // nothing is logged.
        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .addServerStatusCode(LogUtil.DEBUG, TAG, request.url() + " in " + (System.nanoTime() - start) / 1000000 + " ms", response.code());
        return response;
    }
}
