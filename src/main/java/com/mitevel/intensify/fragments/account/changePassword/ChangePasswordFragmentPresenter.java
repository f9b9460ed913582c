package com.mitevel.intensify.fragments.account.changePassword;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.BaseResponse;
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
            view.showProgressDialog(null);
            ApiController.getInstance().changeUserPasswordApi(RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.hideProgressDialog();
                    BaseResponse response = (BaseResponse) result;
                    if (response.getResult() == 1) {
                        StorageManager.getInstance().setSpKey(newPassword, AppData.SP_KEY.PASSWORD);
                        view.changePasswordSuccess(response.getMsg());
                    } else
                        view.changePasswordFailure(response.getMsg());
                }

                @Override
                public void onFailure() {
                    view.hideProgressDialog();
                    view.changePasswordFailure(IntensifyApp.getInstance().getContextLocal().getString(R.string.unexpected_error));
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "changePassword ", e);
        }
    }

    /** Data of the change password call. */
    static class PasswordRequest {
        String app_user_id;
        String old_password;
        String new_password;
    }

    public interface View {
        void setLayoutData();

        void showProgressDialog(String message);

        void hideProgressDialog();

        void changePasswordSuccess(String message);

        void changePasswordFailure(String message);
    }
}
