/*
 * Pulls pending commands for one beacon from the cloud, writes each one to the device and confirms
 * each one back to the cloud. The cloud result is unpacked into single command strings. Each
 * string is saved, re-emitted once its save completes, and then confirmed in its own call. Any
 * error ends the Completable. On unsupported firmware, nothing is done.
 */
package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudCommands
import com.estimote.management_sdk.configuration_manager.cloud.CloudDeviceId
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.SyncableDeviceVisitorUseCase
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon

import io.reactivex.Completable
import io.reactivex.Observable

class SyncCommandsToTheDeviceUseCase(private val managementCloud: ManagementCloud,
                                     private val legacySettingsManager: LegacySettingsManager) :
		SyncableDeviceVisitorUseCase<Completable>() {

	override fun onFirmwareVersionSupported(device: VisitableBeacon): Completable =
			whenCommandsAreObtained(device)
					.thenSaveEachOfThemInToDevice()
					.andConfirmThemForThisDevice(device)

	override fun onFirmwareVersionNotSupported(): Completable = Completable.complete()

	/**
	 * An empty command list emits no items, so the chain completes with no saves and no
	 * confirmations.
	 */
	private fun whenCommandsAreObtained(device: VisitableBeacon) =
			managementCloud.getCommandsForDevice(CloudDeviceId(device.configurableDevice.deviceId.toHexString()))
					.map { commands -> commands.commands }
					.flatMapIterable { commands -> commands }

	private fun Observable<String>.thenSaveEachOfThemInToDevice(): Observable<String> {
		// toSingle re-emits the command after its save completes, so the confirm step knows which
		// command was saved.
		return flatMapSingle { command ->
			legacySettingsManager.saveCommand(command).toSingle({ command })
		}
	}

	private fun Observable<String>.andConfirmThemForThisDevice(device: VisitableBeacon): Completable {
		// Each command is confirmed alone in a one-element CloudCommands, and a command whose save
		// failed is never confirmed.
		return flatMapCompletable { command ->
			managementCloud.confirmCommands(cloudCommands = CloudCommands(listOf(command)), deviceId = CloudDeviceId(device.configurableDevice.deviceId.toHexString()))
		}
	}

	override fun useCaseMinFirmwareVersion(): String {
		return "4.13.0"
	}

}
