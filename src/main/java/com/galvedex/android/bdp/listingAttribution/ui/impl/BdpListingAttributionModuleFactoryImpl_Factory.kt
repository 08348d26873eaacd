/*
 * Dagger factory for the stateless module factory: as a singleton object, create returns itself,
 * and every get or newInstance call constructs a fresh BdpListingAttributionModuleFactoryImpl.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl

import dagger.internal.Factory

public object BdpListingAttributionModuleFactoryImpl_Factory :
    Factory<BdpListingAttributionModuleFactoryImpl> {
  override fun `get`(): BdpListingAttributionModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): BdpListingAttributionModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpListingAttributionModuleFactoryImpl =
      BdpListingAttributionModuleFactoryImpl()
}
