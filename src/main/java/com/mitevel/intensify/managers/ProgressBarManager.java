/*
 * Shows and hides one blocking spinner dialog for the activity passed to the constructor.
 * displayProgressDialogMessage replaces any current dialog, setMessage updates it in place, and
 * dismissProgressDialog closes it. Errors from the dialog calls are logged instead of thrown.
 */
package com.mitevel.intensify.managers;

import android.app.Activity;
import android.app.ProgressDialog;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.utils.LogUtil;

public class ProgressBarManager {
    // debugging tag
    private static final String TAG = "ProgressBarManager";
    private ProgressDialog progressDialog;
    private Activity activity;

    public ProgressBarManager(Activity activity) {
        this.activity = activity;
    }


    public void displayProgressDialogMessage(String progressMessage) {

        try {
            // An earlier dialog still showing is dismissed before a new one is made.
            dismissProgressDialog();
            progressDialog = null;
            if (null != activity) {
                // The dialog cannot be cancelled by the user, so only dismissProgressDialog or a
                // later display call closes it. With a null activity no dialog is created and the
                // field stays null.
                progressDialog = new ProgressDialog(activity, R.style.Dialog_Alert);
                progressDialog.setMessage(progressMessage);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(LogUtil.ERROR, TAG, "displayProgressDialogMessage " +  e.getMessage(), e);
        }
    }

    public void setMessage (String progressMessage)
    {
        if (null != progressDialog)
        {
            progressDialog.setMessage(progressMessage);
        }
    }

    public boolean isAlreadyDisplayed()
    {
        try
        {
            // Before any dialog exists the field is null, so the exception is logged and false is
            // returned.
            return progressDialog.isShowing();
        }
        catch (Exception ex)
        {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(LogUtil.ERROR, TAG, "isAlreadyDisplayed " + ex.getMessage(), ex);
            return false;
        }
    }

    public void dismissProgressDialog() {
        try {
            if (null != progressDialog) {
                // The reference is kept after dismissing, so isAlreadyDisplayed still works and
                // reports false.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(LogUtil.ERROR, TAG, "dismissProgressDialog " +  e.getMessage(), e);
        }
    }
}
