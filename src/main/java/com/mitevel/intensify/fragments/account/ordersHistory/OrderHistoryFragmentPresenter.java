/*
 * Loads the signed in user's bookings and, for a single booking, its details or its cancellation.
 * Every call signs with the login auth data and passes results and failures to the view. The
 * details call and both cancel calls share one request shape, built by bookingRequest from the
 * stored user id and the booking id; the history call sends only the user id. Each call catches
 * exceptions from building or sending and only logs them, so the view gets no callback in that
 * case.
 */
package com.mitevel.intensify.fragments.account.ordersHistory;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.booking.BookingDetailsResponse;
import com.mitevel.intensify.model.booking.BookingHistoryResponse;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

import okhttp3.RequestBody;

/**
 * Order history calls: the user's bookings, one booking's details, cancelling a reservation and
 * refunding an order.
 */
public class OrderHistoryFragmentPresenter {

    public static final String TAG = "OrderHistoryFragmentPresenter";

    private final View view;

    public OrderHistoryFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    /**
     * The request is built fresh on each call, so it takes the stored user id and auth data
     * current at that moment. Errors are thrown to the caller's try block.
     */
    private static RequestBody bookingRequest(String bookingId) {
        BookingRequest data = new BookingRequest();
        data.app_user_id = StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID);
        data.booking_id = bookingId;
        return RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true);
    }

    public void loadBookingHistory() {
        try {
            LoginData data = new LoginData();
            data.setApp_user_id(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID));
            // The whole history response goes to the view, which handles a missing bookings list
            // itself.
            ApiCall.send(TAG, view, ApiController.getInstance()::loadBookingHistory, RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), view::loadBookingHistorySuccess, view::requestFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadBookingHistory ", e);
        }
    }

    public void getBookingDetails(String bookingId) {
        try {
            ApiCall.send(TAG, view, ApiController.getInstance()::getBookingDetails, bookingRequest(bookingId), (BookingDetailsResponse response) -> {
                // A successful call without a booking is reported as a failure with the server's
                // message, so the view's success path can rely on getBooking being present. If
                // that message is empty, the page's requestFailure shows nothing.
                if (response.getBooking() != null)
                    view.getBookingDetailsSuccess(response);
                else
                    view.requestFailure(response.getMsg());
            }, view::requestFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getBookingDetails ", e);
        }
    }

    /**
     * cancelReservation frees a reservation, cancelOrder refunds a paid order; both answer with
     * the server's message.
     */
    public void cancelBooking(String bookingId, boolean refund) {
        try {
            ApiController api = ApiController.getInstance();
            // The endpoint is chosen before send, so one ApiCall.send serves both with the same
            // body: refund false goes to cancelReservation, refund true to cancelOrder.
            ApiCall.send(TAG, view, refund ? api::cancelOrder : api::cancelReservation, bookingRequest(bookingId), response -> view.cancelBookingSuccess(response.getMsg()), view::requestFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "cancelBooking ", e);
        }
    }

    /** Data of the booking details and cancel calls. */
    static class BookingRequest {
        String app_user_id;
        String booking_id;
    }

    /**
     * requestFailure serves every call here, so the page handles all failures the same way.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void loadBookingHistorySuccess(BookingHistoryResponse response);

        void getBookingDetailsSuccess(BookingDetailsResponse response);

        void cancelBookingSuccess(String message);

        void requestFailure(String message);
    }
}
