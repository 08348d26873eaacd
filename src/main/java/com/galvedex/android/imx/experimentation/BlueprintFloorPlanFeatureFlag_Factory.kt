/*
 * Dagger factory for BlueprintFloorPlanFeatureFlag: create stores the two Providers, and get reads
 * both and hands them to newInstance, which just calls the injected constructor.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class BlueprintFloorPlanFeatureFlag_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val scope: Provider<CoroutineScope>
) : Factory<BlueprintFloorPlanFeatureFlag> {

  override fun get(): BlueprintFloorPlanFeatureFlag {
    // Nothing is cached here, so each get builds a new flag object with its own Deferred.
    return newInstance(featureFlagManager.get(), scope.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      scope: Provider<CoroutineScope>
    ): BlueprintFloorPlanFeatureFlag_Factory {
      return BlueprintFloorPlanFeatureFlag_Factory(featureFlagManager, scope)
    }

    /**
     * JvmStatic lets Java component code call this without going through the Companion reference.
     */
    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager,
      scope: CoroutineScope
    ): BlueprintFloorPlanFeatureFlag {
      return BlueprintFloorPlanFeatureFlag(featureFlagManager, scope)
    }
  }
}
