/*
 * Dagger factory for BdpUdpModuleFactoryImpl. It holds one Provider for each constructor
 * dependency. On every get it resolves all four providers and passes the results to newInstance,
 * which calls the constructor.
 */
package com.galvedex.android.bdp.udp.ui.impl.factory

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.listingAttribution.ui.BdpListingAttributionModuleFactory
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.factory.v2.UdpHubV2ModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class BdpUdpModuleFactoryImpl_Factory(
  private val udpHubModuleFactory: Provider<UdpHubModuleFactory>,
  private val udpHubV2ModuleFactory: Provider<UdpHubV2ModuleFactory>,
  private val bdpListingAttributionModuleFactory: Provider<BdpListingAttributionModuleFactory>,
  private val udpUpdateManager: Provider<UdpUpdateManager>
) : Factory<BdpUdpModuleFactoryImpl> {
  /**
   * Each call resolves every provider again and builds a new BdpUdpModuleFactoryImpl. Whether the
   * dependencies themselves are shared depends on how each Provider is scoped.
   */
  override fun get(): BdpUdpModuleFactoryImpl = newInstance(udpHubModuleFactory.get(),
      udpHubV2ModuleFactory.get(), bdpListingAttributionModuleFactory.get(), udpUpdateManager.get())

  companion object {
    // create only stores the providers and resolves none of them, so no dependency is built until
    // get runs.
    @JvmStatic
    fun create(udpHubModuleFactory: Provider<UdpHubModuleFactory>, udpHubV2ModuleFactory:
        Provider<UdpHubV2ModuleFactory>, bdpListingAttributionModuleFactory:
        Provider<BdpListingAttributionModuleFactory>, udpUpdateManager: Provider<UdpUpdateManager>):
        BdpUdpModuleFactoryImpl_Factory = BdpUdpModuleFactoryImpl_Factory(udpHubModuleFactory,
        udpHubV2ModuleFactory, bdpListingAttributionModuleFactory, udpUpdateManager)

    // The parameter order matches the constructor, so the four dependencies must be passed in the
    // order the constructor declares them.
    @JvmStatic
    fun newInstance(udpHubModuleFactory: UdpHubModuleFactory, udpHubV2ModuleFactory:
        UdpHubV2ModuleFactory, bdpListingAttributionModuleFactory:
        BdpListingAttributionModuleFactory, udpUpdateManager: UdpUpdateManager):
        BdpUdpModuleFactoryImpl = BdpUdpModuleFactoryImpl(udpHubModuleFactory,
        udpHubV2ModuleFactory, bdpListingAttributionModuleFactory, udpUpdateManager)
  }
}
