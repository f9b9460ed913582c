/*
 * Turns each batch found by the injected scanning stack into syncable devices and passes it to a
 * caller's callback. Every connectivity record goes through the packet adapter, is wrapped as a
 * VisitableBeacon, and then goes into a forwarding device that holds fresh command-sync and
 * mesh-sync use cases. Those use cases share this manager's cloud and legacy-settings objects.
 */
package com.estimote.management_sdk.configuration_manager

import com.estimote.internal_plugins_api.scanning.EstimoteConnectivity
import com.estimote.internal_plugins_api.scanning.ScanningStack
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter
import com.estimote.management_sdk.configuration_manager.internals.ToVisitableForwardingSyncableDevice
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon
import com.estimote.management_sdk.configuration_manager.use_case.SyncBeaconMeshMessageUseCase
import com.estimote.management_sdk.configuration_manager.use_case.SyncCommandsToTheDeviceUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import javax.inject.Inject

class ConfigurationManager {

    @Inject
    lateinit var packetAdapter: EstimoteConnectivityAdapter

    @Inject
    lateinit var scanningStack: ScanningStack

    @Inject
    lateinit var managementCloud: ManagementCloud

    @Inject
    lateinit var legacySettingsManager: LegacySettingsManager

    init {
        // The safe call skips injection when the SDK has not been initialized, and the lateinit
        // fields then throw on first use. ManagementSDK.initialize must therefore run before this
        // class is constructed.
        ManagementSDK
            .managementSdkComponent
            ?.inject(this)
    }

    /**
     * Scans to discover only the [SyncableDevice] instances that might be synced with the cloud.
     */
    fun scanForSyncableDevices(callback: SyncableDevicesScanCallback): Disposable {

        // Maps a whole emitted collection at once, so every emission builds new device and use
        // case objects even for devices seen before.
        val toSyncableDevices = Function<Collection<EstimoteConnectivity>, List<ToVisitableForwardingSyncableDevice>> {
            it
                .map { connectivity -> connectivity.toConfigurableDevice() }
                .map { beacon -> VisitableBeacon(beacon) }
                .map { visitableBeacon ->
                    ToVisitableForwardingSyncableDevice(
                        visitableBeacon,
                        SyncCommandsToTheDeviceUseCase(managementCloud, legacySettingsManager),
                        SyncBeaconMeshMessageUseCase(managementCloud, legacySettingsManager)
                    )
                }
        }

        // The returned subscription stops the scan when disposed; each emitted collection is
        // reported as a separate callback.
        return scanningStack
            .discoveryConfigurableDevices()
            .map(toSyncableDevices)
            .subscribe(
                Consumer { callback.onSyncableDevicesFound(it) },
                Consumer { callback.onSyncableDevicesScanError(it) }
            )
    }

    /**
     * Relies on the injected adapter, so it works only after injection in init has succeeded.
     */
    private fun EstimoteConnectivity.toConfigurableDevice() = packetAdapter.toConfigurableDevice(this)

    /**
     * onSyncableDevicesFound can fire once per scan emission, while onSyncableDevicesScanError
     * ends the subscription.
     */
    interface SyncableDevicesScanCallback {
        fun onSyncableDevicesFound(syncableDevices: Collection<SyncableDevice>)
        fun onSyncableDevicesScanError(cause: Throwable)
    }
}
