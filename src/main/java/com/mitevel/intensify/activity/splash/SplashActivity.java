/*
 * Begins every launch by fetching the app parameters, because later screens read them from
 * LocalCacheData, as LoginActivity does for its skip text. Only on success does it go on. The
 * response is cached, the language lists are rebuilt and the code type is saved. openNextScreen
 * then starts LoginActivity or MainActivity, carrying any notification payload under the names
 * MainActivity reads. A failed fetch shows an error whose positive button calls loadAppParameters
 * again, so the splash can repeat until the server answers.
 */
package com.mitevel.intensify.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.login.LoginActivity;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.LanguageManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParamsCollection;
import com.mitevel.intensify.model.appParameters.AppParamsRequest;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;

/**
 * The launcher: loads the app parameters, then opens the next screen with any push or beacon
 * notification that started the app.
 */
public class SplashActivity extends AppCompatActivity {

    public static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadAppParameters();
    }

    private void loadAppParameters() {
        try {
            AppParamsRequest body = new AppParamsRequest();
            body.setIs_smart("1");
            // With a stored location the request names its id so the server can answer for that
            // location; otherwise location_id is left unset.
            if (StorageManager.getInstance().getSelectedLocation() != null) {
                body.setLocation_id(StorageManager.getInstance().getSelectedLocation().getLocation_id());
            }
            ApiController.getInstance().getAppParametersApiCall(RequestGenerator.createRequest(body), new OnResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    AppParamsCollection collection = (AppParamsCollection) object;
                    // Cached first: the two LanguageManager calls and getAppParamValueByCode run
                    // after it, and the last of these reads from this same cache.
                    LocalCacheData.getInstance().setAppParamsCollection(collection);
                    LanguageManager.getInstance().updateLanguageList();
                    LanguageManager.getInstance().setLanguageListFromAppData();
                    // The value of the APPLICATION_CODE_TYPE parameter is saved under
                    // SP_KEY.CODE_TYPE.
                    StorageManager.getInstance().setSpKey(LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.APPLICATION_CODE_TYPE.value()), AppData.SP_KEY.CODE_TYPE);
                    // Reached only after the parameters are stored, so the next screen starts with
                    // them in place.
                    openNextScreen();
                }

                @Override
                public void onFailure() {
                    // Without the parameters no screen can be built, so the user may only retry.
                    if (!isFinishing()) {
                        DialogManager.getInstance(SplashActivity.this).alertDialog(getString(R.string.unexpected_error), new DialogManager.baseButtonsCallback() {
                            @Override
                            public void positiveClick() {
                                // Retries the whole load, including the stored-location lookup.
                                loadAppParameters();
                            }

                            // Dismissing leaves the splash on screen without parameters and
                            // without moving on.
                            @Override
                            public void negativeClick() {
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadAppParameters ", e);
        }
    }

    /**
     * The single place that decides where the app goes after the splash: a logged-out user goes
     * to LoginActivity (which goes on to MainActivity), a logged-in one straight to MainActivity.
     */
    private Class<? extends Activity> nextScreen() {
        return StorageManager.getInstance().isLoggedIn() ? MainActivity.class : LoginActivity.class;
    }

    private void openNextScreen() {
        Intent next = new Intent(this, nextScreen());
        // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task, clearing
        // the activities above it instead of stacking a second copy.
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent launch = getIntent();
        if (launch != null) {
            // A push arrives as PUSH_NOTIF_DATA and a beacon notification as PUSH_NOTIF_BEACON;
            // MainActivity reads them as BODY and BEACON.
            if (launch.hasExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_DATA.value())) {
                // A push takes precedence: when both extras are present, only BODY is passed on.
                next.putExtra(AppData.INTENT_EXTRA.BODY.value(), launch.getSerializableExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_DATA.value()));
            } else if (launch.hasExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_BEACON.value())) {
                // The cast selects the Parcelable overload of putExtra, so the parcelable reaches
                // the next screen as the same type.
                next.putExtra(AppData.INTENT_EXTRA.BEACON.value(), (Parcelable) launch.getParcelableExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_BEACON.value()));
            }
        }
        startActivity(next);
        // Finished so that Back from the next screen does not return to the splash.
        finish();
    }
}
