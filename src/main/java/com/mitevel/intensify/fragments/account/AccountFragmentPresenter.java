/*
 * Sits between the account screen's View and ApiController. Each method builds a small request
 * object, wraps it with RequestGenerator together with StorageManager.prepareLoginAuthData, and
 * hands it to ApiCall.send with the View as the progress view. Prize answers go back to the View.
 * Gift card answers go to a callback passed with each call, so the caller picks who receives them.
 * The user id comes from the stored USER_ID when each request is built, so these calls rely on a
 * login having stored it, as LoginActivity.storeLogin does.
 */
package com.mitevel.intensify.fragments.account;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.giftMoney.GiftCardValueResponse;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.model.profile.PrizesResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Account screen calls: prizes list and claim, gift card value and transfer. Each goes out with
 * the stored auth data; result 1 is success, anything else hands the server's message on.
 */
public class AccountFragmentPresenter {

    public static final String TAG = "AccountFragmentPresenter";

    /**
     * Set once: the same View receives the results and drives the loader for every call.
     */
    private final View view;

    public AccountFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        // Only delegates to the View; no server call is made.
        view.setLayoutData();
    }

    public void loadPrizesList() {
        try {
            LoginData data = new LoginData();
            data.setApp_user_id(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID));
            // The data carries only the user id; on success the View gets the parsed
            // PrizesResponse, on failure a message.
            ApiCall.send(TAG, view, ApiController.getInstance()::loadPrizes, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), view::loadPrizesListSuccess, view::loadPrizesListFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadPrizesList ", e);
        }
    }

    public void claimPrize(String itemListId, String itemSpecOfferId) {
        try {
            ClaimRequest data = new ClaimRequest();
            data.app_user_id = StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID);
            data.item_list_id = itemListId;
            data.spec_offer_id = itemSpecOfferId;
            // On success only the server's message reaches the View, not the whole response.
            ApiCall.send(TAG, view, ApiController.getInstance()::claimPrize, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), response -> view.claimPrizeSuccess(response.getMsg()), view::claimPrizeFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "claimPrize ", e);
        }
    }

    public void getGiftCardValueInfo(String locationId, String pin, String serial, final GiftCardValueInfoCallback callback) {
        try {
            // Results go to the callback rather than the View, while the loader is still driven by
            // the View.
            ApiCall.send(TAG, view, ApiController.getInstance()::getGiftCardValue, RequestGenerator.createRequest(new GiftCardRequest(locationId, pin, serial), StorageManager.getInstance().prepareLoginAuthData(), true), callback::getGiftCardValueInfoSuccess, callback::getGiftCardValueInfoFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getGiftCardValueInfo ", e);
        }
    }

    public void transferGiftCardValue(String locationId, String pin, String serial, final GiftCardValueTransferCallback callback) {
        try {
            ApiCall.send(TAG, view, ApiController.getInstance()::transferGiftCardValue, RequestGenerator.createRequest(new GiftCardRequest(locationId, pin, serial), StorageManager.getInstance().prepareLoginAuthData(), true), callback::transferGiftCardValueSuccess, callback::transferGiftCardValueFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "transferGiftCardValue ", e);
        }
    }

    /** Data of the claim call. */
    static class ClaimRequest {
        String app_user_id;
        String item_list_id;
        /**
         * Filled from claimPrize's itemSpecOfferId argument.
         */
        String spec_offer_id;
    }

    /** Data of the gift card value and transfer calls. */
    static class GiftCardRequest {
        /**
         * Read when each request is constructed, so it holds whatever id is stored at that moment.
         */
        String app_user_id = StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID);
        String location_id;
        String pin;
        String serial;

        GiftCardRequest(String location_id, String pin, String serial) {
            this.location_id = location_id;
            this.pin = pin;
            this.serial = serial;
        }
    }

    /**
     * Extends ProgressView so that ApiCall can show and hide the loader on the same object that
     * receives the results.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void loadPrizesListSuccess(PrizesResponse response);

        void loadPrizesListFailure(String message);

        void claimPrizeSuccess(String message);

        void claimPrizeFailure(String message);

        void transferGiftCardValueSuccess(GiftCardValueResponse response);

        void transferGiftCardValueFailure();
    }

    /**
     * Kept apart from View so that an object other than the View can receive the gift card value
     * answers.
     */
    public interface GiftCardValueInfoCallback {
        void getGiftCardValueInfoSuccess(GiftCardValueResponse response);

        void getGiftCardValueInfoFailure(String message);
    }

    public interface GiftCardValueTransferCallback {
        void transferGiftCardValueSuccess(GiftCardValueResponse response);

        void transferGiftCardValueFailure(String message);
    }
}
