package com.mitevel.intensify.fragments.repertoire;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.interfaces.OnResponseCallback;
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

    public void loadRepertoire(SearchParams searchParams, final String locationId) {
        try {
            ApiController.getInstance().loadRepertoire(RequestGenerator.createRequest(searchParams), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        view.loadRepertoireSuccess((RepertoireResponse) result, locationId);
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoire onSuccess ", e);
                    }
                }

                @Override
                public void onFailure() {
                    try {
                        view.loadRepertoireFailure();
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoire onFailure ", e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoire ", e);
        }
    }

    public interface View {
        void setLayoutData();

        void loadRepertoireSuccess(RepertoireResponse repertoireResponse, String requestedLocationId);

        void loadRepertoireFailure();
    }
}
