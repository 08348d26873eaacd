/*
 * Dagger Factory for the upsell module factory. It is a singleton object, and both get and
 * newInstance call the no-argument constructor, so each get returns a new instance.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import dagger.internal.Factory

public object ZillowApplicationUpsellHdpModuleFactoryImpl_Factory :
    Factory<ZillowApplicationUpsellHdpModuleFactoryImpl> {
  public override fun get(): ZillowApplicationUpsellHdpModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): ZillowApplicationUpsellHdpModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ZillowApplicationUpsellHdpModuleFactoryImpl =
      ZillowApplicationUpsellHdpModuleFactoryImpl()
}
