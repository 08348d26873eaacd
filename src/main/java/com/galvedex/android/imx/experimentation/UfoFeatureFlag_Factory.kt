/*
 * Builds UfoFeatureFlag instances for Dagger from two providers, one for a FeatureFlagManager and
 * one for a CoroutineDispatcherProvider.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class UfoFeatureFlag_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val dispatcher: Provider<CoroutineDispatcherProvider>
) : Factory<UfoFeatureFlag> {

  /**
   * Resolves both providers on every call and hands the results to newInstance, so each get
   * returns a newly constructed UfoFeatureFlag.
   */
  override fun get(): UfoFeatureFlag {
    return newInstance(featureFlagManager.get(), dispatcher.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      dispatcher: Provider<CoroutineDispatcherProvider>
    ): UfoFeatureFlag_Factory {
      return UfoFeatureFlag_Factory(featureFlagManager, dispatcher)
    }

    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager,
      dispatcher: CoroutineDispatcherProvider
    ): UfoFeatureFlag {
      return UfoFeatureFlag(featureFlagManager, dispatcher)
    }
  }
}
