/*
 * Copies four dependencies into a ConfigurationManager's fields, which is how Dagger injects
 * members rather than constructor arguments. The instance form holds one Provider per field. Its
 * injectMembers pulls a value from each provider and hands it to the matching static setter. The
 * static setters can also be called directly, as the generated component does. Nothing is cached
 * here, so each injectMembers call gets whatever the providers return at that moment.
 */
package com.estimote.management_sdk.configuration_manager;

import com.estimote.internal_plugins_api.scanning.ScanningStack;
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager;
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud;
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationManager_MembersInjector implements MembersInjector<ConfigurationManager> {
    private final Provider<LegacySettingsManager> legacySettingsManagerProvider;
    private final Provider<ManagementCloud> managementCloudProvider;
    private final Provider<ScanningStack> scanningStackProvider;
    private final Provider<EstimoteConnectivityAdapter> packetAdapterProvider;

    /**
     * Providers are stored as given, with no null check, so a null one fails only when
     * injectMembers calls get on it.
     */
    public ConfigurationManager_MembersInjector(Provider<LegacySettingsManager> legacySettingsManagerProvider, Provider<ManagementCloud> managementCloudProvider, Provider<ScanningStack> scanningStackProvider, Provider<EstimoteConnectivityAdapter> packetAdapterProvider) {
        this.legacySettingsManagerProvider = legacySettingsManagerProvider;
        this.managementCloudProvider = managementCloudProvider;
        this.scanningStackProvider = scanningStackProvider;
        this.packetAdapterProvider = packetAdapterProvider;
    }

    public static MembersInjector<ConfigurationManager> create(Provider<LegacySettingsManager> legacySettingsManagerProvider, Provider<ManagementCloud> managementCloudProvider, Provider<ScanningStack> scanningStackProvider, Provider<EstimoteConnectivityAdapter> packetAdapterProvider) {
        return new ConfigurationManager_MembersInjector(legacySettingsManagerProvider, managementCloudProvider, scanningStackProvider, packetAdapterProvider);
    }

    /**
     * Fields are set in a fixed order: legacy settings, cloud, scanning stack, then adapter. If a
     * provider throws, the fields set before it keep their new values and the later ones stay
     * untouched.
     */
    @Override
    public void injectMembers(ConfigurationManager instance) {
        ConfigurationManager_MembersInjector.injectLegacySettingsManager(instance, this.legacySettingsManagerProvider.get());
        ConfigurationManager_MembersInjector.injectManagementCloud(instance, this.managementCloudProvider.get());
        ConfigurationManager_MembersInjector.injectScanningStack(instance, this.scanningStackProvider.get());
        ConfigurationManager_MembersInjector.injectPacketAdapter(instance, this.packetAdapterProvider.get());
    }

    /**
     * Plain field assignment with no null check, so whatever is passed, null included, replaces
     * the current value.
     */
    public static void injectLegacySettingsManager(ConfigurationManager instance, LegacySettingsManager legacySettingsManager) {
        instance.legacySettingsManager = legacySettingsManager;
    }

    public static void injectManagementCloud(ConfigurationManager instance, ManagementCloud managementCloud) {
        instance.managementCloud = managementCloud;
    }

    public static void injectScanningStack(ConfigurationManager instance, ScanningStack scanningStack) {
        instance.scanningStack = scanningStack;
    }

    public static void injectPacketAdapter(ConfigurationManager instance, EstimoteConnectivityAdapter packetAdapter) {
        instance.packetAdapter = packetAdapter;
    }
}
