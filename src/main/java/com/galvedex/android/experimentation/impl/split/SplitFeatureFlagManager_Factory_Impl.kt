/*
 * Adapts the provider-backed factory to the SplitFeatureFlagManager.Factory interface. Callers
 * supply only a user key and overrides storage, and create forwards both to the delegate's get.
 */
package com.galvedex.android.experimentation.impl.split

import com.galvedex.android.experimentation.impl.split.storage.FeatureFlagOverridesStorage

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class SplitFeatureFlagManager_Factory_Impl(
  private val delegateFactory: SplitFeatureFlagManager_Factory,
) : SplitFeatureFlagManager.Factory {
  public override fun create(userKey: String,
      featureFlagOverridesStorage: FeatureFlagOverridesStorage): SplitFeatureFlagManager =
      delegateFactory.get(userKey, featureFlagOverridesStorage)

  companion object {
    // Wraps a single adapter in an InstanceFactory, so every lookup through this provider returns
    // that same adapter.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: SplitFeatureFlagManager_Factory):
        Provider<SplitFeatureFlagManager.Factory> =
        InstanceFactory.create(SplitFeatureFlagManager_Factory_Impl(delegateFactory))
  }
}
