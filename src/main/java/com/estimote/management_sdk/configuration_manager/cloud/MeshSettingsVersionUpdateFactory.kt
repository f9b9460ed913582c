/*
 * Builds MeshSettingsVersionUpdate payloads for a device.
 */
package com.estimote.management_sdk.configuration_manager.cloud

class MeshSettingsVersionUpdateFactory {
  /**
   * Nests one MeshData inside MeshAdvertiser and MeshSettings, so version 7 gives an index of 1
   * and settings_version 7.
   */
  fun create(deviceId: String, settingsVersion: Long): MeshSettingsVersionUpdate =
      MeshSettingsVersionUpdate(deviceId, MeshSettings(MeshAdvertiser(arrayOf<MeshData>(
          MeshData(settingsVersion = settingsVersion)))))
}
