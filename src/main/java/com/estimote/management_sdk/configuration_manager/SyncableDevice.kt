package com.estimote.management_sdk.configuration_manager

/**
 * Represents a device that can be synced with the Estimote cloud.
 */
interface SyncableDevice {
    /**
     * Syncs the commands for the [SyncableDevice] from the cloud.
     *
     * The result is returned asynchronously in the provided [callback].
     */
    fun syncDeviceCommands(callback: SyncableDeviceCallback)

    /**
     * Syncs the mesh message buffer of the [SyncableDevice] with the cloud.
     *
     * The result is returned asynchronously in the provided [callback].
     */
    fun syncMeshMessageBuffer(callback: SyncableDeviceCallback)

    /**
     * Syncs the [SyncableDevice] with the cloud.
     *
     * The result is returned asynchronously in the provided [callback].
     */
    fun syncWithCloud(callback: SyncableDeviceCallback)

    /**
     * A callback that reports the successful or unsuccessful execution of the sync.
     */
    interface SyncableDeviceCallback {
        // Called once when the sync finishes without failure.
        fun onCompleted()
        // Receives the failure cause instead of onCompleted.
        fun onError(cause: Throwable)
    }
}
