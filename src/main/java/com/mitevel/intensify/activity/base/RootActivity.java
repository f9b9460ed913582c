/*
 * Gives every screen built on it three shared behaviours. A receiver shows the no-internet dialog
 * when a request broadcasts that the network is missing. A local logout wipes session state and
 * restarts the task at SplashActivity. A POS link call ties the stored user to the POS.
 * connectUserToPOS can end in logoutLocally when the server reports an account data error, so both
 * paths meet at the same splash restart. connectivityLostReceiver is only declared here and shows
 * nothing until something registers it for that action.
 */
package com.mitevel.intensify.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.activity.splash.SplashActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.BaseResponse;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

/**
 * Base of the app's activities: the lost-connection dialog, local logout and linking the user to
 * the POS.
 */
public class RootActivity extends AppCompatActivity {

    public static final String TAG = "RootActivity";

    protected ConnectivityLostReceiver connectivityLostReceiver;

    /**
     * Wipes the stored session and restarts at the splash screen in a new task.
     */
    public void logoutLocally() {
        try {
            // Stored data, the fragment stack and the action bar state are all cleared before the
            // restart, so the new task starts with none of the old user's state left in these
            // holders.
            StorageManager.getInstance().clearAll();
            FragmentSetter.clearStack();
            ActionBarManager.clear();
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so
            // Back cannot return to a logged-in screen. SplashActivity then reloads the app
            // parameters and picks its next screen from StorageManager.isLoggedIn.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "logoutLocally ", e);
        }
    }

    /**
     * Links the logged-in user to the POS and reloads the profile so its POS identity is current;
     * during a purchase a refusal is shown to the user.
     */
    protected void connectUserToPOS(final boolean activeFlowPayment) {
        try {
            LoginData loginData = new LoginData();
            loginData.setApp_user_id(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID));
            // The request carries the stored USER_ID as data plus the stored login auth data, so
            // it only makes sense after a login has saved both.
            ApiController.getInstance().connectUserToPos(RequestGenerator.createRequest(loginData, StorageManager.getInstance().prepareLoginAuthData(), true), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    BaseResponse response = (BaseResponse) result;
                    // Three outcomes. Result 1 refreshes the profile. Any other result whose
                    // message equals ACCOUNT_DATA_ERROR, ignoring case, logs out locally. Anything
                    // else shows a toast only when activeFlowPayment is true and the message is
                    // non-empty, so outside a payment a refusal passes silently.
                    if (response.getResult() == 1) {
                        CommonActionsManager.getInstance().refreshUserProfileData(RootActivity.this);
                    } else if (response.getMsg() != null && response.getMsg().equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                        logoutLocally();
                    } else if (activeFlowPayment && response.getMsg() != null && !response.getMsg().isEmpty()) {
                        Utility.showToast(response.getMsg());
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "connectUserToPOS ", e);
        }
    }

    /**
     * A request found no network (AppData.BROADCAST_KEY_NO_INTERNET_NETWORK_LISTENER): the
     * no-internet dialog is shown.
     */
    public class ConnectivityLostReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check ignores other broadcasts, and isFinishing keeps the dialog from
            // being opened on an activity that is already closing.
            if (AppData.BROADCAST_KEY_NO_INTERNET_NETWORK_LISTENER.equals(intent.getAction()) && !isFinishing()) {
                DialogManager.getInstance(RootActivity.this).noInternetDialog();
            }
        }
    }
}
