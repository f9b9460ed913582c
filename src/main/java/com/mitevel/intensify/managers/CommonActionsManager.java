/*
 * Runs shared server calls through one lazily created instance and applies their results to
 * app-wide state. Each method builds a request model, wraps it with RequestGenerator, passes it to
 * ApiController and handles the reply in an OnResponseCallback. A profile refresh stores the user
 * and language, or on an account data error wipes local state and restarts at the splash screen.
 * App parameters go into LocalCacheData and the language lists, and promotions are handed to a
 * CommonActionsListener. Exceptions thrown while building or sending a request are logged and
 * swallowed, so callers never get an error from these methods.
 */
package com.mitevel.intensify.managers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.activity.splash.SplashActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.model.appParameters.AppParamsCollection;
import com.mitevel.intensify.model.appParameters.AppParamsRequest;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.model.login.LoginResponse;
import com.mitevel.intensify.model.promotion.PromotionRequest;
import com.mitevel.intensify.model.promotion.PromotionResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

public class CommonActionsManager {

    public static final String TAG = CommonActionsManager.class.getSimpleName();
    private static CommonActionsManager instance = null;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static CommonActionsManager getInstance() {
        if (instance == null) {
            instance = new CommonActionsManager();
        }
        return instance;
    }


    /**
     * Asks the server for the stored user's profile, signed with the login auth data. A reply with
     * result 1 replaces the stored user data and language, then broadcasts a points refresh. A
     * reply whose message matches ACCOUNT_DATA_ERROR, ignoring case, logs the user out. The
     * activity is used only to start the splash screen and is then finished, so it must still be
     * usable when the reply arrives.
     */
    public void refreshUserProfileData(final Activity activity) {
        try {
            LoginData loginData = new LoginData();
            loginData.setApp_user_id(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID));
            ApiController.getInstance().refreshUserProfileData(RequestGenerator.createRequest(loginData, StorageManager.getInstance().prepareLoginAuthData(), true), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    LoginResponse response = (LoginResponse) result;
                    if (response != null) {
                        if (response.getResult() == 1) {
                            if (response.getUser_data() != null) {
                                StorageManager.getInstance().storeUserData(response.getUser_data());
                                // Reads the language back from the stored user data, so it depends
                                // on storeUserData having run on the line above.
                                String lang_code = StorageManager.getInstance().getUserData().getLanguage_code();
                                LanguageManager.getInstance().saveLanguage(lang_code);
                            }
                            //update points value in fragments
                            Intent intent = new Intent().setAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
                            // This broadcast goes out on every result-1 reply, even one that
                            // carries no user data.
                            IntensifyApp.getInstance().sendBroadcast(intent);
                        }else if (response.getMsg() != null && !response.getMsg().isEmpty() && response.getMsg().equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)){
                            //Invalid user id , and auth is invalid so clear cache and start login
                            StorageManager.getInstance().clearAll();
                            FragmentSetter.clearStack();
                            ActionBarManager.clear();
                            Intent intent = new Intent(activity, SplashActivity.class);
                            // CLEAR_TASK only takes effect together with NEW_TASK; together they
                            // drop every activity of the current task, so Back cannot return to
                            // screens of the rejected session.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        } catch (Exception ex) {
            // Logs at VERBOSE level and returns normally, so the caller cannot tell that the
            // refresh was never sent.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "refreshUserProfileData ", ex);
        }
    }


    /**
     * Fetches app parameters and, for any non-null reply, caches the collection and rebuilds the
     * language lists; unlike the other two calls, no result code is checked here.
     */
    public void getAppParameters(AppParamsRequest request) {
        try {
            ApiController.getInstance().getAppParametersApiCall(RequestGenerator.createRequest(request), new OnResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    if (object != null) {
                        AppParamsCollection collection = (AppParamsCollection) object;
                        LocalCacheData.getInstance().setAppParamsCollection(collection);
                        // Runs after the cache is set, so anything these language calls read from
                        // LocalCacheData sees the new collection.
                        LanguageManager.getInstance().updateLanguageList();
                        LanguageManager.getInstance().setLanguageListFromAppData();
                        //set code type sp key to check on login
                        StorageManager.getInstance().setSpKey(LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.APPLICATION_CODE_TYPE.value()), AppData.SP_KEY.CODE_TYPE);
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getAppParameters ", ex);
        }
    }

    /**
     * Requests the promotion list for the profile tab, scoped to the selected location when one
     * exists; with no selected location the request goes out with no location id set. Results
     * reach the listener, which may be null.
     */
    public void getListPromotions(final CommonActionsListener commonActionsListener) {
        PromotionRequest listTypeRequest = new PromotionRequest();
        try {
            if (StorageManager.getInstance().getSelectedLocation() != null) {
                // If this conversion of the stored location id throws, the catch below only logs
                // it, no request is sent and the listener gets no callback.
                listTypeRequest.setLocation_id(Integer.valueOf(StorageManager.getInstance().getSelectedLocation().getLocation_id()));
            }
            listTypeRequest.setTab(AppData.TAB_VALUE_PROFILE);
            ApiController.getInstance().getPromotionsList(RequestGenerator.createRequest(listTypeRequest), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    PromotionResponse response = (PromotionResponse) result;
                    // A null response gives the listener no callback; a network failure gives a
                    // failure without a message.
                    if (response != null && response.getResult() == 1) {
                        if (commonActionsListener != null) {
                            commonActionsListener.onPromotionSuccess(response);
                        }
                    } else if (commonActionsListener != null && response != null) {
                        commonActionsListener.onPromotionFailure(response.getMsg());
                    }
                }

                @Override
                public void onFailure() {
                    if (commonActionsListener != null) {
                        commonActionsListener.onPromotionFailure(null);
                    }
                }
            });
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getListPromotions ", ex);
        }
    }

    /**
     * Receives promotion results: success only for result 1, failure with the server message, or
     * with null when the call itself failed.
     */
    public interface CommonActionsListener {
        void onPromotionSuccess(PromotionResponse response);

        void onPromotionFailure(String message);
    }


}
