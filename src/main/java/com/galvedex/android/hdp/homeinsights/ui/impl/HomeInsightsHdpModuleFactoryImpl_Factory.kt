/*
 * Dagger factory for the module factory, whose constructor takes no dependencies.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import dagger.internal.Factory

public object HomeInsightsHdpModuleFactoryImpl_Factory : Factory<HomeInsightsHdpModuleFactoryImpl> {
  /**
   * Each get call builds a fresh instance, while create returns this one shared object.
   */
  override fun get(): HomeInsightsHdpModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): HomeInsightsHdpModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HomeInsightsHdpModuleFactoryImpl = HomeInsightsHdpModuleFactoryImpl()
}
