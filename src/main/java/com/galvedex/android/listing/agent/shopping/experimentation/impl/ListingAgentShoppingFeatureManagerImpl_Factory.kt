/*
 * Dagger factory that builds ListingAgentShoppingFeatureManagerImpl: get() pulls a
 * FeatureFlagManager from its Provider on each call and passes it to newInstance, so every call
 * yields a new instance, while create wraps a provider in a factory.
 */
package com.galvedex.android.listing.agent.shopping.experimentation.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class ListingAgentShoppingFeatureManagerImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ListingAgentShoppingFeatureManagerImpl> {

  override fun get(): ListingAgentShoppingFeatureManagerImpl {
    return newInstance(featureFlagManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
        featureFlagManager: Provider<FeatureFlagManager>,
    ): ListingAgentShoppingFeatureManagerImpl_Factory {
      return ListingAgentShoppingFeatureManagerImpl_Factory(featureFlagManager)
    }

    @JvmStatic
    fun newInstance(
        featureFlagManager: FeatureFlagManager,
    ): ListingAgentShoppingFeatureManagerImpl {
      return ListingAgentShoppingFeatureManagerImpl(featureFlagManager)
    }
  }
}
