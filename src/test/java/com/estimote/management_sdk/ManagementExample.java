/*
 * Scans three fake devices. For each one it clears the recorded saves, runs syncWithCloud through
 * the harness, and prints the result along with the commands and mesh messages the device was
 * asked to save. It ends by printing what the cloud holds. Nothing is asserted.
 */
package com.estimote.management_sdk;

import android.app.Application;

import com.estimote.management_sdk.configuration_manager.SyncableDevice;
import com.estimote.management_sdk.configuration_manager.cloud.CloudMeshMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static com.estimote.management_sdk.SdkHarness.connectivity;

/** The library against the cloud replacement seeded from cloud-devices.json: scan, syncWithCloud on each device, print. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManagementExample {

    @Test
    public void run() throws IOException {
        // Device id and firmware pairs; the mix of versions shows how older firmware is treated
        // next to newer.
        String[][] found = {{"5f1ea3b2c0de0001", "4.13.0"}, {"5f1ea3b2c0de0002", "4.12.0"}, {"5f1ea3b2c0de0003", "4.13.0"}};
        // try-with-resources stops the server and clears the cloud URL property even when a step
        // throws.
        try (SdkHarness h = new SdkHarness()) {
            List<SyncableDevice> devices = h.scan(connectivity(found[0][0], found[0][1]),
                    connectivity(found[1][0], found[1][1]), connectivity(found[2][0], found[2][1]));
            // The output labels devices.get(i) with found[i], taking the scan order to match the
            // order given.
            for (int i = 0; i < devices.size(); i++) {
                // Cleared for each device, so each printout holds only that device's saves.
                h.settings.commands.clear();
                h.settings.meshMessages.clear();
                // Yields "completed", "error: " plus the cause, or null if the harness's 10 s wait
                // ran out.
                String result = h.sync(devices.get(i), SyncableDevice::syncWithCloud);
                System.out.println("device " + found[i][0] + " (firmware " + found[i][1] + "): sync " + result);
                System.out.println("  commands received: " + h.settings.commands);
                for (CloudMeshMessage m : h.settings.meshMessages) {
                    System.out.println("  mesh message received: mesh " + m.getMeshId() + ", data "
                            + Arrays.toString(m.getData()) + ", settings version " + m.getSettingsVersion());
                }
            }
            System.out.println("cloud now holds:\n" + h.cloud.describe());
        }
    }
}
