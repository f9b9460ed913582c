/*
 * Shows the user's bookings. A tap fetches that booking's details and opens them in the booking
 * details dialog in its my orders mode. From the dialog the user can cancel a reservation after a
 * plain confirmation, or cancel and refund an order after a confirmation that also shows the
 * cancel booking text from the app parameters and a terms checkbox. After either cancellation
 * succeeds, both the profile and the list are reloaded.
 */
package com.mitevel.intensify.fragments.account.ordersHistory;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.account.AccountPageFragment;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.model.booking.Booking;
import com.mitevel.intensify.model.booking.BookingDetailsResponse;
import com.mitevel.intensify.model.booking.BookingHistoryResponse;
import com.mitevel.intensify.utils.Utility;

/**
 * The user's orders; a tap opens the booking's details, where a reservation can be cancelled and
 * an order refunded when the booking allows it.
 */
public class OrderHistoryFragment extends AccountPageFragment implements OrderHistoryFragmentPresenter.View {

    public static final String TAG = "OrderHistoryFragment";

    @BindView(R.id.booking_history_list)
    RecyclerView booking_history_list;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private OrderHistoryFragmentPresenter presenter;

    public static OrderHistoryFragment newInstance() {
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public OrderHistoryFragment() {
        super(R.layout.booking_history_fragment, R.string.booking_history);
    }

    @Override
    protected void start() {
        // The presenter is created first because setLayout and the history load both call back
        // into this fragment through it.
        presenter = new OrderHistoryFragmentPresenter(this);
        presenter.setLayout();
        presenter.loadBookingHistory();
    }

    @Override
    public void setLayoutData() {
        booking_history_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void loadBookingHistorySuccess(BookingHistoryResponse response) {
        // Null or empty bookings show the empty text, and the adapter is set anyway so the
        // previous rows are cleared.
        boolean empty = response.getBookings() == null || response.getBookings().isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        // A tap sends only the booking id, and the dialog then shows the freshly loaded details
        // rather than the list's own booking object.
        booking_history_list.setAdapter(new OrderHistoryListAdapter(response.getBookings(), getActivity(),
                booking -> presenter.getBookingDetails(booking.getBooking_id())));
    }

    @Override
    public void getBookingDetailsSuccess(BookingDetailsResponse response) {
        final Booking booking = response.getBooking();
        // The dialog's buttons call back into this object; onClose does nothing, so closing the
        // dialog leaves the list as it was.
        DialogManager.getInstance(getActivity()).showBookingDetailsDialog(AppData.BOOKING_DETAILS.MY_ORDERS, booking, null, new DialogManager.orderDetailsDialogButtons() {
            // The order to refund is the booking the dialog passes back, while onCancelReservation
            // uses the booking captured from this response. Either way only the booking id is
            // sent, with refund set to true for an order.
            @Override
            public void onCancelOrder(Booking orderToCancel) {
                // A refund asks for the refund terms to be accepted first.
                confirm(Utility.getAppParamsText(AppData.APP_PARAM_NAMES.CANCEL_BOOKING.value()), getString(R.string.cancel_order_question),
                        DialogManager.ACTION_TYPE.CHECKBOX_TERMS, () -> presenter.cancelBooking(orderToCancel.getBooking_id(), true));
            }

            @Override
            public void onCancelReservation() {
                // Cancelling a reservation asks a plain question, with no extra text and no
                // checkbox, and sends refund set to false.
                confirm(null, getString(R.string.cancel_reservation_question), null, () -> presenter.cancelBooking(booking.getBooking_id(), false));
            }

            @Override
            public void onClose() {
            }
        });
    }

    /**
     * Passes message, question and action to the question dialog unchanged. Only the positive
     * button runs onYes, and the negative button does nothing here.
     */
    private void confirm(String message, String question, DialogManager.ACTION_TYPE action, Runnable onYes) {
        DialogManager.getInstance(getActivity()).showQuestionDialog(message, question, null, null, action, new DialogManager.baseButtonsCallback() {
            @Override
            public void positiveClick() {
                onYes.run();
            }

            @Override
            public void negativeClick() {
            }
        });
    }

    @Override
    public void cancelBookingSuccess(String message) {
        if (message != null && !message.isEmpty())
            Utility.showToast(message);
        // Money or points may have come back, so the profile is reloaded with the list.
        CommonActionsManager.getInstance().refreshUserProfileData(getActivity());
        // The list is fetched again so a cancelled booking shows its new state.
        presenter.loadBookingHistory();
    }
}
