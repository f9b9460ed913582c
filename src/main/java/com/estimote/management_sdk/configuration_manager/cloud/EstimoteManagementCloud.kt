/*
 * Wraps the REST interface so that each cloud call runs its request on the IO scheduler and
 * delivers results on the Android main thread. Most methods pass straight through to the matching
 * endpoint. Fetching a device's mesh message chains four steps: read the device's mesh id, stop
 * quietly if that id is null or zero, fetch that mesh's message buffer, then stop quietly if its
 * data is empty. Settings-version updates emit the given message back once the request emits, and
 * buffer confirmations send the message data as lowercase hex.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class EstimoteManagementCloud(
	private val restApiManagement: ManagementCloudRestApi
) : ManagementCloud {

	override fun getMeshMessageForDevice(deviceId: CloudDeviceId)
		: Observable<CloudMeshMessage> {

		// Each filtering stage ends the stream with a plain completion, so a subscriber sees no
		// item rather than an error when the device has no mesh or no message.
		return getMeshIdForDevice(deviceId)
			.completeIfThereIsNoMeshConfigured()
			.mapToMeshMessage()
			.completeIfThereIsNoMessageForDevice()
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun updateSettingsVersion(
		deviceId: String,
		cloudMessage: CloudMeshMessage) : Observable<CloudMeshMessage> {

		// The RequestStatus the server returns is discarded and replaced with the message passed
		// in, so callers can keep chaining on that message.
		return restApiManagement.updateSettingsVersion(
			deviceId,
			MeshSettingsVersionUpdateFactory().create(
				deviceId = deviceId,
				settingsVersion = cloudMessage.settingsVersion
			)
		).map { cloudMessage }
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun putMeshMessageBuffer(cloudMessage: CloudMeshMessage): Completable {
		// The buffer is confirmed by sending its own bytes back as a hex string; for example,
		// bytes 0x0A, 0xFF become "0aff".
		return restApiManagement.putMeshMessageBuffer(
			cloudMessage.meshId,
			BufferConfirmationMessage(cloudMessage.data.toHexString()))
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun getCommandsForDevice(deviceId: CloudDeviceId)
			: Observable<CloudCommands> {

		return restApiManagement.getCommandsForDevice(deviceId.id)
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun deleteCommands(deviceId: CloudDeviceId): Completable {
		return restApiManagement.deleteCommands(deviceId.id)
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun confirmCommands(deviceId: CloudDeviceId, cloudCommands: CloudCommands)
			: Completable {
		return restApiManagement.confirmCommands(deviceId.id, cloudCommands)
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun getMeshesList(): Observable<List<CloudMeshConfig>> {
		// Unwraps the response envelope to its list of mesh configs.
		return restApiManagement.getMeshesList()
			.map { it.cloudMeshConfigs }
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun getMeshSettingsVersion(meshId: Long): Observable<CloudMeshSettingsVersion> {
		return restApiManagement.getMeshSettingsVersion(meshId)
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun confirmMeshSettings(confirmationRequests: List<MeshSettingsConfirmationRequest>)
			: Observable<MeshSettingsConfirmationResponse> {

		return restApiManagement.confirmMeshSettings(confirmationRequests)
			.executeInBackground()
			.notifyOnMainThread()
	}

	override fun sendMeshScanReport(meshScanReport: MeshScanReport)
		: Observable<MeshScanReportResponse> {

		return restApiManagement.sendMeshScanReport(meshScanReport)
			.executeInBackground()
			.notifyOnMainThread()
	}


	private fun getMeshIdForDevice(deviceId: CloudDeviceId): Observable<MeshId> {
		return restApiManagement.getDeviceMeshId(deviceId.id)
	}

	/**
	 * Turns a null or zero mesh id into an empty completion instead of an item; for example,
	 * meshId 0 emits nothing, while meshId 42 passes through unchanged.
	 */
	private fun Observable<MeshId>.completeIfThereIsNoMeshConfigured()
			: Observable<MeshId> {

		return flatMapMaybe {
			Maybe.create<MeshId> { emitter ->
				val id = it?.meshId

				if (id == null || id == 0L) {
					emitter.onComplete()
				} else {
					emitter.onSuccess(it)
				}
			}
		}
	}

	private fun Observable<MeshId>.mapToMeshMessage(): Observable<CloudMeshMessage> {
		return flatMap {
			// Relies on the preceding stage having dropped null ids, since !! throws a
			// NullPointerException on a null meshId. The built message joins that mesh id with the
			// body's data and settings version.
			restApiManagement.getMeshMessage(it.meshId!!)
				.map { body ->
					CloudMeshMessage(
						meshId = it.meshId!!,
						data = body.data,
						settingsVersion = body.settingsVersion
					)
				}
		}
	}

	private fun Observable<CloudMeshMessage>.completeIfThereIsNoMessageForDevice() :
			Observable<CloudMeshMessage> {

		return flatMapMaybe {
			Maybe.create<CloudMeshMessage> { emitter ->
				if (it.data.isEmpty()) {
					emitter.onComplete()
				} else {
					emitter.onSuccess(it)
				}
			}
		}
	}

	/**
	 * subscribeOn moves the subscription, and so the network request, onto the IO pool wherever it
	 * appears in the chain.
	 */
	private fun <T> Observable<T>.executeInBackground() : Observable<T> {
		return subscribeOn(Schedulers.io())
	}

	/**
	 * Separate overloads are needed because Completable is not an Observable.
	 */
	private fun Completable.executeInBackground() =
		this.subscribeOn(Schedulers.io())

	/**
	 * observeOn switches only the downstream callbacks to the main thread, so the mapping steps
	 * placed before it still run in the background.
	 */
	private fun <T> Observable<T>.notifyOnMainThread() : Observable<T> {
		return observeOn(AndroidSchedulers.mainThread())
	}

	private fun Completable.notifyOnMainThread() =
		this.observeOn(AndroidSchedulers.mainThread())

	private val HEX_CHARS = "0123456789abcdef".toCharArray()

    /**
     * Appends two lowercase hex digits per byte: the high nibble from (b and 0xF0) ushr 4, the low
     * nibble from b and 0x0F. Masking the widened int keeps negative bytes in range; for example,
     * -1 becomes 0xFF and prints "ff". An empty array gives an empty string.
     */
    fun ByteArray.toHexString() : String {
        var s = ""
        for (b in this) {
            s += ("" + HEX_CHARS[(b.toInt() and 0xF0) ushr 4]) + HEX_CHARS[b.toInt() and 0x0F]
        }
        return s
    }
}
