/*
 * Dagger factory for BuyAbilityNavActionsAdapterImpl. create wraps the two providers, and each get
 * call pulls a value from both providers and builds a new adapter through newInstance.
 */
package com.galvedex.android.buyingpower.data.local.boltron

import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.eventing.ZhlEventBus

import dagger.internal.Factory

import javax.inject.Provider

class BuyAbilityNavActionsAdapterImpl_Factory(
    private val cacheManager: Provider<CacheManager>,
    private val zhlEventBus: Provider<ZhlEventBus>,
) : Factory<BuyAbilityNavActionsAdapterImpl> {
  override fun `get`(): BuyAbilityNavActionsAdapterImpl =
      newInstance(cacheManager.`get`(), zhlEventBus.`get`())

  public companion object {
    @JvmStatic
    public fun create(cacheManager: Provider<CacheManager>, zhlEventBus: Provider<ZhlEventBus>):
        BuyAbilityNavActionsAdapterImpl_Factory = BuyAbilityNavActionsAdapterImpl_Factory(cacheManager,
        zhlEventBus)

    // Calls the injected constructor directly with dependencies that are already resolved,
    // bypassing the providers.
    @JvmStatic
    public fun newInstance(cacheManager: CacheManager, zhlEventBus: ZhlEventBus):
        BuyAbilityNavActionsAdapterImpl = BuyAbilityNavActionsAdapterImpl(cacheManager,
        zhlEventBus)
  }
}
