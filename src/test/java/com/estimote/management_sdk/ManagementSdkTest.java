/*
 * Each test gets a new harness, with an empty cloud replacement and an empty recorder. The test
 * seeds the cloud, scans devices with chosen firmware and runs one sync step. It then checks what
 * the recorder and the cloud hold.
 */
package com.estimote.management_sdk;

import android.app.Application;

import com.estimote.management_sdk.configuration_manager.SyncableDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import static com.estimote.management_sdk.SdkHarness.connectivity;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManagementSdkTest {
    /**
     * Rebuilt before each test and closed after it, so no cloud data, recordings or URL property
     * carry over between tests.
     */
    private SdkHarness h;

    @Before
    public void setUp() throws IOException {
        h = new SdkHarness();
    }

    @After
    public void tearDown() {
        h.close();
    }

    @Test
    public void scanTurnsEachConnectivityIntoASyncableDevice() {
        assertEquals(2, h.scan(connectivity("0a01", "4.13.0"), connectivity("0a02", "4.9.0")).size());
    }

    @Test
    public void newFirmwareReceivesEachCommandConfirmedOneByOne() {
        // A null mesh id means the device has no mesh; the trailing strings are its pending
        // commands.
        h.cloud.putDevice("0b01", null, "c1", "c2");
        assertEquals("completed", h.sync(h.scan(connectivity("0b01", "4.13.0")).get(0), SyncableDevice::syncDeviceCommands));
        assertEquals(Arrays.asList("c1", "c2"), h.settings.commands);
        // Each command is confirmed in a list of its own, one confirmation per command. A set is
        // used because the order of confirmations is not checked.
        assertEquals(new HashSet<>(Arrays.asList(singletonList("c1"), singletonList("c2"))),
                new HashSet<>(h.cloud.device("0b01").confirmed));
        assertTrue(h.cloud.device("0b01").commands.isEmpty());
    }

    @Test
    public void olderFirmwareGetsNothingAndStillCompletes() {
        h.cloud.putDevice("0c01", null, "c1");
        // With firmware 4.12.0 the step saves nothing yet still completes, and c1 stays pending in
        // the cloud.
        assertEquals("completed", h.sync(h.scan(connectivity("0c01", "4.12.0")).get(0), SyncableDevice::syncDeviceCommands));
        assertTrue(h.settings.commands.isEmpty());
        assertEquals(singletonList("c1"), h.cloud.device("0c01").commands);
    }

    @Test
    public void noMeshOrEmptyBufferCompletesWithoutSave() {
        h.cloud.putDevice("0d01", null);
        h.cloud.putDevice("0d02", 3L);
        // An empty buffer on mesh 3 must lead to no save, just like a device with no mesh at all.
        h.cloud.putMesh(3, "", 1);
        for (SyncableDevice d : h.scan(connectivity("0d01", "4.13.0"), connectivity("0d02", "4.13.0"))) {
            assertEquals("completed", h.sync(d, SyncableDevice::syncMeshMessageBuffer));
        }
        assertTrue(h.settings.meshMessages.isEmpty());
    }

    @Test
    public void syncWithCloudRunsTheMeshStepAfterTheCommandsStepFailed() {
        // From here on every command save fails with "device refused " plus the command.
        h.settings.failCommands = true;
        h.cloud.putDevice("0e01", 5L, "c1");
        h.cloud.putMesh(5, "0102", 9);
        // The reported error is the command step's. The assertions below show the mesh step still
        // ran: its message was saved and its buffer confirmed, while c1 stays pending.
        assertEquals("error: java.io.IOException: device refused c1",
                h.sync(h.scan(connectivity("0e01", "4.13.0")).get(0), SyncableDevice::syncWithCloud));
        assertEquals(singletonList("c1"), h.cloud.device("0e01").commands);
        assertEquals(1, h.settings.meshMessages.size());
        assertEquals("0102", h.cloud.mesh(5L).confirmed_buffer);
    }
}
