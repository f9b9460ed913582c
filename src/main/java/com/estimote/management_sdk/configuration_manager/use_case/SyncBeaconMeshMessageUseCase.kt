/*
 * Syncs a cloud mesh message to one beacon as one Completable. On supported firmware, it fetches
 * the mesh message for the device's hex id, saves it to the device, posts the settings version to
 * the cloud and then puts the message buffer to the cloud. The steps are chained with flatMap
 * variants, so an error ends the chain and later steps do not run.
 */
package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudDeviceId
import com.estimote.management_sdk.configuration_manager.cloud.CloudMeshMessage
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.SyncableDeviceVisitorUseCase
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon

import io.reactivex.Completable
import io.reactivex.Observable

class SyncBeaconMeshMessageUseCase(private val managementCloud: ManagementCloud,
                                   private val legacySettingsManager: LegacySettingsManager)
	: SyncableDeviceVisitorUseCase<Completable>() {

	/**
	 * The order matters: the settings version is posted only after the device save succeeds.
	 */
	override fun onFirmwareVersionSupported(device: VisitableBeacon): Completable =
			whenCloudMeshMessageIsObtained(device)
					.saveItToTheDevice()
					.postUpdatedSettingsVersionToCloud(device)
					.andConfirmCommandsArePushedToMesh()

	/**
	 * Completes at once, so unsupported firmware is skipped without an error.
	 */
	override fun onFirmwareVersionNotSupported(): Completable = Completable.complete()

	private fun whenCloudMeshMessageIsObtained(device: VisitableBeacon): Observable<CloudMeshMessage> =
			managementCloud.getMeshMessageForDevice(CloudDeviceId(device.configurableDevice.deviceId.toHexString()))

	/**
	 * The value that flows on is the one emitted by the Single from saveMeshMessageToDevice, not
	 * the fetched message.
	 */
	private fun Observable<CloudMeshMessage>.saveItToTheDevice(): Observable<CloudMeshMessage> {
		return flatMapSingle { meshMessage ->
			legacySettingsManager.saveMeshMessageToDevice(meshMessage)
		}
	}

	/**
	 * Completes only after the putMeshMessageBuffer Completable for every emitted message
	 * completes.
	 */
	private fun Observable<CloudMeshMessage>.andConfirmCommandsArePushedToMesh(): Completable {
		return flatMapCompletable { meshMessage ->
			managementCloud.putMeshMessageBuffer(meshMessage)
		}
	}

	private fun Observable<ManagementCloud.RequestStatus>.finishUseCase(): Completable {
		return flatMapCompletable {
			Completable.complete()
		}
	}

	/**
	 * Whatever updateSettingsVersion emits is passed downstream, so that call decides what reaches
	 * putMeshMessageBuffer.
	 */
	private fun Observable<CloudMeshMessage>.postUpdatedSettingsVersionToCloud(device: VisitableBeacon): Observable<CloudMeshMessage> {
		return flatMap { meshMessage ->
			managementCloud.updateSettingsVersion(device.configurableDevice.deviceId.toHexString(), meshMessage)
		}
	}

	/**
	 * This is the same minimum as SyncCommandsToTheDeviceUseCase.
	 */
	override fun useCaseMinFirmwareVersion(): String {
		return "4.13.0"
	}

}
