/*
 * Builds EnhancedPlusFeatureImpl for dependency injection: get resolves the FeatureFlagManager
 * from its provider on each call and hands it to newInstance, so each get yields a new instance
 * wired to whatever manager the provider returns.
 */
package com.galvedex.android.rentals.enhanced.plus.flag

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class EnhancedPlusFeatureImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<EnhancedPlusFeatureImpl> {
  override fun get(): EnhancedPlusFeatureImpl = newInstance(featureFlagManager.get())

  companion object {
    @JvmStatic
    fun create(featureFlagManager: Provider<FeatureFlagManager>): EnhancedPlusFeatureImpl_Factory =
        EnhancedPlusFeatureImpl_Factory(featureFlagManager)

    @JvmStatic
    fun newInstance(featureFlagManager: FeatureFlagManager): EnhancedPlusFeatureImpl =
        EnhancedPlusFeatureImpl(featureFlagManager)
  }
}
