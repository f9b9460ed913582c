/*
 * Sends the gift-screen requests: loading the contests of the selected location and applying for
 * one contest. Each method builds a small map, wraps it with the login auth data through
 * RequestGenerator.createRequest and passes it to ApiCall.call with the view's success and failure
 * methods. An exception while building the request is only logged, so the view then gets neither
 * callback.
 */
package com.mitevel.intensify.fragments.gift;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.gift.GiftResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class GiftFragmentPresenter {

    public static final String TAG = "GiftFragmentPresenter";
    private View view;

    public GiftFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    /**
     * The contests of the selected location, for the logged-in user.
     */
    public void loadGifts() {
        try {
            Map<String, Object> data = new HashMap<>();
            // The location is read at call time, so a reload after a location change uses the new
            // one.
            data.put("location_id", StorageManager.getInstance().getLocationId());
            ApiCall.call(TAG, view, ApiController.getInstance()::loadGifts, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), view::loadGiftsSuccess, view::loadGiftsFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadGifts ", e);
        }
    }

    public void applyForContest(int contestId) {
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("contest_id", contestId);
            // The contest id comes from the tapped card; the server's reply message reaches the
            // view through applyForContestSuccess.
            ApiCall.call(TAG, view, ApiController.getInstance()::applyForContest, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), view::applyForContestSuccess, view::applyForContestFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "applyForContest ", e);
        }
    }

    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void loadGiftsSuccess(GiftResponse giftResponse);

        void loadGiftsFailure();

        void applyForContestSuccess(GiftResponse giftResponse);

        void applyForContestFailure();
    }
}
