// Stands in for the beacon maker's cloud plugin function com.estimote.cloud_plugin.api.createRestApi: a Retrofit service
// (Gson, RxJava2) sending the app id and token (basic auth) and the sdk and device info with each call. The system property
// estimote.cloud.url, when set, replaces the base URL (e.g. http://localhost:18080/ for the cloud replacement).
package com.estimote.cloud_plugin.api

import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

const val CLOUD_URL_PROPERTY = "estimote.cloud.url"

fun <T> createRestApi(api: Class<T>, baseUrl: String, appId: String, appToken: String, sdkInfo: SdkInfo, deviceInfo: String): T {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .header("Authorization", Credentials.basic(appId, appToken))
            .header("User-Agent", "${sdkInfo.name}/${sdkInfo.version} ($deviceInfo)")
            .build())
    }.build()
    return Retrofit.Builder()
        .baseUrl(System.getProperty(CLOUD_URL_PROPERTY) ?: baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(api)
}
