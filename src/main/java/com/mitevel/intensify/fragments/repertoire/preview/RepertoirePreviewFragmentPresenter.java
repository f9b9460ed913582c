/*
 * Fetches the details of one repertoire through ApiCall.call and hands the result to its view.
 * Unlike the list presenter, it passes the view as ApiCall's progress view. Exceptions thrown
 * while building or sending the request are caught and logged at verbose level instead of reaching
 * the caller.
 */
package com.mitevel.intensify.fragments.repertoire.preview;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.model.repertoire.EventRequest;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

public class RepertoirePreviewFragmentPresenter {

    public static final String TAG = "RepertoirePreviewFragmentPresenter";
    private View view;

    public RepertoirePreviewFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public void loadRepertoireDetails(EventRequest eventRequest) {
        try {
            // The view's method references are bound when this line runs, so view must not be null
            // here or a NullPointerException is thrown and logged.
            ApiCall.call(TAG, view, ApiController.getInstance()::loadRepertoireDetails, RequestGenerator.createRequest(eventRequest), view::loadRepertoireDetailsSuccess, view::loadRepertoireDetailsFailure);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoireDetails ", e);
        }
    }

    public interface View extends ApiCall.ProgressView {
        void setLayoutData();

        void loadRepertoireDetailsSuccess(Repertoire repertoire);

        void loadRepertoireDetailsFailure();
    }
}
