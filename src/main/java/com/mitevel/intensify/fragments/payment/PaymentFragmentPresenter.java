package com.mitevel.intensify.fragments.payment;

import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.heartland.HLCard;
import com.mitevel.intensify.heartland.HLToken;
import com.mitevel.intensify.model.booking.BookEventConfirmationResponse;
import com.mitevel.intensify.model.booking.POSserviceRequest;
import com.mitevel.intensify.model.booking.POSserviceResponse;
import com.mitevel.intensify.model.concessions.ConcessionOrderRequest;
import com.mitevel.intensify.model.concessions.ConcessionsOrderResponse;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsData;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsRequest;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;

import java.util.List;

/**
 * The payment screen's calls to the backend. purchaseTicketsClick is a plain stand-in for the
 * Heartland card-token service (a payment service, not rebuilt): every card is declined.
 */
public class PaymentFragmentPresenter {

    public static final String TAG = "PaymentFragmentPresenter";
    private final View view;

    public PaymentFragmentPresenter(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    /**
     * On success the view gets only the booking id and the transaction URL from the response; on
     * failure it gets an error message.
     */
    public void createBookingEventCall(POSserviceRequest request) {
        // The view is passed as the progress view, so this call shows the loader, unlike
        // getCreditCardsList, which passes null.
        ApiCall.send(TAG, view, ApiController.getInstance()::createBookingEvent, RequestGenerator.createRequest(request),
                (POSserviceResponse response) -> view.createBookingEventSuccess(response.getBooking_id(), response.getTransaction_url()), view::createBookingEventFailure);
    }

    public void orderConcessions(ConcessionOrderRequest request) {
        ApiCall.send(TAG, view, ApiController.getInstance()::orderConcessions, RequestGenerator.createRequest(request), view::orderConcessionsSuccess, view::orderConcessionsFailure);
    }

    /**
     * Confirms (approved "1") or releases (approved "0") a booking; the request is a
     * BookEventConfirmationRequest or, for eWAY, an EWayPayment with the same fields.
     */
    public void bookEventConfirmation(Object request) {
        // The parameter is typed Object so that either request class goes through this one call.
        // Both outcomes reach the view's capitalised callbacks.
        ApiCall.send(TAG, view, ApiController.getInstance()::bookEventConfirmation, RequestGenerator.createRequest(request), view::BookEventConfirmationSuccess, view::BookEventConfirmationFailure);
    }

    /** Runs off the main thread (the fragment starts it from its own thread), so no loader. */
    public void getCreditCardsList(GetUserCreditCardsRequest request) {
        // Only the response's data list reaches the view; the other response fields are dropped.
        ApiCall.send(TAG, null, ApiController.getInstance()::getUserSavedCreditCards, RequestGenerator.createRequest(request), (GetUserCreditCardsResponse response) -> view.getCreditCardsSuccess(response.getData()), view::getCreditCardsFailure);
    }

    /**
     * Stand-in for the Heartland card-token service (a payment service): it issues no token, so
     * the card is always declined; the missing token restarts the purchase's countdown.
     */
    public void purchaseTicketsClick(AppData.PAYMETHOD payMethod, String heartlandPublicKey, HLCard card) {
        // The payment method, key and card are not read. The view always gets a null token here,
        // and getHeartlandTokenFailure is never called from this class.
        view.getHeartlandTokenOnComplete(null);
    }

    /**
     * Extends ProgressView so that ApiCall can show and hide progress on calls that are passed
     * this view.
     */
    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void createBookingEventSuccess(String bookingId, String transactionUrl);

        void createBookingEventFailure(String errorMessage);

        void BookEventConfirmationSuccess(BookEventConfirmationResponse response);

        void BookEventConfirmationFailure(String errorMessage);

        void getHeartlandTokenOnComplete(HLToken token);

        void getHeartlandTokenFailure();

        void orderConcessionsSuccess(ConcessionsOrderResponse response);

        void orderConcessionsFailure(String errorMessage);

        void getCreditCardsSuccess(List<GetUserCreditCardsData> listCreditCards);

        void getCreditCardsFailure(String errorMsg);
    }
}
