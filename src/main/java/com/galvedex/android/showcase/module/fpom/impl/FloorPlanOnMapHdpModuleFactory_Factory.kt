/*
 * Dagger factory for FloorPlanOnMapHdpModuleFactory, which has no dependencies. The object returns
 * itself from create, and get builds a new instance on each call.
 */
package com.galvedex.android.showcase.module.fpom.impl

import dagger.internal.Factory

internal object FloorPlanOnMapHdpModuleFactory_Factory : Factory<FloorPlanOnMapHdpModuleFactory> {
  override fun `get`(): FloorPlanOnMapHdpModuleFactory = newInstance()

  @JvmStatic
  public fun create(): FloorPlanOnMapHdpModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): FloorPlanOnMapHdpModuleFactory = FloorPlanOnMapHdpModuleFactory()
}
