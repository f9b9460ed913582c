/*
 * Scan report with a settings version, a collection time and string entries, two of them under
 * snake_case JSON keys.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName

data class MeshScanReport(
        @SerializedName("settings_version") val settingsVersion: Int,
        @SerializedName("collected_at") val collectedAt: Long,
        val report: List<String>
)
