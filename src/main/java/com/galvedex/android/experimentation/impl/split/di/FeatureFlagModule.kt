package com.galvedex.android.experimentation.impl.split.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.FeatureFlagOverride
import com.galvedex.android.experimentation.impl.split.SplitFeatureFlagManager
import com.galvedex.android.experimentation.impl.split.storage.FeatureFlagOverridesStorage
import com.galvedex.android.webservices.InstallationIdProvider
import dagger.Module
import dagger.Provides

/**
 * The provider methods are called only from generated Dagger code, so they look unused.
 */
@Suppress("unused")
@Module
@ContributesTo(AppScope::class)
class FeatureFlagModule {

    // Not a binding: SplitFeatureFlagManager is built through its assisted factory only.
    private fun providesSplitFeatureFlagManager(installationIdProvider: InstallationIdProvider,
        factory: SplitFeatureFlagManager.Factory, featureFlagOverridesStorageFactory: FeatureFlagOverridesStorage.Factory): SplitFeatureFlagManager {
        // The manager is keyed by the installation id and serves as FeatureFlagManager and
        // FeatureFlagOverride below.
        return factory.create(installationIdProvider.getInstallationId(), featureFlagOverridesStorageFactory.create(""))
    }

    @Provides
    fun providesFeatureFlagManager(installationIdProvider: InstallationIdProvider,
        factory: SplitFeatureFlagManager.Factory, featureFlagOverridesStorageFactory: FeatureFlagOverridesStorage.Factory): FeatureFlagManager {
        return providesSplitFeatureFlagManager(installationIdProvider, factory, featureFlagOverridesStorageFactory)
    }

    @Provides
    fun providesFeatureFlagOverride(installationIdProvider: InstallationIdProvider,
        factory: SplitFeatureFlagManager.Factory, featureFlagOverridesStorageFactory: FeatureFlagOverridesStorage.Factory): FeatureFlagOverride {
        return providesSplitFeatureFlagManager(installationIdProvider, factory, featureFlagOverridesStorageFactory)
    }
}
