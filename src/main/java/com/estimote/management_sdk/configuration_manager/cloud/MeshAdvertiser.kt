/*
 * Groups an array of MeshData entries under a single mesh field.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class MeshAdvertiser(val mesh: Array<MeshData>)
