/*
 * Shows the backend's booking page for one event in a JavaScript-enabled WebView and ends the flow
 * itself. newInstance stores the event in a static field, and onCreateView builds the address with
 * getBookingUrl and loads it. The WebViewClient checks every page start for the payment return
 * address; on a match it stops loading, empties the back stack and opens home. The loader bar is
 * hidden when a page finishes, and nothing here shows it again.
 */
package com.mitevel.intensify.fragments.booking;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Books the event on the backend's web booking page; when the page reaches the mobile
 * payment-confirm address the flow is over and home opens again.
 */
public class WebBookingFragment extends RootFragment {

    public static final String TAG = "WebBookingFragment";
    public static final String URL_WEB_BOOKING = "embed/booking";

    /**
     * Static, so each newInstance call replaces the event that getBookingUrl reads, whichever
     * instance asks. If newInstance was never called it is null, getBookingUrl throws, and
     * onCreateView catches and logs that.
     */
    private static Event eventLocal;
    private Unbinder unbinder;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    /**
     * The arguments bundle stays empty; the event travels only through the static field.
     */
    public static WebBookingFragment newInstance(Event event) {
        WebBookingFragment fragment = new WebBookingFragment();
        fragment.setArguments(new Bundle());
        eventLocal = event;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_booking, container, false);
        unbinder = ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Checked at page start so the return page is stopped before it loads. The
                    // stack is emptied first so home becomes the only back-stack entry rather than
                    // sitting on top of the booking screen.
                    if (url != null && url.startsWith(AppData.URL_MERCURY_RETURN_URL)) {
                        view.stopLoading();
                        FragmentSetter.clearStackLoop();
                        FragmentSetter.getInstance(getActivity()).setHomeFragmentContainer(false);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // loader_bar is null once onDestroyView has unbound the views, and a page can
                    // still finish after that.
                    if (loader_bar != null) loader_bar.setVisibility(View.GONE);
                }
            });
            // Any failure in this block, including a null event, is logged and leaves the WebView
            // blank.
            webView.loadUrl(getBookingUrl());
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onCreateView ", e);
        }
        return v;
    }

    /**
     * The event, the selected location and, for a logged-in user, the user id go as query
     * parameters.
     */
    public static String getBookingUrl() {
        // Example: event 42, location 7 and logged-in user 99 give URL_ROOT +
        // "embed/booking?event_id=42&location_id=7&app_user_id=99"; when logged out, the
        // app_user_id part is left off.
        return AppData.URL_ROOT + URL_WEB_BOOKING + "?event_id=" + eventLocal.getEvent_id()
                + "&location_id=" + StorageManager.getInstance().getLocationId()
                + (StorageManager.getInstance().isLoggedIn() ? "&app_user_id=" + StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID) : "");
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            menu.findItem(R.id.location_menu).setVisible(false);
            menu.findItem(R.id.search_menu).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The casts assume the fragment sits in MainActivity; the title falls back to the app name
        // when no location is selected.
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setToolbarColor(false);
        ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is why the WebView callbacks check
        // loader_bar.
        unbinder.unbind();
    }
}
