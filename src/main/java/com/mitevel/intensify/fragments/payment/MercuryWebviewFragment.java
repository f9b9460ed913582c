/*
 * Shows a booking's payment page in a JavaScript-enabled WebView, with the loader bar visible
 * until each page finishes. It watches page starts for the return address, and confirm then builds
 * a BookEventConfirmationRequest and sends it through ApiCall with this fragment as the progress
 * view. A response carrying a booking shows the booking details dialog, which leads home on close;
 * a response without one, or a failed call, goes through showErrorAndLeave. The return page, the
 * back button and the cancellation broadcast all call confirm, and confirmationSent limits each
 * instance to one request. withArguments is shared with subclasses so they reuse the whole flow
 * with a different start address.
 */
package com.mitevel.intensify.fragments.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.IOnBackPressed;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.booking.BookEventConfirmationRequest;
import com.mitevel.intensify.model.booking.BookEventConfirmationResponse;
import com.mitevel.intensify.model.booking.Booking;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

/**
 * Web payment page of a booking (the Mercury transaction page). When the page reaches
 * AppData.URL_MERCURY_RETURN_URL, its query parameters "approved" and "transaction_id" confirm
 * (approved 1) or release (otherwise) the booking, as PaymentFragment does.
 */
public class MercuryWebviewFragment extends RootFragment implements IOnBackPressed, ApiCall.ProgressView {

    public static final String TAG = "MercuryWebviewFragment";
    private static final String ARG_BOOKING_ID = "booking_id";
    private static final String ARG_URL = "payment_url";
    private static final String ARG_FROM_CONCESSIONS = "from_concessions";
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;
    private Unbinder unbinder;
    private CancellationPaymentPurchaseReceiver cancellationPaymentPurchaseReceiver;
    /**
     * Once true, every later confirm call returns at once. It is not kept in the arguments, so a
     * fresh instance starts unset.
     */
    private boolean confirmationSent = false;

    public static MercuryWebviewFragment newInstance(String bookingId, String transactionUrl, boolean isCalledFromConcessions) {
        return withArguments(new MercuryWebviewFragment(), bookingId, transactionUrl, isCalledFromConcessions);
    }

