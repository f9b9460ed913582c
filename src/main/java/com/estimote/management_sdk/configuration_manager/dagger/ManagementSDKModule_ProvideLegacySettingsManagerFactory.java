/*
 * Supplies the LegacySettingsManager by forwarding each get to the module's
 * provideLegacySettingsManager. The module method runs again on every call, since the factory
 * stores nothing but the module. A null result is rejected with a NullPointerException carrying a
 * fixed message. proxyProvideLegacySettingsManager offers the same checked call without a factory
 * instance.
 */
package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagementSDKModule_ProvideLegacySettingsManagerFactory implements Factory<LegacySettingsManager> {
    private final ManagementSDKModule module;

    public ManagementSDKModule_ProvideLegacySettingsManagerFactory(ManagementSDKModule module) {
        this.module = module;
    }

    @Override
    public LegacySettingsManager get() {
        return Preconditions.checkNotNull(this.module.provideLegacySettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManagementSDKModule_ProvideLegacySettingsManagerFactory create(ManagementSDKModule module) {
        return new ManagementSDKModule_ProvideLegacySettingsManagerFactory(module);
    }

    public static LegacySettingsManager proxyProvideLegacySettingsManager(ManagementSDKModule instance) {
        return Preconditions.checkNotNull(instance.provideLegacySettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
