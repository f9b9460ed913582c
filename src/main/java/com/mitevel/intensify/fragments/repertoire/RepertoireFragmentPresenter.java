/*
 * Sends the repertoire search to the backend through ApiCall.call and reports the result to its
 * view. The location id given by the caller is handed back with the success, so the view can tell
 * whether the response is stale. null is passed as the progress view; the fragment drives its own
 * loader bar. Exceptions are caught and logged at verbose level instead of reaching the caller.
 */
package com.mitevel.intensify.fragments.repertoire;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.model.repertoire.RepertoireResponse;
import com.mitevel.intensify.model.repertoire.SearchParams;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

public class RepertoireFragmentPresenter {

    public static final String TAG = "RepertoireFragmentPresenter";
    private View view;

    public RepertoireFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    /**
     * locationId is not used for the request; the success lambda captures it and passes it back
     * unchanged.
     */
    public void loadRepertoire(SearchParams searchParams, final String locationId) {
        try {
            ApiCall.call(TAG, null, ApiController.getInstance()::loadRepertoire, RequestGenerator.createRequest(searchParams), (RepertoireResponse response) -> view.loadRepertoireSuccess(response, locationId), view::loadRepertoireFailure);
        } catch (Exception e) {
            // An exception from RequestGenerator.createRequest is thrown before ApiCall.call is
            // reached, so neither view callback runs in that case.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoire ", e);
        }
    }

    public interface View {
        void setLayoutData();

        void loadRepertoireSuccess(RepertoireResponse repertoireResponse, String requestedLocationId);

        void loadRepertoireFailure();
    }
}
