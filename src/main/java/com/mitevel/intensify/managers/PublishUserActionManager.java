/*
 * Reports a user action to the server and applies the reply to local state. publishUserAction
 * builds a PublishRequest from the stored user, adds the stored login data, and sends it through
 * ApiController. In the callback it either adds the returned points to the stored user and
 * broadcasts a refresh, or, on an account-data error message, wipes local state and restarts at
 * the splash screen. A failed request changes nothing.
 */
package com.mitevel.intensify.managers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.activity.splash.SplashActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.model.login.User;
import com.mitevel.intensify.model.repertoire.PublishRequest;
import com.mitevel.intensify.model.repertoire.PublishResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

public class PublishUserActionManager {

    public static final String TAG = "PublishUserActionManager";

    private static PublishUserActionManager instance;

    public static PublishUserActionManager getInstance() {

        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new PublishUserActionManager();
        }

        return instance;
    }
    public void publishUserAction(final String action, final String addId, final String socNetworkType, final Activity context)
    {
        try
        {
            PublishRequest request = new PublishRequest();
            // Needs stored user data; if there is none, the exception is caught below and nothing
            // is sent.
            request.setApp_user_id(StorageManager.getInstance().getUserData().getApp_user_id()+"");
            request.setAdd_id(addId);
            request.setAction(action);
            request.setSocnetwork_type(socNetworkType);

            // The reply is handled in the callback, so the points update happens there rather than
            // before this method returns.
            ApiController.getInstance().publishUserAction(RequestGenerator.createRequest(request, StorageManager.getInstance().prepareLoginAuthData(), true), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    PublishResponse response = (PublishResponse)result;
                    if (response != null)
                    {
                        if (response.getResult() == 1)
                        {
                            // The returned points are added to the stored total; for example, 120
                            // stored plus 15 returned gives 135, and a negative value lowers it.
                            // The user is saved before the broadcast so listeners read the new
                            // total.
                            if (response.getPoints()!= 0) {
                                User user = StorageManager.getInstance().getUserData();
                                user.setPoints(StorageManager.getInstance().getUserData().getPoints() + response.getPoints());
                                StorageManager.getInstance().storeUserData(user);
                                Intent intent = new Intent().setAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
                                IntensifyApp.getInstance().sendBroadcast(intent);
                            }
                        }
                        else
                        {
                            if (response.getMsg() != null && !response.getMsg().isEmpty())
                            {
                                // Local storage, the fragment stack and the action bar are cleared
                                // before SplashActivity starts in a new, cleared task, and then
                                // the calling activity is finished.
                                if (response.getMsg().equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                                {
                                    StorageManager.getInstance().clearAll();
                                    FragmentSetter.clearStack();
                                    ActionBarManager.clear();
                                    Intent intent = new Intent(context, SplashActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    context.finish();
                                }
                            }
                        }
                    }
                }

                // Failures are ignored: nothing is logged and no state changes.
                @Override
                public void onFailure() {

                }
            });
        }
        catch (Exception ex)
        {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "publishUserAction ", ex);
        }
    }
}
