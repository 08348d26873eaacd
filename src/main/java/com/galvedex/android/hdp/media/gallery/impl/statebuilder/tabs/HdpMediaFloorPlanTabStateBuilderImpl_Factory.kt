/*
 * Dagger factory that, since the constructor takes no arguments, returns itself from create and
 * makes a new builder on each get.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder.tabs

import dagger.internal.Factory

public object HdpMediaFloorPlanTabStateBuilderImpl_Factory : Factory<HdpMediaFloorPlanTabStateBuilderImpl> {
  override fun get(): HdpMediaFloorPlanTabStateBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): HdpMediaFloorPlanTabStateBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HdpMediaFloorPlanTabStateBuilderImpl = HdpMediaFloorPlanTabStateBuilderImpl()
}
