package com.mitevel.intensify.activity.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fxn.stash.Stash;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Stand-in for the camera barcode scanner (the camera is a device): it returns at once the code
 * that its intent (extra AccountFragment.BARCODE_SCANNER_RESULT) or the stored setting under the
 * same key supplies, as a scan would; with neither the scan counts as cancelled.
 */
public class ScannerActivity extends Activity {

    public static final String TAG = "ScannerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String code = getIntent().getStringExtra(AccountFragment.BARCODE_SCANNER_RESULT);
            // A missing or empty extra falls back to the stored value; the default "" keeps code
            // non-null.
            if (code == null || code.isEmpty())
                code = Stash.getString(AccountFragment.BARCODE_SCANNER_RESULT, "");
            if (!code.isEmpty())
                setResult(RESULT_OK, new Intent().putExtra(AccountFragment.BARCODE_SCANNER_RESULT, code));
            else
                setResult(RESULT_CANCELED);
        } catch (Exception e) {
            // After an exception no result is set, so the caller receives the default
            // RESULT_CANCELED.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onCreate ", e);
        }
        // Finishes on every path; the activity never shows a screen.
        finish();
    }
}
