/*
 * Tracks network changes delivered by broadcast and records the active network's state name on the
 * app object. When Utility.hasLollipop() returns true it returns at once and does nothing.
 * Otherwise an intent with extras causes the state to be logged and stored, and then a
 * network-state action is rebroadcast. An intent without extras is only logged.
 */
package com.mitevel.intensify.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

public class NetworkStateReceiver extends BroadcastReceiver {
	private static final String TAG = "NetworkStateReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		// The connectivity lookup runs before the early return, so it still happens when the
		// receiver then does nothing.
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conn.getActiveNetworkInfo();

		if (Utility.hasLollipop()) {
			return;
		}

		// Without extras nothing is stored and no broadcast is sent; the else branch only logs.
		if (intent != null && intent.getExtras() != null) {
			if (intent.getExtras() != null) {
				if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
					LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
							.add(Log.VERBOSE, TAG, "NetworkManager " + networkInfo.getTypeName() + " connected", null);
					// Stores the enum name, for example "CONNECTED".
					IntensifyApp.getInstance().setNetworkState(networkInfo.getState().name());
				} else {
					// Reached when no network is active and also when one exists but is not
					// CONNECTED. In that second case its own state name, such as "CONNECTING", is
					// what gets stored.
					LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
							.add(Log.VERBOSE, TAG, "NetworkManager disconnected", null);
					// With no active network the stored state becomes disconnected.
					IntensifyApp.getInstance().setNetworkState(networkInfo != null ? networkInfo.getState().name() : NetworkInfo.State.DISCONNECTED.name());
				}
			}

			// Sent after setNetworkState, so a listener that reads the stored state when it
			// receives this broadcast sees the new value.
			Intent internetIntent = new Intent().setAction(AppData.BROADCAST_KEY_NETWORK_STATE_LISTENER);
			IntensifyApp.getInstance().sendBroadcast(internetIntent);
		} else {
			// Internet intent is null
			LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
					.add(Log.VERBOSE, TAG, "Internet intent is null", null);
		}
	}
}
