/*
 * Supplies Dagger with the cloud client, legacy settings manager and scanning stack handed in
 * through the constructor, so the graph reuses those instances instead of creating them; only the
 * connectivity adapter is built here.
 */
package com.estimote.management_sdk.configuration_manager.dagger

import com.estimote.internal_plugins_api.scanning.ScanningStack
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class ManagementSDKModule(
  private val managementCloud: ManagementCloud,
  private val legacySettingsManager: LegacySettingsManager,
  private val scanningStack: ScanningStack
) {

  @Provides @Singleton
  fun provideCloudManager() = managementCloud

  @Provides @Singleton
  fun provideLegacySettingsManager() = legacySettingsManager

  @Provides @Singleton
  fun provideLegacyScanningStack() = scanningStack

  /**
   * Singleton scope means this runs once per component, so all injection points in that component
   * share one adapter.
   */
  @Provides @Singleton
  fun provideEstimoteConnectivityAdapter() = EstimoteConnectivityAdapter()
}
