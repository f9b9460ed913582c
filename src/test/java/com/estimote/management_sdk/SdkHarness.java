/*
 * The constructor binds an HttpServer to a port the OS picks, mounts the CloudBackend handlers on
 * it and publishes its address in a system property; close undoes both. scan initialises
 * ManagementSDK with a fixed scanning stack and the recording settings manager. sync runs one
 * SyncableDevice call and pumps Robolectric's main looper until the call reports. Tests then read
 * settings and cloud to see what was saved and confirmed.
 */
package com.estimote.management_sdk;

import com.estimote.cloud_plugin.api.RestApiKt;
import com.estimote.cloud_plugin.api.SdkInfo;
import com.estimote.internal_plugins_api.scanning.DeviceType;
import com.estimote.internal_plugins_api.scanning.EstimoteConnectivity;
import com.estimote.internal_plugins_api.scanning.MacAddress;
import com.estimote.internal_plugins_api.scanning.ScanningStack;
import com.estimote.management_sdk.configuration_manager.ConfigurationManager;
import com.estimote.management_sdk.configuration_manager.ManagementSDK;
import com.estimote.management_sdk.configuration_manager.SyncableDevice;
import com.estimote.management_sdk.configuration_manager.cloud.CloudMeshMessage;
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager;
import com.mitevel.intensify.backend.CloudBackend;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The cloud replacement on a free port with the library pointed at it; scans and syncs driven on the main looper. */
public class SdkHarness implements AutoCloseable {
    /**
     * Shared by every scan, so recordings pile up across devices until a test clears them.
     */
    public final RecordingSettingsManager settings = new RecordingSettingsManager();
    public final CloudBackend cloud;
    private final HttpServer server;

    public SdkHarness() throws IOException {
        // Port 0 lets the OS choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Mounted before start, so the handlers are in place when the first request arrives.
        cloud = CloudBackend.mount(server);
        server.start();
        // getAddress reports the port actually bound, which the URL must carry.
        System.setProperty(RestApiKt.CLOUD_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
    }

    public static EstimoteConnectivity connectivity(String deviceId, String firmware) {
        // Every device shares one MAC address; only the id and the firmware vary between calls.
        return new EstimoteConnectivity(DeviceType.PROXIMITY_BEACON, deviceId, new MacAddress("d0:c4:12:00:00:01"), firmware,
                "4.1.0", false, false, true, -70, System.currentTimeMillis());
    }

    public List<SyncableDevice> scan(EstimoteConnectivity... found) {
        // Called again on every scan, with the connectivities given to that scan and this
        // harness's settings manager.
        ManagementSDK.initialize(RuntimeEnvironment.getApplication(), "app-id", "app-token",
                new SdkInfo("management-sdk", "1.0"), settings, new ScanningStack(Arrays.asList(found)));
        List<SyncableDevice> devices = new ArrayList<>();
        // No looper idling here: the list holds only the devices reported before
        // scanForSyncableDevices returns.
        new ConfigurationManager().scanForSyncableDevices(new ConfigurationManager.SyncableDevicesScanCallback() {
            @Override
            public void onSyncableDevicesFound(Collection<? extends SyncableDevice> syncableDevices) {
                devices.addAll(syncableDevices);
            }

            @Override
            public void onSyncableDevicesScanError(Throwable cause) {
                // Throwing fails the test at the point where the library reports the scan error.
                throw new AssertionError(cause);
            }
        });
        return devices;
    }

    /** Runs one sync call and idles the main looper until its callback: "completed" or "error: cause". */
    public String sync(SyncableDevice device, BiConsumer<SyncableDevice, SyncableDevice.SyncableDeviceCallback> call) {
        // A one-element array, so the anonymous callback can store a result that this method then
        // reads.
        String[] result = new String[1];
        call.accept(device, new SyncableDevice.SyncableDeviceCallback() {
            @Override
            public void onCompleted() {
                result[0] = "completed";
            }

            @Override
            public void onError(Throwable cause) {
                result[0] = "error: " + cause;
            }
        });
        // Waits up to 10 s. Each pass runs the queued main-looper work and yields, so server and
        // library threads can progress. On timeout the result stays null.
        for (long end = System.currentTimeMillis() + 10000; result[0] == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return result[0];
    }

    @Override
    public void close() {
        // Stops at once without waiting for open exchanges, and removes the property so a later
        // harness starts without one.
        server.stop(0);
        System.clearProperty(RestApiKt.CLOUD_URL_PROPERTY);
    }

    /** Writes to no device: records what it was asked to save; command saves fail while failCommands is set. */
    public static class RecordingSettingsManager implements LegacySettingsManager {
        /**
         * CopyOnWriteArrayList, because saves may arrive on library threads while the test reads
         * or iterates the lists.
         */
        public final List<String> commands = new CopyOnWriteArrayList<>();
        public final List<CloudMeshMessage> meshMessages = new CopyOnWriteArrayList<>();
        /**
         * When set, saveCommand records nothing and returns an error naming the command.
         */
        public boolean failCommands;

        @Override
        public Single<CloudMeshMessage> saveMeshMessageToDevice(CloudMeshMessage messageBody) {
            meshMessages.add(messageBody);
            // Echoes the saved message back as the device's answer.
            return Single.just(messageBody);
        }

        @Override
        public Completable saveCommand(String command) {
            if (failCommands) {
                return Completable.error(new IOException("device refused " + command));
            }
            commands.add(command);
            return Completable.complete();
        }
    }
}
