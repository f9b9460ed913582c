/*
 * Mesh entry whose index defaults to 1 and whose settingsVersion is serialized as
 * settings_version.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName

data class MeshData(
        val index: Int = 1,
        @SerializedName("settings_version") val settingsVersion: Long
)
