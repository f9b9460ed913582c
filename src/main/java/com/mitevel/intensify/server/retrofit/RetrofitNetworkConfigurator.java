/*
 * Lazily builds one Retrofit instance and its OkHttp client and caches them in static fields, so
 * every later getRetrofit call returns the same objects. The client runs a connectivity check that
 * broadcasts a no-internet action, then the app's request, header and logging interceptors, then
 * an HTTP logger. Responses go through converters from a lenient Gson and from the scalars
 * factory. getInstance gives access to cancelAllRequests, which cancels the shared client's queued
 * and running calls.
 */
package com.mitevel.intensify.server.retrofit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.server.interceptors.HeaderInterceptor;
import com.mitevel.intensify.server.interceptors.LoggingInterceptor;
import com.mitevel.intensify.server.interceptors.NetworkConnectionInterceptor;
import com.mitevel.intensify.server.interceptors.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitNetworkConfigurator {

    private static RetrofitNetworkConfigurator instance;

    private static Retrofit retrofit = null;
    private static OkHttpClient okHttpClient = null;
    private static Gson gson = null;

    public static synchronized RetrofitNetworkConfigurator getInstance() {
        if (instance == null) {
            instance = new RetrofitNetworkConfigurator();
            gson = getGson();
        }
        return instance;
    }

    /**
     * Only the first call builds anything; later calls ignore their context. The base URL comes
     * from the application context's url_root string, and Retrofit asks converter factories in the
     * order they were added.
     */
    public static Retrofit getRetrofit(Context context) {
        if (retrofit == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = setUpHttpLogging();
            retrofit = new Retrofit.Builder()
                    .client(getOkHttpClient(httpLoggingInterceptor, context))
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl(IntensifyApp.getInstance().getApplicationContext().getString(R.string.url_root))
                    .build();
        }
        return retrofit;
    }

    /**
     * Interceptors run in the order added, so the connection check sees each call first and the
     * HTTP logger sees it last, after the request and header interceptors have run.
     */
    private static OkHttpClient getOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, Context context) {
        if (okHttpClient == null) {
            final NetworkConnectionInterceptor connectionInterceptor = new NetworkConnectionInterceptor() {
                @Override
                public void onInternetUnavailable() {
                    // Broadcasts through the application object, so no Activity context is needed
                    // when the interceptor invokes this hook.
                    Intent networkStateChange = new Intent().setAction(AppData.BROADCAST_KEY_NO_INTERNET_NETWORK_LISTENER);
                    IntensifyApp.getInstance().sendBroadcast(networkStateChange);
                }
            };
            okHttpClient = new OkHttpClient.Builder()
                    .cache(null)

                    .readTimeout(120L, TimeUnit.SECONDS)
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .addInterceptor(connectionInterceptor)
                    .addInterceptor(new RequestInterceptor())
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .addInterceptor(httpLoggingInterceptor)
                    .build();
        }
        return okHttpClient;
    }

    private static HttpLoggingInterceptor setUpHttpLogging() {
        // Writes each line at info level under the tag "HTTP"; no setLevel call is made, so the
        // interceptor keeps its default level.
        return new HttpLoggingInterceptor(message -> Log.i("HTTP", message));
    }

    private static Gson getGson() {
        if (gson == null) {
            // Lenient mode lets Gson accept JSON that strict parsing would reject, such as
            // unquoted names.
            gson = new GsonBuilder().setLenient().create();
        }
        return gson;
    }

    /**
     * Does nothing if no getRetrofit call has built the client yet.
     */
    public void cancelAllRequests() {
        if (okHttpClient != null) {
            okHttpClient.dispatcher().cancelAll();
        }
    }
}
