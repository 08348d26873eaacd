/*
 * Dagger factory for RoomImageListModuleFactory, which has no dependencies. It is a singleton
 * object whose create returns itself, while get and newInstance each construct a new
 * RoomImageListModuleFactory.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object RoomImageListModuleFactory_Factory : Factory<RoomImageListModuleFactory> {
  override fun `get`(): RoomImageListModuleFactory = newInstance()

  @JvmStatic
  public fun create(): RoomImageListModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): RoomImageListModuleFactory = RoomImageListModuleFactory()
}
