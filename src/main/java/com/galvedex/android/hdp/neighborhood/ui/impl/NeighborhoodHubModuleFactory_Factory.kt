/*
 * A Dagger Factory for NeighborhoodHubModuleFactory: get and newInstance each construct a new
 * instance, while create returns this single factory object.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import dagger.internal.Factory

public object NeighborhoodHubModuleFactory_Factory : Factory<NeighborhoodHubModuleFactory> {
  override fun `get`(): NeighborhoodHubModuleFactory = newInstance()

  @JvmStatic
  public fun create(): NeighborhoodHubModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): NeighborhoodHubModuleFactory = NeighborhoodHubModuleFactory()
}
