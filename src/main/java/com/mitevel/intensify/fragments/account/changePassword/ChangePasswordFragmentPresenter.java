/*
 * Sends the password change for the stored user id, with the login auth data prepared from storage
 * when the request is built. After a success it saves the new password in storage and only then
 * tells the view. Any exception while building or sending is logged at verbose level and leaves
 * the view without a callback.
 */
package com.mitevel.intensify.fragments.account.changePassword;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Changes the password of the app's own account; on success the stored password (sent in every
 * auth_data) becomes the new one.
 */
public class ChangePasswordFragmentPresenter {

    public static final String TAG = "ChangePasswordFragmentPresenter";

    private final View view;

    public ChangePasswordFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public void changePassword(String oldPassword, final String newPassword) {
        try {
            PasswordRequest data = new PasswordRequest();
            data.app_user_id = StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID);
            data.old_password = oldPassword;
            data.new_password = newPassword;
            ApiCall.send(TAG, view, ApiController.getInstance()::changeUserPasswordApi, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), response -> {
                // The stored password is replaced only after the server accepts the change, so a
                // failed call leaves it as it was. Because it is stored before the view is told,
                // anything the view starts next already sees the new value.
                StorageManager.getInstance().setSpKey(newPassword, AppData.SP_KEY.PASSWORD);
                view.changePasswordSuccess(response.getMsg());
            }, view::changePasswordFailure);
        } catch (Exception e) {
            // An exception ends here with only a log entry: the view gets neither callback, and
            // any progress it shows is not reset by this method.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "changePassword ", e);
        }
    }

    /** Data of the change password call. */
    static class PasswordRequest {
        String app_user_id;
        String old_password;
        String new_password;
    }

    /**
     * Extending ProgressView lets ApiCall show and hide progress on the same view that gets the
     * results.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void changePasswordSuccess(String message);

        void changePasswordFailure(String message);
    }
}
