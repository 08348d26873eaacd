/*
 * Creates RentalsApiKeyManager objects for Dagger from a single BuildInfo provider. create wraps
 * the provider, and each get call resolves it and builds a manager through newInstance.
 */
package com.galvedex.android.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsApiKeyManager_Factory implements Factory<RentalsApiKeyManager> {
    private final Provider<BuildInfo> buildInfoProvider;

    private RentalsApiKeyManager_Factory(Provider<BuildInfo> buildInfoProvider) {
        ReaperInternal.logMethodEntry(8948391643404243262L);
        this.buildInfoProvider = buildInfoProvider;
    }

    @Override
    public RentalsApiKeyManager get() {
        // Nothing is cached, so every call constructs a fresh manager from the provider's current
        // value.
        return newInstance(this.buildInfoProvider.get());
    }

    public static RentalsApiKeyManager_Factory create(Provider<BuildInfo> buildInfoProvider) {
        return new RentalsApiKeyManager_Factory(buildInfoProvider);
    }

    public static RentalsApiKeyManager newInstance(BuildInfo buildInfo) {
        return new RentalsApiKeyManager(buildInfo);
    }
}