    /**
     * Generic so a subclass gets back its own type with the same three arguments filled in.
     */
    protected static <T extends MercuryWebviewFragment> T withArguments(T fragment, String bookingId, String url, boolean isCalledFromConcessions) {
        Bundle args = new Bundle();
        args.putString(ARG_BOOKING_ID, bookingId);
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_FROM_CONCESSIONS, isCalledFromConcessions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // The check is a prefix match, so the return address may carry a query string.
                    // Loading is stopped so the return page itself is never shown.
                    if (url != null && url.startsWith(AppData.URL_MERCURY_RETURN_URL)) {
                        view.stopLoading();
                        Uri uri = Uri.parse(url);
                        // Anything other than exactly "1", including a missing parameter, is sent
                        // as "0". The transaction id may be null.
                        confirm("1".equals(uri.getQueryParameter("approved")) ? "1" : "0", uri.getQueryParameter("transaction_id"));
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // This runs after every page, including redirects within the payment site.
                    hideProgressDialog();
                }
            });
            showProgressDialog(null);
            webView.loadUrl(getArguments().getString(ARG_URL));

            cancellationPaymentPurchaseReceiver = new CancellationPaymentPurchaseReceiver();
            // The receiver is registered on the activity as not exported, and onDestroyView
            // unregisters it.
            ContextCompat.registerReceiver(getActivity(), cancellationPaymentPurchaseReceiver,
                    new IntentFilter(AppData.BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER), ContextCompat.RECEIVER_NOT_EXPORTED);
            ((MainActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> getActivity().onBackPressed());
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onCreateView ", e);
        }
        return view;
    }

    /** Sends the booking confirmation once: approved "1" confirms, "0" releases the booking. */
    private void confirm(String approved, String transactionId) {
        if (confirmationSent)
            return;
        confirmationSent = true;
        BookEventConfirmationRequest request = new BookEventConfirmationRequest();
        // A logged-out user is sent as "-1".
        request.setApp_user_id(StorageManager.getInstance().isLoggedIn() ? String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()) : "-1");
        request.setBooking_id(getArguments().getString(ARG_BOOKING_ID));
        request.setApproved(approved);
        request.setTransaction_id(transactionId);
        // Passing this as the progress view makes ApiCall drive the loader bar through
        // showProgressDialog and hideProgressDialog while the request runs.
        ApiCall.send(TAG, this, ApiController.getInstance()::bookEventConfirmation, RequestGenerator.createRequest(request), (BookEventConfirmationResponse response) -> {
            // The response can arrive after the fragment was popped, for example after a back
            // press, and then it is ignored.
            if (!isAdded())
                return;
            LocalCacheData.setFlowPaymentActive(false);
            LocalCacheData.setFlowConcessionsActive(false);
            if (StorageManager.getInstance().isLoggedIn())
                CommonActionsManager.getInstance().refreshUserProfileData(getActivity());
            // A response without a booking is handled as a failure and shows the server's message.
            if (response.getBooking() != null) {
                DialogManager.getInstance(getActivity()).showBookingDetailsDialog(AppData.BOOKING_DETAILS.PURCHASE, response.getBooking(), response.getMsg(), new DialogManager.orderDetailsDialogButtons() {
                    @Override
                    public void onClose() {
                        goHome();
                    }

                    @Override
                    public void onCancelOrder(Booking booking) {
                    }

                    @Override
                    public void onCancelReservation() {
                    }
                });
            } else {
                showErrorAndLeave(response.getMsg());
            }
        }, this::showErrorAndLeave);
    }

    private void showErrorAndLeave(String message) {
        if (!isAdded())
            return;
        // A null or empty message shows no toast.
        if (message != null && !message.isEmpty())
            Utility.showToast(message);
        // During a purchase cancellation, FragmentSetter handles the exit instead of going home.
        if (LocalCacheData.isCancellationPurchase())
            FragmentSetter.getInstance(getActivity()).handlePaymentCancellation();
        else
            goHome();
    }

    private void goHome() {
        // The back stack is cleared before the home container is set, passing on the
        // separated-concessions flag.
        FragmentSetter.clearStackLoop();
        FragmentSetter.getInstance(getActivity()).setHomeFragmentContainer(RootFragment.isSeparatedConcessions);
    }

    @Override
    public boolean onBackPressed() {
        // Leaving the page releases the booking; the payment screen (and the concessions screen
        // of a ticket purchase) are left with it.
        confirm("0", null);
        // The flag is cleared straight away, without waiting for the release request to answer.
        LocalCacheData.setFlowPaymentActive(false);
        // Example: a ticket purchase that came through the concessions screen outside separated
        // concessions pops 3 entries; every other case pops 2.
        int pops = getArguments().getBoolean(ARG_FROM_CONCESSIONS) && !RootFragment.isSeparatedConcessions ? 3 : 2;
        for (int i = 0; i < pops; i++)
            getFragmentManager().popBackStack();
        // Returning true marks the back press as handled here.
        return true;
    }

    @Override
    public void showProgressDialog(String message) {
        // ButterKnife's unbind nulls the bound views, and ApiCall may call this after
        // onDestroyView, so the null check guards both methods.
        if (loader_bar != null)
            loader_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        if (loader_bar != null)
            loader_bar.setVisibility(View.GONE);
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            menu.findItem(R.id.location_menu).setVisible(false);
            menu.findItem(R.id.search_menu).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume; the back press and the confirmation response clear it again.
        LocalCacheData.setFlowPaymentActive(true);
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setToolbarColor(!RootFragment.isSeparatedConcessions);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // It stays null if onCreateView failed before registering it.
        if (cancellationPaymentPurchaseReceiver != null)
            getActivity().unregisterReceiver(cancellationPaymentPurchaseReceiver);
    }

    /** The purchase is cancelled from MainActivity: the booking is released. */
    private class CancellationPaymentPurchaseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent must carry an extra keyed by this fragment's tag, so a broadcast reaches
            // only the payment fragment it names.
            if (intent.hasExtra(getTag()) && AppData.BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER.equals(intent.getAction()))
                confirm("0", null);
        }
    }
}
