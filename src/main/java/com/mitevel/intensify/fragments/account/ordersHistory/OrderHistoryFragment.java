package com.mitevel.intensify.fragments.account.ordersHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.managers.ActionBarManager;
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
public class OrderHistoryFragment extends RootFragment implements OrderHistoryFragmentPresenter.View {

    public static final String TAG = "OrderHistoryFragment";

    @BindView(R.id.booking_history_list)
    RecyclerView booking_history_list;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    private Unbinder unbinder;
    private OrderHistoryFragmentPresenter presenter;

    public static OrderHistoryFragment newInstance() {
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.booking_history_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new OrderHistoryFragmentPresenter(this);
        presenter.setLayout();
        presenter.loadBookingHistory();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void setLayoutData() {
        booking_history_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setTitleToolbar(getString(R.string.booking_history), false);
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            menu.findItem(R.id.search_menu).setVisible(false);
            menu.findItem(R.id.location_menu).setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog(String message) {
        loader_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        loader_bar.setVisibility(View.GONE);
    }

    @Override
    public void loadBookingHistorySuccess(BookingHistoryResponse response) {
        boolean empty = response.getBookings() == null || response.getBookings().isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        booking_history_list.setAdapter(new OrderHistoryListAdapter(response.getBookings(), getActivity(),
                booking -> presenter.getBookingDetails(booking.getBooking_id())));
    }

    @Override
    public void getBookingDetailsSuccess(BookingDetailsResponse response) {
        final Booking booking = response.getBooking();
        DialogManager.getInstance(getActivity()).showBookingDetailsDialog(AppData.BOOKING_DETAILS.MY_ORDERS, booking, null, new DialogManager.orderDetailsDialogButtons() {
            @Override
            public void onCancelOrder(Booking orderToCancel) {
                // A refund asks for the refund terms to be accepted first.
                confirm(Utility.getAppParamsText(AppData.APP_PARAM_NAMES.CANCEL_BOOKING.value()), getString(R.string.cancel_order_question),
                        DialogManager.ACTION_TYPE.CHECKBOX_TERMS, () -> presenter.cancelBooking(orderToCancel.getBooking_id(), true));
            }

            @Override
            public void onCancelReservation() {
                confirm(null, getString(R.string.cancel_reservation_question), null, () -> presenter.cancelBooking(booking.getBooking_id(), false));
            }

            @Override
            public void onClose() {
            }
        });
    }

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
        presenter.loadBookingHistory();
    }

    @Override
    public void requestFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }
    }
}
