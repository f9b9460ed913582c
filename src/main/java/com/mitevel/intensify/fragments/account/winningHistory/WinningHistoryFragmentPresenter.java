/*
 * Fetches the logged-in user's winning history for a View. loadWinningHistory puts the stored user
 * id into a LoginData, builds a request with the stored login auth data, and sends it through
 * ApiCall. ApiCall shows the view's loader, passes a result-1 reply to loadWinningHistorySuccess,
 * and passes any other reply's message to loadWinningHistoryFailure.
 */
package com.mitevel.intensify.fragments.account.winningHistory;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.model.winning.WinningHistoryResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Loads the prizes the user has won or claimed.
 */
public class WinningHistoryFragmentPresenter {

    public static final String TAG = "WinningHistoryFragmentPresenter";

    private final View view;

    public WinningHistoryFragmentPresenter(View view) {
        this.view = view;
    }

    /**
     * Only forwards to the view, which does its own list setup.
     */
    public void setLayout() {
        view.setLayoutData();
    }

    public void loadWinningHistory() {
        try {
            LoginData data = new LoginData();
            // The user id comes from the stored USER_ID key.
            data.setApp_user_id(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID));
            // The reply becomes a WinningHistoryResponse through ApiCall's unchecked cast when it
            // reaches the success method reference.
            ApiCall.send(TAG, view, ApiController.getInstance()::loadWinningHistory, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), view::loadWinningHistorySuccess, view::loadWinningHistoryFailure);
        } catch (Exception e) {
            // An exception while building the request is only logged at VERBOSE, so the view gets
            // neither callback.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadWinningHistory ", e);
        }
    }

    /**
     * Extends ApiCall.ProgressView so ApiCall can show and hide the loader around the call.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void loadWinningHistorySuccess(WinningHistoryResponse response);

        void loadWinningHistoryFailure(String message);
    }
}
