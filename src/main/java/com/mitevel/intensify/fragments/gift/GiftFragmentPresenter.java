package com.mitevel.intensify.fragments.gift;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.interfaces.OnResponseCallback;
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
            view.showProgressDialog(null);
            Map<String, Object> data = new HashMap<>();
            data.put("location_id", StorageManager.getInstance().getLocationId());
            ApiController.getInstance().loadGifts(RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        view.hideProgressDialog();
                        view.loadGiftsSuccess((GiftResponse) result);
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadGifts onSuccess ", e);
                    }
                }

                @Override
                public void onFailure() {
                    try {
                        view.hideProgressDialog();
                        view.loadGiftsFailure();
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadGifts onFailure ", e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadGifts ", e);
        }
    }

    public void applyForContest(int contestId) {
        try {
            view.showProgressDialog(null);
            Map<String, Object> data = new HashMap<>();
            data.put("contest_id", contestId);
            ApiController.getInstance().applyForContest(RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        view.hideProgressDialog();
                        view.applyForContestSuccess((GiftResponse) result);
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "applyForContest onSuccess ", e);
                    }
                }

                @Override
                public void onFailure() {
                    try {
                        view.hideProgressDialog();
                        view.applyForContestFailure();
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "applyForContest onFailure ", e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "applyForContest ", e);
        }
    }

    public interface View {
        void setLayoutData();

        void showProgressDialog(String msg);

        void hideProgressDialog();

        void loadGiftsSuccess(GiftResponse giftResponse);

        void loadGiftsFailure();

        void applyForContestSuccess(GiftResponse giftResponse);

        void applyForContestFailure();
    }
}
