package com.mitevel.intensify.fragments.account.ordersHistory;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.BaseResponse;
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

    private static String errorText() {
        return IntensifyApp.getInstance().getContextLocal().getString(R.string.unexpected_error);
    }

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
            view.showProgressDialog(null);
            ApiController.getInstance().loadBookingHistory(RequestGenerator.createRequest(data, StorageManager.getInstance().prepareLoginAuthData(), true), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.hideProgressDialog();
                    BookingHistoryResponse response = (BookingHistoryResponse) result;
                    if (response.getResult() == 1)
                        view.loadBookingHistorySuccess(response);
                    else
                        view.requestFailure(response.getMsg());
                }

                @Override
                public void onFailure() {
                    view.hideProgressDialog();
                    view.requestFailure(errorText());
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadBookingHistory ", e);
        }
    }

    public void getBookingDetails(String bookingId) {
        try {
            view.showProgressDialog(null);
            ApiController.getInstance().getBookingDetails(bookingRequest(bookingId), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.hideProgressDialog();
                    BookingDetailsResponse response = (BookingDetailsResponse) result;
                    if (response.getResult() == 1 && response.getBooking() != null)
                        view.getBookingDetailsSuccess(response);
                    else
                        view.requestFailure(response.getMsg());
                }

                @Override
                public void onFailure() {
                    view.hideProgressDialog();
                    view.requestFailure(errorText());
                }
            });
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
            OnResponseCallback callback = new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    view.hideProgressDialog();
                    BaseResponse response = (BaseResponse) result;
                    if (response.getResult() == 1)
                        view.cancelBookingSuccess(response.getMsg());
                    else
                        view.requestFailure(response.getMsg());
                }

                @Override
                public void onFailure() {
                    view.hideProgressDialog();
                    view.requestFailure(errorText());
                }
            };
            view.showProgressDialog(null);
            if (refund)
                ApiController.getInstance().cancelOrder(bookingRequest(bookingId), callback);
            else
                ApiController.getInstance().cancelReservation(bookingRequest(bookingId), callback);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "cancelBooking ", e);
        }
    }

    /** Data of the booking details and cancel calls. */
    static class BookingRequest {
        String app_user_id;
        String booking_id;
    }

    public interface View {
        void setLayoutData();

        void showProgressDialog(String message);

        void hideProgressDialog();

        void loadBookingHistorySuccess(BookingHistoryResponse response);

        void getBookingDetailsSuccess(BookingDetailsResponse response);

        void cancelBookingSuccess(String message);

        void requestFailure(String message);
    }
}
