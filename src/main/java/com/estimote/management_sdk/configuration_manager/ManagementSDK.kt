/*
 * Serves as the single setup point that builds the cloud REST client and the dependency component
 * from the app's credentials. The component is later read by ConfigurationManager instances when
 * they are constructed.
 */
package com.estimote.management_sdk.configuration_manager

import android.content.Context
import com.estimote.cloud_plugin.api.SdkInfo
import com.estimote.cloud_plugin.api.createRestApi
import com.estimote.cloud_plugin.common.info.CommonDeviceInfoProvider
import com.estimote.internal_plugins_api.scanning.ScanningStack
import com.estimote.management_sdk.configuration_manager.cloud.EstimoteManagementCloud
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloudRestApi
import com.estimote.management_sdk.configuration_manager.dagger.DaggerManagementSDKComponent
import com.estimote.management_sdk.configuration_manager.dagger.ManagementSDKComponent
import com.estimote.management_sdk.configuration_manager.dagger.ManagementSDKModule
import kotlin.jvm.JvmStatic

object ManagementSDK {

    /**
     * Stays null until initialize runs, and ConfigurationManager silently skips injection while it
     * is null.
     */
    @JvmStatic
    internal var managementSdkComponent: ManagementSDKComponent? = null

    /**
     * SDK Entry point.
     */
    @JvmStatic
    fun initialize(
        applicationContext: Context,
        appId: String,
        appToken: String,
        sdkInfo: SdkInfo,
        legacySettingsManager: LegacySettingsManager,
        scanningStack: ScanningStack
    ) {

        // Builds the REST client against a fixed cloud base address with the app id, token, SDK
        // info and general device info taken from the context.
        val cloudApi = createRestApi(
            ManagementCloudRestApi::class.java,
            "https://cloud.estimote.com",
            appId, appToken, sdkInfo,
            CommonDeviceInfoProvider().provideGeneralInfo(applicationContext)
        )

        // Replaces any earlier component, while managers created before this call keep the
        // instances they were injected with.
        managementSdkComponent = DaggerManagementSDKComponent.builder()
            .managementSDKModule(
                ManagementSDKModule(
                    EstimoteManagementCloud(cloudApi),
                    legacySettingsManager,
                    scanningStack
                )
            )
            .build()
    }
}
