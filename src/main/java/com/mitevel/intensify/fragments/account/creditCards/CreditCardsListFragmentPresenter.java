/*
 * Runs the two saved card calls for the signed in user and hands their results to the view.
 * Listing sends the user id from the stored user data; removal sends the id stored under USER_ID
 * together with the card's payment token id. Both calls sign with the login auth data and report
 * failures through the view's requestFailure. An exception while building or sending a request is
 * only logged, so the view gets no callback.
 */
package com.mitevel.intensify.fragments.account.creditCards;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsRequest;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Saved credit cards: list them and remove one.
 */
public class CreditCardsListFragmentPresenter {

    public static final String TAG = "CreditCardsListFragmentPresenter";

    private final View view;

    public CreditCardsListFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public void getCreditCards() {
        try {
            GetUserCreditCardsRequest data = new GetUserCreditCardsRequest();
            // The user id here is read from the stored user data object, while removeCreditCard
            // reads the USER_ID key instead.
            data.setApp_user_id(StorageManager.getInstance().getUserData().getApp_user_id());
            // The response goes to the view unchanged, so a missing or empty card list is left to
            // the view to handle.
            ApiCall.send(TAG, view, ApiController.getInstance()::getUserSavedCreditCards, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), view::getCreditCardsSuccess, view::requestFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getCreditCards ", e);
        }
    }

    public void removeCreditCard(String paymentTokenId) {
        try {
            RemoveCardRequest data = new RemoveCardRequest();
            data.app_user_id = StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID);
            data.payment_token_id = paymentTokenId;
            // Only the server's message is passed on; the view reloads the list itself to show the
            // change.
            ApiCall.send(TAG, view, ApiController.getInstance()::removeUserSavedCreditCard, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), response -> view.removeCreditCardSuccess(response.getMsg()), view::requestFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "removeCreditCard ", e);
        }
    }

    /** Data of the remove card call. */
    static class RemoveCardRequest {
        String app_user_id;
        String payment_token_id;
    }

    /**
     * requestFailure is declared here so both calls can send their errors to the page's shared
     * failure handling.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void getCreditCardsSuccess(GetUserCreditCardsResponse response);

        void removeCreditCardSuccess(String message);

        void requestFailure(String message);
    }
}
