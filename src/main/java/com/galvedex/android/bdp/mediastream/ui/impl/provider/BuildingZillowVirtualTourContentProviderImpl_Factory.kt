/*
 * Dagger factory that builds a new BuildingZillowVirtualTourContentProviderImpl on each get, with
 * no dependencies needed.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.provider

import dagger.internal.Factory

object BuildingZillowVirtualTourContentProviderImpl_Factory :
    Factory<BuildingZillowVirtualTourContentProviderImpl> {

  /**
   * Each call returns a new instance, and nothing is cached.
   */
  override fun get(): BuildingZillowVirtualTourContentProviderImpl = newInstance()

  @JvmStatic
  fun create(): BuildingZillowVirtualTourContentProviderImpl_Factory = this

  @JvmStatic
  fun newInstance(): BuildingZillowVirtualTourContentProviderImpl =
      BuildingZillowVirtualTourContentProviderImpl()
}
