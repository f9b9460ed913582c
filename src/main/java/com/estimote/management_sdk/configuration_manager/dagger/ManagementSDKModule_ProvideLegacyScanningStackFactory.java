/*
 * Supplies the ScanningStack by calling the module's provideLegacyScanningStack on every get,
 * keeping no instance itself; single-instance behaviour comes only from the component wrapping it
 * in DoubleCheck. A null return fails fast with a NullPointerException. The static proxy variant
 * runs the identical check against any module passed to it.
 */
package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.internal_plugins_api.scanning.ScanningStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagementSDKModule_ProvideLegacyScanningStackFactory implements Factory<ScanningStack> {
    private final ManagementSDKModule module;

    public ManagementSDKModule_ProvideLegacyScanningStackFactory(ManagementSDKModule module) {
        this.module = module;
    }

    @Override
    public ScanningStack get() {
        return Preconditions.checkNotNull(this.module.provideLegacyScanningStack(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManagementSDKModule_ProvideLegacyScanningStackFactory create(ManagementSDKModule module) {
        return new ManagementSDKModule_ProvideLegacyScanningStackFactory(module);
    }

    public static ScanningStack proxyProvideLegacyScanningStack(ManagementSDKModule instance) {
        return Preconditions.checkNotNull(instance.provideLegacyScanningStack(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
