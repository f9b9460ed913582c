/*
 * Holds the process-wide application object that other classes reach through getInstance. It also
 * prepares what the activities rely on: Stash storage, a context in the chosen language, and a
 * running count of started activities. The count rises in onActivityStarted and falls in
 * onActivityStopped, and isAppIsInBackground reads it. getContextLocal and setLocaleLangContext
 * share contextLocal, so a language set through setLocaleLangContext is what every later
 * getContextLocal caller receives.
 */
package com.mitevel.intensify;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fxn.stash.Stash;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.managers.LocaleManager;
import com.mitevel.intensify.utils.LogUtil;

public class IntensifyApp extends Application {

    public static final String TAG = "IntensifyApp";

    /**
     * Set in onCreate; until then getInstance returns null.
     */
    private static IntensifyApp instance;
    private Context contextLocal;
    private String networkState;
    // Activities between onStart and onStop; none means the app is in the background.
    private int startedActivities = 0;
    // Google sign-in is not part of this build, so there is never a client to sign out of.
    private GoogleSignInClient mGoogleSignInClient = null;

    public static IntensifyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code reached from the following steps can already call
        // getInstance.
        instance = this;
        // Stash must be ready before any activity reads it, as ScannerActivity does with
        // Stash.getString.
        Stash.init(this);
        try {
            contextLocal = LocaleManager.setLocale(this);
        } catch (Exception e) {
            // If setLocale throws, contextLocal keeps its previous value (null at start-up) and
            // getContextLocal falls back to the application itself.
            LogUtil.getInstance(getApplicationContext()).add(Log.VERBOSE, TAG, "onCreate ", e);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Starts and stops overlap during a screen change. For example, A starts (1), B
                // starts (2), then A stops (1), so the count never touches 0 and the app is not
                // seen as backgrounded.
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Context whose resources follow the app's chosen language; the application itself until a
     * language is set.
     */
    public Context getContextLocal() {
        return contextLocal != null ? contextLocal : this;
    }

    public void setLocaleLangContext(String code) {
        try {
            // Replaces the shared language context; if the change throws, the previous context
            // stays in use.
            contextLocal = LocaleManager.setNewLocale(this, code);
        } catch (Exception e) {
            LogUtil.getInstance(getApplicationContext()).add(Log.VERBOSE, TAG, "setLocaleLangContext ", e);
        }
    }

    public boolean isAppIsInBackground() {
        // True both before any activity has started and after the last onActivityStopped brings
        // the count back to 0.
        return startedActivities <= 0;
    }

    public void setNetworkState(String networkState) {
        this.networkState = networkState;
    }

    public MainActivity.THEME checkThemeActivated() {
        // Only the night bits of uiMode are kept; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both give LIGHT.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? MainActivity.THEME.DARK : MainActivity.THEME.LIGHT;
    }

    public GoogleSignInClient getmGoogleSignInClient() {
        return mGoogleSignInClient;
    }
}
