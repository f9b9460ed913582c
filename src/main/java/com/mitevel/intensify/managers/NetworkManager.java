/*
 * Reports the device's connectivity using the ConnectivityManager system service. getNetworkState
 * checks Wi-Fi first and only then looks for any network with internet capability. Each check
 * catches exceptions and answers false, so a failure reads as offline.
 */
package com.mitevel.intensify.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.utils.LogUtil;

public class NetworkManager {

    public enum NETWORK_STATE {
        /**
         * value() gives each state a lowercase string form.
         */
        ONLINE_3G("online_3g"), ONLINE_WIFI("online_wifi"), OFFLINE("offline");

        private final String mValue;

        NETWORK_STATE(String value) {
            mValue = value;
        }

        public String value() {
            return mValue;
        }
    }


    /**
     * Check if network is available
     *
     * @return true if any network with internet capability is available, or false otherwise
     */
    public static boolean isNetworkAvailable() {

        boolean networkAvailable = false;

        try {
            //Check internet capability of each network
            ConnectivityManager cm = (ConnectivityManager) IntensifyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            if (networks.length > 0) {
                // Every network is checked, and a single one with the internet capability is
                // enough for true.
                for (Network n : networks) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(n);
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        networkAvailable = true;
                    }
                }
            }
            return networkAvailable;
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, NetworkManager.class.getSimpleName(), "isNetworkAvailable ", e);
            return false;
        }
    }

    /**
     * Check if wifi network is connected
     *
     * @return true if wifi is connected, or false otherwise
     */
    public static boolean isWiFiConnected() {
        try {
            ConnectivityManager cmManager = (ConnectivityManager) IntensifyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = cmManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // A missing Wi-Fi info object throws here and, like any other exception, produces
            // false.
            return mWifi.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public static NETWORK_STATE getNetworkState() {
        if (NetworkManager.isWiFiConnected())
            return NETWORK_STATE.ONLINE_WIFI;
        else {
            // Any non-Wi-Fi network with internet capability, not only mobile data, is reported as
            // ONLINE_3G.
            if (NetworkManager.isNetworkAvailable())
                return NETWORK_STATE.ONLINE_3G;
        }
        return NETWORK_STATE.OFFLINE;
    }

}
