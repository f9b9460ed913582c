/*
 * Runs the edit profile calls against the server, each signed with the login auth data. Every
 * outcome is mapped to one of a pair of view callbacks, one for success and one for failure. A
 * profile save counts as failed when the response has no user data, even if the call itself
 * succeeded. The settings call tells the view whether it was a load or a save, so one callback can
 * serve both. Loading the app parameters is handed to CommonActionsManager without any view
 * callback. Exceptions while building or sending a request are only logged.
 */
package com.mitevel.intensify.fragments.account.editAccount;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParamsRequest;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.model.login.LoginResponse;
import com.mitevel.intensify.model.register.RegisterRequest;
import com.mitevel.intensify.model.settings.SettingsResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Edit profile calls: save the profile, load or save the notification settings, reload the app
 * parameters and log out. Result 1 is success, anything else hands the server's message on.
 */
public class EditAccountFragmentPresenter {

    public static final String TAG = "EditAccountFragmentPresenter";

    private final View view;

    public EditAccountFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public void saveProfileDetails(RegisterRequest request) {
        try {
            // The caller's RegisterRequest is sent as it is; this presenter adds only the auth
            // data.
            ApiCall.send(TAG, view, ApiController.getInstance()::updateUserProfile, RequestGenerator.createRequest(request, StorageManager.getInstance().prepareLoginAuthData(), true), (LoginResponse response) -> {
                // A successful call without user_data is reported as a failure with the server's
                // message, so the view's success path can rely on getUser_data being present.
                if (response.getUser_data() != null)
                    view.saveProfileDetailsSuccess(response);
                else
                    view.saveProfileDetailsFailure(response.getMsg());
            }, view::saveProfileDetailsFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "saveProfileDetails ", e);
        }
    }

    /**
     * commit false only loads the user's settings; true saves value (1 on, 0 off) for the
     * message type and answers with the settings as saved.
     */
    public void loadAndSaveSettings(final boolean commit, String msgTypeId, int value) {
        try {
            SettingsRequest data = new SettingsRequest();
            data.app_user_id = StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID);
            // The flag is sent as a number, 1 for true and 0 for false. msgTypeId and value are
            // sent on loads too, with whatever the caller passed.
            data.commit = commit ? 1 : 0;
            data.msg_type_id = msgTypeId;
            data.value = value;
            // commit is passed back so the view knows whether this answer follows a load or a
            // save, for example commit true after turning a type off with value 0.
            ApiCall.send(TAG, view, ApiController.getInstance()::loadAndSaveSettings, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), (SettingsResponse response) -> view.loadAndSaveSettingsSuccess(response, commit), view::loadAndSaveSettingsFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadAndSaveSettings ", e);
        }
    }

    public void getAppParams(AppParamsRequest request) {
        // This call shows no progress on the view and reports nothing back to it.
        CommonActionsManager.getInstance().getAppParameters(request);
    }

    public void logout() {
        try {
            LoginData data = new LoginData();
            data.setApp_user_id(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID));
            // The logout response body is ignored, and only success or failure reaches the view;
            // nothing in storage is cleared here.
            ApiCall.send(TAG, view, ApiController.getInstance()::logout, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), response -> view.logoutSuccess(), view::logoutFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "logout ", e);
        }
    }

    /** Data of the settings call. */
    static class SettingsRequest {
        String app_user_id;
        /**
         * commit and value are sent as numbers, not booleans.
         */
        int commit;
        String msg_type_id;
        int value;
    }

    /**
     * Each call has its own failure callback, so the page can react to each one differently.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void saveProfileDetailsSuccess(LoginResponse loginResponse);

        void saveProfileDetailsFailure(String message);

        void loadAndSaveSettingsSuccess(SettingsResponse settingsResponse, boolean commit);

        void loadAndSaveSettingsFailure(String message);

        void logoutSuccess();

        void logoutFailure(String message);
    }
}
