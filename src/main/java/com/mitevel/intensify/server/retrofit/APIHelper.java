/*
 * enqueueWithRetry wraps the caller's callback. Any HTTP response, whatever its status code,
 * passes straight through. Transport failures re-enqueue a clone until the retry budget is spent.
 */
package com.mitevel.intensify.server.retrofit;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Queues calls so that a failed one is sent again, as a clone, before the failure is reported.
 */
public class APIHelper {

    public static final String TAG = "APIHelper";

    public static <T> void enqueueWithRetry(Call<T> call, final int retryCount, final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            // Lives in the wrapper, and the same wrapper is reused for every clone, so the count
            // spans all attempts of one call.
            private int retries = 0;

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Post-increment: with retryCount 2, the first two failures retry and the third is
                // reported, for three attempts in all. A cancelled call is reported at once and
                // its attempt is not counted.
                if (!call.isCanceled() && retries++ < retryCount) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "retry " + retries + " of " + call.request().url(), null);
                    // A Retrofit Call can be run only once, hence the clone.
                    call.clone().enqueue(this);
                } else {
                    callback.onFailure(call, t);
                }
            }
        });
    }
}
