package com.mitevel.intensify.fragments.concessions;

import com.mitevel.intensify.fragments.booking.BookingFragmentPresenter;
import com.mitevel.intensify.model.booking.BookEventConfirmationRequest;
import com.mitevel.intensify.model.booking.BookEventConfirmationResponse;
import com.mitevel.intensify.model.concessions.ConcessionDetailsRequest;
import com.mitevel.intensify.model.concessions.ConcessionDetailsResponse;
import com.mitevel.intensify.model.concessions.ConcessionOrderRequest;
import com.mitevel.intensify.model.concessions.ConcessionRequest;
import com.mitevel.intensify.model.concessions.ConcessionsOrderResponse;
import com.mitevel.intensify.model.concessions.ConcessionsResponse;
import com.mitevel.intensify.server.controllers.ApiController;

public class ConcessionsFragmentPresenter {

    public static final String TAG = "ConcessionsFragmentPresenter";
    private final View view;

    public ConcessionsFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public void getConcessionsList(ConcessionRequest request) {
        BookingFragmentPresenter.send(TAG, view, ApiController.getInstance()::getConcessions, request, result -> view.getConcessionsSuccess((ConcessionsResponse) result), view::getConcessionsFailure);
    }

    public void orderConcessions(ConcessionOrderRequest request) {
        BookingFragmentPresenter.send(TAG, view, ApiController.getInstance()::orderConcessions, request, result -> view.orderConcessionsSuccess((ConcessionsOrderResponse) result), view::orderConcessionsFailure);
    }

    public void getConcessionPurchaseDetails(ConcessionDetailsRequest request) {
        BookingFragmentPresenter.send(TAG, view, ApiController.getInstance()::getConcessionPurchaseDetails, request, result -> view.getConcessionPurchaseDetailsSuccess((ConcessionDetailsResponse) result), view::getConcessionPurchaseDetailsFailure);
    }

    public void bookEventConfirmation(BookEventConfirmationRequest request) {
        BookingFragmentPresenter.send(TAG, view, ApiController.getInstance()::bookEventConfirmation, request, result -> view.BookEventConfirmationSuccess((BookEventConfirmationResponse) result), view::BookEventConfirmationFailure);
    }

    public interface View extends BookingFragmentPresenter.ProgressView {
        void setLayoutData();

        void BookEventConfirmationSuccess(BookEventConfirmationResponse response);

        void BookEventConfirmationFailure(String message);

        void getConcessionsSuccess(ConcessionsResponse concessionsResponse);

        void getConcessionsFailure(String message);

        void orderConcessionsSuccess(ConcessionsOrderResponse response);

        void orderConcessionsFailure(String message);

        void getConcessionPurchaseDetailsSuccess(ConcessionDetailsResponse response);

        void getConcessionPurchaseDetailsFailure(String message);
    }
}
