package com.mitevel.intensify.fragments.base;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.TextView;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.base.RootActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.managers.NetworkManager;
import com.mitevel.intensify.managers.PublishUserActionManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.login.User;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

/**
 * Base of the app's screens: the toolbar menu, network and points broadcasts, sharing and local
 * logout.
 */
public class RootFragment extends Fragment {

    public static final String TAG = "RootFragment";

    /**
     * True while concessions are bought on their own, false while they are part of a booking.
     */
    public static boolean isSeparatedConcessions = false;

    protected RefreshPointsReceiver refreshPointsReceiver;
    protected ConnectivityReceiver connectivityReceiver;

    /**
     * Each share option carries the user-action code that socialShare reports for it.
     */
    public enum SHARE_OPTIONS {
        EVENT_DETAILS(AppData.PUBLISH_USER_ACTION_ACTION_SHARE),
        CONTEST(AppData.PUBLISH_USER_ACTION_ACTION_CONTEST_SHARE),
        SPECIAL_OFFER(AppData.PUBLISH_USER_ACTION_ACTION_SPECOFFER_SHARE);

        private final String action;

        SHARE_OPTIONS(String action) {
            this.action = action;
        }

        public String action() {
            return action;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from doubling when invalidateOptionsMenu rebuilds the menu.
        menu.clear();
        inflater.inflate(R.menu.repertoire_menu, menu);
        // Points and money are set first. manageToolbarMenu then lets the screen adjust location
        // and search.
        showPointsAndMoney(menu);
        manageToolbarMenu(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The logged-in user's points and app money in the toolbar (menu_layout_points / menu_layout_money).
     */
    private void showPointsAndMoney(Menu menu) {
        try {
            // A logged-out user gives null here, which hides both items.
            User user = StorageManager.getInstance().isLoggedIn() ? StorageManager.getInstance().getUserData() : null;
            menu.findItem(R.id.points_menu).setVisible(user != null);
            menu.findItem(R.id.money_menu).setVisible(user != null);
            // A money value that does not parse as a double throws and is only logged, after the
            // points text is already set.
            if (user != null) {
                ((TextView) menu.findItem(R.id.points_menu).getActionView()).setText(user.getPoints() + " " + getString(R.string.points));
                ((TextView) menu.findItem(R.id.money_menu).getActionView()).setText("$" + Utility.formatValueWithDecimals(Double.parseDouble(user.getMoney())));
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showPointsAndMoney ", e);
        }
    }

    /**
     * Shows or hides the toolbar's location and search items for this screen.
     */
    protected void manageToolbarMenu(Menu menu) {
    }

    /**
     * Called when the network state broadcast arrives, with whether a network is available now.
     */
    protected void onNetworkStateChanged(boolean isNetworkAvailable) {
    }

    protected void logoutLocally() {
        // Outside a RootActivity nothing is logged out.
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).logoutLocally();
        }
    }

    /**
     * Opens the system share sheet and, for a logged-in user, reports the share as a user action.
     */
    protected void socialShare(String subject, String text, String link, int id, SHARE_OPTIONS option) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The link goes on its own line after the text. A null link leaves the text alone.
            share.putExtra(Intent.EXTRA_TEXT, link != null ? text + "\n" + link : text);
            startActivity(Intent.createChooser(share, subject));
            // The action is reported as soon as the chooser starts, whether or not a share is
            // completed. It is reported only for a logged-in user.
            if (StorageManager.getInstance().isLoggedIn()) {
                // The id is sent as a string, and the network type is always "other".
                PublishUserActionManager.getInstance().publishUserAction(option.action(), String.valueOf(id), AppData.PUBLISH_USER_ACTION_SOCNETTYPE_OTHER, getActivity());
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "socialShare ", e);
        }
    }

    /**
     * The points balance changed (AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER): the toolbar is
     * rebuilt.
     */
    public class RefreshPointsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast can arrive after the fragment is detached, when getActivity returns
            // null.
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * The network state changed (AppData.BROADCAST_KEY_NETWORK_STATE_LISTENER).
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A detached fragment ignores the broadcast. The state is read from NetworkManager at
            // this point, not from the intent.
            if (isAdded()) {
                onNetworkStateChanged(NetworkManager.isNetworkAvailable());
            }
        }
    }
}
