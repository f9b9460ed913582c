/*
 * Builds the production ManagementCloud. It reads general device info from the application
 * context, then has the cloud plugin create a client for ManagementCloudRestApi against the fixed
 * base URL, using the app credentials and SDK info, and wraps that client in
 * EstimoteManagementCloud.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import android.content.Context

import com.estimote.cloud_plugin.api.SdkInfo
import com.estimote.cloud_plugin.api.createRestApi
import com.estimote.cloud_plugin.common.info.CommonDeviceInfoProvider

internal class ManagementCloudFactory {

	private val API_URL = "https://cloud.estimote.com"

	fun create(applicationContext: Context, appId: String, appToken: String,
		sdkInfo: SdkInfo) : ManagementCloud {

			val deviceInfo = CommonDeviceInfoProvider().provideGeneralInfo(applicationContext)
			return EstimoteManagementCloud(createRestApi(
					ManagementCloudRestApi::class.java,
					API_URL,
					appId,
					appToken,
					sdkInfo,
					deviceInfo))
	}
}
