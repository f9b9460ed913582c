/*
 * Wraps a list of mesh configs, and equality compares them element by element.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshConfigs(val cloudMeshConfigs: List<CloudMeshConfig>)
