package com.mitevel.intensify.fragments.booking;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.model.BaseResponse;
import com.mitevel.intensify.model.booking.POSserviceRequest;
import com.mitevel.intensify.model.booking.POSserviceResponse;
import com.mitevel.intensify.model.hall.HallDetailsResponse;
import com.mitevel.intensify.model.hall.HallLayoutResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import okhttp3.RequestBody;

public class BookingFragmentPresenter {

    public static final String TAG = "BookingFragmentPresenter";
    private final View view;

    public BookingFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public void getHallDetails(long eventId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("event_id", eventId);
        send(TAG, view, ApiController.getInstance()::loadHallDetails, data, result -> view.getHallDetailsSuccess((HallDetailsResponse) result), view::getHallDetailsFailure);
    }

    public void getHallLayout(long eventId, long sectionGroupId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("event_id", eventId);
        data.put("section_group_id", sectionGroupId);
        send(TAG, view, ApiController.getInstance()::loadHallLayout, data, result -> view.getHallLayoutSuccess((HallLayoutResponse) result), view::getHallLayoutFailure);
    }

    public void createBookingEventCall(POSserviceRequest request) {
        send(TAG, view, ApiController.getInstance()::createBookingEvent, request, result -> {
            POSserviceResponse response = (POSserviceResponse) result;
            view.createBookingEventSuccess(response.getBooking_id(), response.getCommon_name());
        }, view::createBookingEventFailure);
    }

    /**
     * Sends one purchase call (booking, concessions, payment presenters share it): shows the
     * inline loader (unless view is null), hands a reply with result 1 to onResult, or the reply's
     * message (a general error text when the call fails) to onError.
     */
    public static void send(final String tag, final ProgressView view, BiConsumer<RequestBody, OnResponseCallback> api,
                            Object data, final Consumer<Object> onResult, final Consumer<String> onError) {
        try {
            if (view != null)
                view.showProgressDialog(null);
            api.accept(RequestGenerator.createRequest(data), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        if (view != null)
                            view.hideProgressDialog();
                        BaseResponse response = (BaseResponse) result;
                        if (response.getResult() == 1)
                            onResult.accept(result);
                        else
                            onError.accept(response.getMsg());
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, tag, "onSuccess ", e);
                    }
                }

                @Override
                public void onFailure() {
                    try {
                        if (view != null)
                            view.hideProgressDialog();
                        onError.accept(IntensifyApp.getInstance().getContextLocal().getString(R.string.unexpected_error));
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, tag, "onFailure ", e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, tag, "send ", e);
        }
    }

    public interface ProgressView {
        void showProgressDialog(String message);

        void hideProgressDialog();
    }

    public interface View extends ProgressView {
        void setLayoutData();

        void createBookingEventSuccess(String bookingId, String common_name);

        void createBookingEventFailure(String message);

        void getHallDetailsSuccess(HallDetailsResponse hallDetailsResponse);

        void getHallDetailsFailure(String message);

        void getHallLayoutSuccess(HallLayoutResponse hallLayoutResponse);

        void getHallLayoutFailure(String message);
    }
}
