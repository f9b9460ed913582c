// Stand-in for the Estimote SDK's BeaconManager (com.estimote.coresdk.service). There is no
// Bluetooth scanning: ranging and monitoring report the beacons listed in the system property
// "estimote.beacons" as comma-separated UUID:major:minor entries, e.g.
// -Destimote.beacons=B9407F30-F5F8-466E-AFF9-25556B57FE6D:100:7
// Each region reports the listed beacons it contains once, on the main thread, after it starts.
package com.estimote.coresdk.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BeaconManager {

    public static final String BEACONS_PROPERTY = "estimote.beacons";

    public interface ServiceReadyCallback {
        void onServiceReady();
    }

    public interface BeaconMonitoringListener {
        void onEnteredRegion(BeaconRegion region, List<Beacon> beacons);

        void onExitedRegion(BeaconRegion region);
    }

    public interface BeaconRangingListener {
        void onBeaconsDiscovered(BeaconRegion region, List<Beacon> beacons);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BeaconMonitoringListener monitoringListener;
    private BeaconRangingListener rangingListener;
    private boolean connected;

    public BeaconManager(Context context) {
    }

    /**
     * Both periods are ignored in this stub, unlike the Estimote SDK, which uses them to time its
     * background scan cycles.
     */
    public void setBackgroundScanPeriod(long scanPeriodMillis, long waitTimeMillis) {
    }

    public void connect(final ServiceReadyCallback callback) {
        connected = true;
        handler.post(() -> {
            if (connected) {
                callback.onServiceReady();
            }
        });
    }

    public void disconnect() {
        connected = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void setMonitoringListener(BeaconMonitoringListener listener) {
        monitoringListener = listener;
    }

    public void setRangingListener(BeaconRangingListener listener) {
        rangingListener = listener;
    }

    /**
     * This stub never calls onExitedRegion, unlike the Estimote SDK, which calls it once a
     * monitored region's beacons are no longer seen.
     */
    public void startMonitoring(final BeaconRegion region) {
        handler.post(() -> {
            List<Beacon> found = listedBeacons(region);
            if (connected && monitoringListener != null && !found.isEmpty()) {
                monitoringListener.onEnteredRegion(region, found);
            }
        });
    }

    public void startRanging(final BeaconRegion region) {
        handler.post(() -> {
            if (connected && rangingListener != null) {
                rangingListener.onBeaconsDiscovered(region, listedBeacons(region));
            }
        });
    }

    private static List<Beacon> listedBeacons(BeaconRegion region) {
        List<Beacon> beacons = new ArrayList<>();
        String setting = System.getProperty(BEACONS_PROPERTY, "");
        for (String entry : setting.split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length == 3) {
                try {
                    Beacon beacon = new Beacon(UUID.fromString(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                    if (region.contains(beacon)) {
                        beacons.add(beacon);
                    }
                } catch (IllegalArgumentException e) {
                    // a malformed entry is skipped
                }
            }
        }
        return beacons;
    }
}
