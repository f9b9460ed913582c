/*
 * Subclasses supply onInternetUnavailable. intercept checks connectivity through
 * ConnectivityManager before each request and otherwise passes the request on unchanged.
 */
package com.mitevel.intensify.server.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mitevel.intensify.IntensifyApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once when the device has no connected network, after telling
 * onInternetUnavailable.
 */
public abstract class NetworkConnectionInterceptor implements Interceptor {

    /**
     * Runs on whichever thread is executing the OkHttp call, just before the IOException is
     * thrown.
     */
    public abstract void onInternetUnavailable();

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isConnected()) {
            onInternetUnavailable();
            throw new IOException("No internet connection");
        }
        return chain.proceed(chain.request());
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) IntensifyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
