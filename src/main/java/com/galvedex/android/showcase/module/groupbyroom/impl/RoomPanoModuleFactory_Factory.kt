/*
 * Dagger provider for RoomPanoModuleFactory: create returns this object itself, and each get
 * builds a new factory.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import dagger.internal.Factory

internal object RoomPanoModuleFactory_Factory : Factory<RoomPanoModuleFactory> {
  override fun get(): RoomPanoModuleFactory = newInstance()

  @JvmStatic
  public fun create(): RoomPanoModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): RoomPanoModuleFactory = RoomPanoModuleFactory()
}
