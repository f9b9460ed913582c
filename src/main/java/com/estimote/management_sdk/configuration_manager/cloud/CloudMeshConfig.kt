/*
 * Pairs a numeric mesh id with the string ids listed for it.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshConfig(val meshId: Long, val deviceIds: List<String>)
