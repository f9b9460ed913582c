package com.mitevel.intensify.fragments.repertoire.preview;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.interfaces.OnResponseCallback;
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
            view.showProgressDialog(null);
            ApiController.getInstance().loadRepertoireDetails(RequestGenerator.createRequest(eventRequest), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        view.hideProgressDialog();
                        view.loadRepertoireDetailsSuccess((Repertoire) result);
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoireDetails onSuccess ", e);
                    }
                }

                @Override
                public void onFailure() {
                    try {
                        view.hideProgressDialog();
                        view.loadRepertoireDetailsFailure();
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoireDetails onFailure ", e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadRepertoireDetails ", e);
        }
    }

    public interface View {
        void setLayoutData();

        void showProgressDialog(String msg);

        void hideProgressDialog();

        void loadRepertoireDetailsSuccess(Repertoire repertoire);

        void loadRepertoireDetailsFailure();
    }
}
