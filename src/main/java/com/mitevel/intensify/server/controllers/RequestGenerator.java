/*
 * Builds POST bodies for the server. Each body carries a language code, a fixed client version
 * string, and the payload and/or auth object serialized to JSON by Gson. createRequest returns an
 * OkHttp form body that also includes platform JSON, choosing one of three layouts from the token
 * flag and whether data is null. createPlainTextRequest joins similar pairs into one
 * "key=value&key=value" string, without the platform field. Failures are logged through LogUtil
 * and turn into a null return, so callers must handle null. The private helpers fall back to
 * defaults when a lookup or conversion throws.
 */
package com.mitevel.intensify.server.controllers;

import android.os.Build;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.PostParams;
import com.mitevel.intensify.managers.LanguageManager;
import com.mitevel.intensify.model.Platform;
import com.mitevel.intensify.utils.LogUtil;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequestGenerator {

    public static final String TAG = "RequestGenerator";

    /**
     * Calls the full overload with no auth data and the token flag off, so the body holds the
     * language, version, data and platform fields. The inner method already catches its own errors
     * and returns null.
     */
    public static RequestBody createRequest(Object data) {
        try {
            return createRequest(data, null, false);
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "createRequest ", ex);
            return null;
        }
    }

    public static RequestBody createRequest(Object data, Object auth_data, boolean is_token_needed) {
        try {

            RequestBody formBody;
            // With no token the DATA field is always sent, as "{}" when data is null, and any
            // auth_data passed in is ignored.
            if (!is_token_needed) {
                formBody = new FormBody.Builder()
                        .add(PostParams.POST_PARAMS.LANG.value(), setParamsForLang())
                        .add(PostParams.POST_PARAMS.VERSION.value(), setParamsForVersion())
                        .add(PostParams.POST_PARAMS.DATA.value(), convertModelToJsonString(data))
                        .add(PostParams.POST_PARAMS.PLATFORM.value(), setPlatformParameters())
                        .build();
            } else if (data != null) {
                // Token needed and data present: both DATA and AUTH_DATA are sent, and a null
                // auth_data becomes "{}".
                formBody = new FormBody.Builder()
                        .add(PostParams.POST_PARAMS.LANG.value(), setParamsForLang())
                        .add(PostParams.POST_PARAMS.VERSION.value(), setParamsForVersion())
                        .add(PostParams.POST_PARAMS.DATA.value(), convertModelToJsonString(data))
                        .add(PostParams.POST_PARAMS.AUTH_DATA.value(), convertModelToJsonString(auth_data))
                        .add(PostParams.POST_PARAMS.PLATFORM.value(), setPlatformParameters())
                        .build();
            } else {
                // Token needed but no data: the DATA field is left out entirely rather than sent
                // as "{}".
                formBody = new FormBody.Builder()
                        .add(PostParams.POST_PARAMS.LANG.value(), setParamsForLang())
                        .add(PostParams.POST_PARAMS.VERSION.value(), setParamsForVersion())
                        .add(PostParams.POST_PARAMS.AUTH_DATA.value(), convertModelToJsonString(auth_data))
                        .add(PostParams.POST_PARAMS.PLATFORM.value(), setPlatformParameters())
                        .build();
            }
            return formBody;
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "createRequest ", ex);
            return null;
        }
    }

    /**
     * Order is LANG, VERSION, then AUTH_DATA only if the token flag is set, then DATA only if data
     * is non-null. There is no platform field. For example, with the token on and null data the
     * result is LANG=<language>&VERSION=2.4.2&AUTH_DATA=<json>, where the keys are the PostParams
     * values.
     */
    public static String createPlainTextRequest(Object data, Object auth_data, boolean is_token_needed) {
        try {
            String request = "";
            request = request + PostParams.POST_PARAMS.LANG.value() + "=" + setParamsForLang();
            request = request + "&" + PostParams.POST_PARAMS.VERSION.value() + "=" + setParamsForVersion();
            if (is_token_needed) {
                request = request + "&" + PostParams.POST_PARAMS.AUTH_DATA.value() + "=" + convertModelToJsonString(auth_data);
            }
            if (data != null) {
                request = request + "&" + PostParams.POST_PARAMS.DATA.value() + "=" + convertModelToJsonString(data);
            }
            return request;
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "createPlainTextRequest ", ex);
            return null;
        }
    }

    /**
     * A null model and a Gson failure both yield "{}", so a caller cannot tell a failed conversion
     * from an empty object.
     */
    private static String convertModelToJsonString(Object model) {
        String json = "{}";
        if (model != null) {
            try {
                json = new GsonBuilder().create().toJson(model);
            } catch (Exception e) {
                LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .add(Log.VERBOSE, TAG, "convertModelToJson ", e);
            }
        }
        return json;
    }

    /**
     * Falls back to "en" when LanguageManager throws.
     */
    private static String setParamsForLang() {
        try {
            return LanguageManager.getInstance().getLanguage();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setParamsForLang ", e);
            return "en";
        }
    }

    /**
     * The client version is fixed here and sent with every request from this class, so changing it
     * means editing this literal.
     */
    private static String setParamsForVersion() {
        return "2.4.2";
    }

    /**
     * The code is set before the try, so the JSON still says "android" even if reading the Build
     * fields fails. The device string is the manufacturer and model joined by one space.
     */
    private static String setPlatformParameters() {
        Platform platform = new Platform();
        platform.setCode("android");
        try {
            platform.setVersion(Build.VERSION.RELEASE);
            platform.setDevice(Build.MANUFACTURER
                    + " " + Build.MODEL);
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setPlatformParameters ", ex);
        }
        return convertModelToJsonString(platform);
    }
}
