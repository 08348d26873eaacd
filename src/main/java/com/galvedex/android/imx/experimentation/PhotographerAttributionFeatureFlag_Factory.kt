/*
 * Dagger factory for PhotographerAttributionFeatureFlag, built by create from Providers of the
 * manager and scope; get resolves both Providers at call time and delegates to newInstance.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class PhotographerAttributionFeatureFlag_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val scope: Provider<CoroutineScope>
) : Factory<PhotographerAttributionFeatureFlag> {

  override fun get(): PhotographerAttributionFeatureFlag {
    // Providers are resolved on every call, so the scope passed depends on what each Provider's
    // binding returns at that moment.
    return newInstance(featureFlagManager.get(), scope.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      scope: Provider<CoroutineScope>
    ): PhotographerAttributionFeatureFlag_Factory {
      return PhotographerAttributionFeatureFlag_Factory(featureFlagManager, scope)
    }

    /**
     * Also usable on its own when both dependencies are already in hand.
     */
    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager,
      scope: CoroutineScope
    ): PhotographerAttributionFeatureFlag {
      return PhotographerAttributionFeatureFlag(featureFlagManager, scope)
    }
  }
}
