/*
 * Declares saving a cloud mesh message, which yields a CloudMeshMessage, and saving a command
 * string.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Completable
import io.reactivex.Single

interface LegacySettingsManager {
	fun saveMeshMessageToDevice(messageBody: CloudMeshMessage) : Single<CloudMeshMessage>
	fun saveCommand(command: String) : Completable
}
