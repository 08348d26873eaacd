/*
 * Dagger factory for BdpKeyFeaturesStateBuilderImpl: create wraps a provider of the item-state
 * builder, and each get call reads that provider and builds a fresh instance through newInstance.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeaturesStateBuilderImpl_Factory(
  private val keyFeatureItemStateBuilder: Provider<KeyFeatureItemStateBuilder>,
) : Factory<BdpKeyFeaturesStateBuilderImpl> {
  override fun `get`(): BdpKeyFeaturesStateBuilderImpl =
      newInstance(keyFeatureItemStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(keyFeatureItemStateBuilder: Provider<KeyFeatureItemStateBuilder>):
        BdpKeyFeaturesStateBuilderImpl_Factory =
        BdpKeyFeaturesStateBuilderImpl_Factory(keyFeatureItemStateBuilder)

    // Constructs the instance directly from an already resolved builder, with no provider
    // involved.
    @JvmStatic
    public fun newInstance(keyFeatureItemStateBuilder: KeyFeatureItemStateBuilder):
        BdpKeyFeaturesStateBuilderImpl = BdpKeyFeaturesStateBuilderImpl(keyFeatureItemStateBuilder)
  }
}
