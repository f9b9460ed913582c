/*
 * Process-wide singleton bound to one activity, whose AppCompat action bar it toggles. Calls for
 * any other activity type, or when there is no bar, do nothing. getInstance replaces the instance
 * when a different activity asks for it, and clear drops it.
 */
package com.mitevel.intensify.managers;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Shows or hides the toolbar's back arrow and title for the activity it was first asked for.
 */
public class ActionBarManager {

    public static final String TAG = "ActionBarManager";
    /**
     * Static, so it holds a reference to its activity until clear runs or another activity
     * replaces it.
     */
    private static ActionBarManager instance;
    private final Activity activity;

    private ActionBarManager(Activity activity) {
        this.activity = activity;
    }

    public static ActionBarManager getInstance(Activity activity) {
        // A null activity never replaces the current instance, so getInstance(null) returns
        // whatever exists. If none exists, it builds one with no activity, and every call on that
        // one does nothing.
        if (instance == null || (activity != null && instance.activity != activity)) {
            instance = new ActionBarManager(activity);
        }
        return instance;
    }

    /**
     * Drops the instance, so the next activity gets a fresh one.
     */
    public static void clear() {
        instance = null;
    }

    public void setHome() {
        showHome(true);
    }

    public void hideHome() {
        showHome(false);
    }

    public void hideTitle() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void showHome(boolean show) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
            // Both flags change together, so the up arrow and the home icon are shown or hidden as
            // a pair.
            actionBar.setDisplayShowHomeEnabled(show);
        }
    }

    private ActionBar getActionBar() {
        try {
            // Returns null for a non-AppCompat activity, and also for any exception after logging
            // it at VERBOSE, so callers need only a null check.
            if (activity instanceof AppCompatActivity) {
                return ((AppCompatActivity) activity).getSupportActionBar();
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getActionBar ", e);
        }
        return null;
    }
}
