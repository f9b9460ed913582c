package com.estimote.management_sdk.configuration_manager.cloud

/**
 * Request body; equality compares the data array by reference.
 */
data class CloudMeshMessageBody(val data: ByteArray, val settingsVersion: Long)
