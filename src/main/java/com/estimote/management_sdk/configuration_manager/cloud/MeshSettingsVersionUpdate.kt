/*
 * Pairs an identifier string with one MeshSettings payload.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class MeshSettingsVersionUpdate(val identifier: String, val settings: MeshSettings)
