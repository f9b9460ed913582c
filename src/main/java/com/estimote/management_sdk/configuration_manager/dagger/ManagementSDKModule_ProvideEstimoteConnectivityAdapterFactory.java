/*
 * Supplies the EstimoteConnectivityAdapter by delegating every get to the module's
 * provideEstimoteConnectivityAdapter, so each call may produce a fresh object unless a caching
 * wrapper, such as the component's DoubleCheck, sits in front. A null from the module is turned
 * into a NullPointerException instead of being passed on.
 */
package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory implements Factory<EstimoteConnectivityAdapter> {
    private final ManagementSDKModule module;

    public ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory(ManagementSDKModule module) {
        this.module = module;
    }

    @Override
    public EstimoteConnectivityAdapter get() {
        return Preconditions.checkNotNull(this.module.provideEstimoteConnectivityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory create(ManagementSDKModule module) {
        return new ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory(module);
    }

    /**
     * Static route to the same null-checked module call, for callers that hold a module but no
     * factory.
     */
    public static EstimoteConnectivityAdapter proxyProvideEstimoteConnectivityAdapter(ManagementSDKModule instance) {
        return Preconditions.checkNotNull(instance.provideEstimoteConnectivityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
