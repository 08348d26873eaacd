package com.galvedex.android.touring.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

class TourFeatureFlagsImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<TourFeatureFlagsImpl> {
  /**
   * Each call takes a fresh FeatureFlagManager from the provider and builds a new instance.
   * Nothing is cached here.
   */
  override fun `get`(): TourFeatureFlagsImpl = newInstance(featureFlagManager.`get`())

  companion object {
    @JvmStatic
    fun create(featureFlagManager: Provider<FeatureFlagManager>): TourFeatureFlagsImpl_Factory =
        TourFeatureFlagsImpl_Factory(featureFlagManager)

    // Lets a caller that already holds a manager build an instance without a Provider.
    @JvmStatic
    fun newInstance(featureFlagManager: FeatureFlagManager): TourFeatureFlagsImpl =
        TourFeatureFlagsImpl(featureFlagManager)
  }
}
