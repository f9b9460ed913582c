/*
 * Holds mesh id, byte data and settings version, and equality compares the data array by
 * reference.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshMessage(val meshId: Long, val data: ByteArray, val settingsVersion: Long)
