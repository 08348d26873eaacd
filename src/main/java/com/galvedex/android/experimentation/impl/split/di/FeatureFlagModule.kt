/*
 * Registers feature-flag bindings in the app scope. One SplitFeatureFlagManager is built as a
 * named singleton, and both the FeatureFlagManager and FeatureFlagOverride interfaces are bound to
 * that same instance, so flag reads and overrides act on one shared object.
 */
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
import javax.inject.Named
import javax.inject.Singleton

@Suppress("unused")
@Module
@ContributesTo(AppScope::class)
class FeatureFlagModule {

    @Provides
    @Singleton
    @Named("split")
    fun providesSplitFeatureFlagManager(installationIdProvider: InstallationIdProvider,
        factory: SplitFeatureFlagManager.Factory, featureFlagOverridesStorageFactory: FeatureFlagOverridesStorage.Factory): SplitFeatureFlagManager {
        // The installation ID is read here only once, when the singleton is first built.
        return factory.create(installationIdProvider.getInstallationId(), featureFlagOverridesStorageFactory.create(""))
    }

    @Provides
    fun providesFeatureFlagManager(@Named("split") splitFeatureFlagManager: SplitFeatureFlagManager): FeatureFlagManager {
        // This provider is unscoped, but it returns the singleton above, so every injection of
        // FeatureFlagManager or FeatureFlagOverride gets the same object.
        return splitFeatureFlagManager
    }

    @Provides
    fun providesFeatureFlagOverride(@Named("split") splitFeatureFlagManager: SplitFeatureFlagManager): FeatureFlagOverride {
        return splitFeatureFlagManager
    }
}
