/*
 * Builds the object graph for the management SDK and fills a ConfigurationManager's fields from
 * it. A Builder must receive a ManagementSDKModule before build is called. The constructor then
 * wraps one module factory per dependency in a caching provider. inject asks those providers for
 * values and passes them to the member injector's static setters.
 */
package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.internal_plugins_api.scanning.ScanningStack;
import com.estimote.management_sdk.configuration_manager.ConfigurationManager;
import com.estimote.management_sdk.configuration_manager.ConfigurationManager_MembersInjector;
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager;
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud;
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerManagementSDKComponent implements ManagementSDKComponent {
    private Provider<ManagementCloud> provideCloudManagerProvider;
    private Provider<ScanningStack> provideLegacyScanningStackProvider;
    private Provider<EstimoteConnectivityAdapter> provideEstimoteConnectivityAdapterProvider;
    private Provider<LegacySettingsManager> provideLegacySettingsManagerProvider;

    private DaggerManagementSDKComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck makes each provider call its factory only on the first get and return that
        // same object afterwards. Module methods therefore run lazily, and every
        // ConfigurationManager injected through this component shares the same four instances.
        this.provideLegacySettingsManagerProvider = DoubleCheck.provider(ManagementSDKModule_ProvideLegacySettingsManagerFactory.create(builder.managementSDKModule));
        this.provideCloudManagerProvider = DoubleCheck.provider(ManagementSDKModule_ProvideCloudManagerFactory.create(builder.managementSDKModule));
        this.provideLegacyScanningStackProvider = DoubleCheck.provider(ManagementSDKModule_ProvideLegacyScanningStackFactory.create(builder.managementSDKModule));
        this.provideEstimoteConnectivityAdapterProvider = DoubleCheck.provider(ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory.create(builder.managementSDKModule));
    }

    @Override
    public void inject(ConfigurationManager configurationManager) {
        injectConfigurationManager(configurationManager);
    }

    /**
     * Uses the same field order as the member injector's injectMembers; inject ignores the
     * returned instance.
     */
    private ConfigurationManager injectConfigurationManager(ConfigurationManager instance) {
        ConfigurationManager_MembersInjector.injectLegacySettingsManager(instance, this.provideLegacySettingsManagerProvider.get());
        ConfigurationManager_MembersInjector.injectManagementCloud(instance, this.provideCloudManagerProvider.get());
        ConfigurationManager_MembersInjector.injectScanningStack(instance, this.provideLegacyScanningStackProvider.get());
        ConfigurationManager_MembersInjector.injectPacketAdapter(instance, this.provideEstimoteConnectivityAdapterProvider.get());
        return instance;
    }

    public final static class Builder {
        private ManagementSDKModule managementSDKModule;

        private Builder() {
        }

        public ManagementSDKComponent build() {
            // Stops a build without a module; otherwise the factories would hold null and fail
            // only later, when a dependency is first requested.
            if (this.managementSDKModule == null) {
                throw new IllegalStateException(ManagementSDKModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerManagementSDKComponent(this);
        }

        public Builder managementSDKModule(ManagementSDKModule managementSDKModule) {
            // Rejects null at once with a NullPointerException, so the check in build only catches
            // a module that was never set.
            this.managementSDKModule = Preconditions.checkNotNull(managementSDKModule);
            return this;
        }
    }
}
