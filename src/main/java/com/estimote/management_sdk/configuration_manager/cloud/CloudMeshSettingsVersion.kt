/*
 * Carries the mesh settings version read back from the cloud message buffer endpoint.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshSettingsVersion(val settingsVersion: Int)
