/*
 * Mesh settings holding one MeshAdvertiser, serialized under the advertisers key.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class MeshSettings(val advertisers: MeshAdvertiser)
