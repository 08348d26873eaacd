/*
 * Builds OwnerDashboardFeatureManagerImpl objects for Dagger by holding a Provider of
 * FeatureFlagManager and resolving it on each get call, which passes the result to newInstance, so
 * each call yields a new manager.
 */
package com.galvedex.android.owner.dashboard.experimentation.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class OwnerDashboardFeatureManagerImpl_Factory(featureFlagManager: Provider<FeatureFlagManager>) : Factory<OwnerDashboardFeatureManagerImpl> {
   private val featureFlagManager: Provider<FeatureFlagManager>

  init {
    this.featureFlagManager = featureFlagManager
  }

  /**
   * The provider is read here at call time rather than when the factory is made.
   */
  public override fun `get`(): OwnerDashboardFeatureManagerImpl = newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>): OwnerDashboardFeatureManagerImpl_Factory = OwnerDashboardFeatureManagerImpl_Factory(featureFlagManager)

    // Takes a FeatureFlagManager directly and skips the provider.
    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager): OwnerDashboardFeatureManagerImpl = OwnerDashboardFeatureManagerImpl(featureFlagManager)
  }
}
