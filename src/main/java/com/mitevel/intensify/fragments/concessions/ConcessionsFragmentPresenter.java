/*
 * Passes concession and booking requests from the concessions screen to the server. Each public
 * method wraps its request with RequestGenerator.createRequest and hands it to ApiCall.send with
 * the matching ApiController call and the view's success and failure methods, so results come back
 * only through View. setLayout only asks the view to prepare its layout.
 */
package com.mitevel.intensify.fragments.concessions;

import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.model.booking.BookEventConfirmationRequest;
import com.mitevel.intensify.model.booking.BookEventConfirmationResponse;
import com.mitevel.intensify.model.concessions.ConcessionDetailsRequest;
import com.mitevel.intensify.model.concessions.ConcessionDetailsResponse;
import com.mitevel.intensify.model.concessions.ConcessionOrderRequest;
import com.mitevel.intensify.model.concessions.ConcessionRequest;
import com.mitevel.intensify.model.concessions.ConcessionsOrderResponse;
import com.mitevel.intensify.model.concessions.ConcessionsResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;

public class ConcessionsFragmentPresenter {

    public static final String TAG = "ConcessionsFragmentPresenter";
    /**
     * The screen receives every result and also serves as ApiCall's progress view.
     */
    private final View view;

    public ConcessionsFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public void getConcessionsList(ConcessionRequest request) {
        ApiCall.send(TAG, view, ApiController.getInstance()::getConcessions, RequestGenerator.createRequest(request), view::getConcessionsSuccess, view::getConcessionsFailure);
    }

    public void orderConcessions(ConcessionOrderRequest request) {
        ApiCall.send(TAG, view, ApiController.getInstance()::orderConcessions, RequestGenerator.createRequest(request), view::orderConcessionsSuccess, view::orderConcessionsFailure);
    }

    public void getConcessionPurchaseDetails(ConcessionDetailsRequest request) {
        ApiCall.send(TAG, view, ApiController.getInstance()::getConcessionPurchaseDetails, RequestGenerator.createRequest(request), view::getConcessionPurchaseDetailsSuccess, view::getConcessionPurchaseDetailsFailure);
    }

    public void bookEventConfirmation(BookEventConfirmationRequest request) {
        ApiCall.send(TAG, view, ApiController.getInstance()::bookEventConfirmation, RequestGenerator.createRequest(request), view::BookEventConfirmationSuccess, view::BookEventConfirmationFailure);
    }

    /**
     * Progress show and hide come from ApiCall.ProgressView; each request has its own success and
     * failure pair, and every failure carries a message string.
     */
    public interface View extends ApiCall.ProgressView {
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
