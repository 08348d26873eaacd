/*
 * Dagger factory for BuildingTypeMapper. Both get and newInstance construct a new mapper on each
 * call, and create returns this object.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

public object BuildingTypeMapper_Factory : Factory<BuildingTypeMapper> {
  override fun get(): BuildingTypeMapper = newInstance()

  @JvmStatic
  public fun create(): BuildingTypeMapper_Factory = this

  @JvmStatic
  public fun newInstance(): BuildingTypeMapper = BuildingTypeMapper()
}
