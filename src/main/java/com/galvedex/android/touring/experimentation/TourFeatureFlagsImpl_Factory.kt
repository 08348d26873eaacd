package com.galvedex.android.touring.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.webservices.ZuidProvider

import dagger.internal.Factory

import javax.inject.Provider

class TourFeatureFlagsImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val zuidFeatureFlagManager: Provider<ZuidFeatureFlagManager>,
  private val zuidProvider: Provider<ZuidProvider>
) : Factory<TourFeatureFlagsImpl> {
  /**
   * Each call takes fresh dependencies from the providers and builds a new instance. Nothing is
   * cached here.
   */
  override fun `get`(): TourFeatureFlagsImpl = newInstance(featureFlagManager.`get`(),
      zuidFeatureFlagManager.`get`(), zuidProvider.`get`())

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      zuidFeatureFlagManager: Provider<ZuidFeatureFlagManager>,
      zuidProvider: Provider<ZuidProvider>
    ): TourFeatureFlagsImpl_Factory =
        TourFeatureFlagsImpl_Factory(featureFlagManager, zuidFeatureFlagManager, zuidProvider)

    // Lets a caller that already holds the dependencies build an instance without Providers.
    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager,
      zuidFeatureFlagManager: ZuidFeatureFlagManager,
      zuidProvider: ZuidProvider
    ): TourFeatureFlagsImpl =
        TourFeatureFlagsImpl(featureFlagManager, zuidFeatureFlagManager, zuidProvider)
  }
}
