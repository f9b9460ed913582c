/*
 * Sends the booking screen's three API requests and routes each reply to its View: hall details
 * for an event, the hall layout of one section group, and booking creation. Each request goes
 * through ApiCall.send, which shows the view's loader. A result-1 reply goes to the matching
 * success method. Otherwise the matching failure method gets the reply message, or a general error
 * text when no reply came.
 */
package com.mitevel.intensify.fragments.booking;

import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.model.booking.POSserviceRequest;
import com.mitevel.intensify.model.booking.POSserviceResponse;
import com.mitevel.intensify.model.hall.HallDetailsResponse;
import com.mitevel.intensify.model.hall.HallLayoutResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;

import java.util.HashMap;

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
        // The body is a map keyed event_id, turned into a RequestBody by
        // RequestGenerator.createRequest.
        data.put("event_id", eventId);
        ApiCall.send(TAG, view, ApiController.getInstance()::loadHallDetails, RequestGenerator.createRequest(data), view::getHallDetailsSuccess, view::getHallDetailsFailure);
    }

    public void getHallLayout(long eventId, long sectionGroupId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("event_id", eventId);
        // The request carries both the event id and the section group id.
        data.put("section_group_id", sectionGroupId);
        ApiCall.send(TAG, view, ApiController.getInstance()::loadHallLayout, RequestGenerator.createRequest(data), view::getHallLayoutSuccess, view::getHallLayoutFailure);
    }

    public void createBookingEventCall(POSserviceRequest request) {
        // Only the booking id and common name from the POSserviceResponse reach the view. The
        // lambda's declared parameter type fixes T for ApiCall.send, so the reply is cast to
        // POSserviceResponse.
        ApiCall.send(TAG, view, ApiController.getInstance()::createBookingEvent, RequestGenerator.createRequest(request),
                (POSserviceResponse response) -> view.createBookingEventSuccess(response.getBooking_id(), response.getCommon_name()), view::createBookingEventFailure);
    }

    /**
     * Extends ApiCall.ProgressView so ApiCall can show and hide the loader around each call.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void createBookingEventSuccess(String bookingId, String common_name);

        void createBookingEventFailure(String message);

        void getHallDetailsSuccess(HallDetailsResponse hallDetailsResponse);

        void getHallDetailsFailure(String message);

        void getHallLayoutSuccess(HallLayoutResponse hallLayoutResponse);

        void getHallLayoutFailure(String message);
    }
}
