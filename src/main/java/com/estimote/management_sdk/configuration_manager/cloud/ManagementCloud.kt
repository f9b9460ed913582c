/*
 * Defines the cloud operations: reading a device's mesh message and pending commands, confirming
 * or deleting them, updating and reading settings versions, listing meshes and sending scan
 * reports. Results are RxJava streams; an Observable may complete without an item, as the
 * implementation does when a device has no mesh or message.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Completable
import io.reactivex.Observable

interface ManagementCloud {
	fun getMeshMessageForDevice(deviceId: CloudDeviceId) : Observable<CloudMeshMessage>
	fun updateSettingsVersion(deviceId: String, cloudMessage: CloudMeshMessage)
			: Observable<CloudMeshMessage>
	fun putMeshMessageBuffer(cloudMessage: CloudMeshMessage): Completable
	fun getCommandsForDevice(deviceId: CloudDeviceId) : Observable<CloudCommands>
	fun deleteCommands(deviceId: CloudDeviceId) : Completable
	fun confirmCommands(deviceId: CloudDeviceId, cloudCommands: CloudCommands) : Completable
	fun getMeshesList() : Observable<List<CloudMeshConfig>>
	fun getMeshSettingsVersion(meshId: Long) : Observable<CloudMeshSettingsVersion>
	fun confirmMeshSettings(confirmationRequests: List<MeshSettingsConfirmationRequest>)
			: Observable<MeshSettingsConfirmationResponse>
	fun sendMeshScanReport(meshScanReport: MeshScanReport) : Observable<MeshScanReportResponse>

	/**
	 * The only value the settings-version update response is parsed into.
	 */
	enum class RequestStatus {
		COMPLETE
	}
}
