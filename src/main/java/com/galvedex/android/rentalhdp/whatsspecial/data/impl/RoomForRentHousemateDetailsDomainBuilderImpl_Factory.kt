/*
 * Supplies RoomForRentHousemateDetailsDomainBuilderImpl to Dagger through a stateless singleton
 * factory with no dependencies: create() returns the object itself, and each get() call builds a
 * new instance.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import dagger.internal.Factory

public object RoomForRentHousemateDetailsDomainBuilderImpl_Factory :
    Factory<RoomForRentHousemateDetailsDomainBuilderImpl> {
  override fun get(): RoomForRentHousemateDetailsDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): RoomForRentHousemateDetailsDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): RoomForRentHousemateDetailsDomainBuilderImpl =
      RoomForRentHousemateDetailsDomainBuilderImpl()
}
