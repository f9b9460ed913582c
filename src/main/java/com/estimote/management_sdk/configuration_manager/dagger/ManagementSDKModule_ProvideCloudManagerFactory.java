/*
 * Supplies the ManagementCloud dependency by calling the module's provideCloudManager each time
 * get runs, with no caching of its own; the component adds caching by wrapping this factory. A
 * null result raises a NullPointerException with a fixed message. proxyProvideCloudManager makes
 * the same checked call on a module passed in, without needing a factory instance.
 */
package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagementSDKModule_ProvideCloudManagerFactory implements Factory<ManagementCloud> {
    private final ManagementSDKModule module;

    public ManagementSDKModule_ProvideCloudManagerFactory(ManagementSDKModule module) {
        this.module = module;
    }

    @Override
    public ManagementCloud get() {
        return Preconditions.checkNotNull(this.module.provideCloudManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManagementSDKModule_ProvideCloudManagerFactory create(ManagementSDKModule module) {
        return new ManagementSDKModule_ProvideCloudManagerFactory(module);
    }

    public static ManagementCloud proxyProvideCloudManager(ManagementSDKModule instance) {
        return Preconditions.checkNotNull(instance.provideCloudManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
