package com.estimote.management_sdk.configuration_manager.cloud

/**
 * Response body of the mesh message buffer call; equality compares the data array by reference.
 */
data class CloudMeshMessageBody(val data: ByteArray, val settingsVersion: Long)
