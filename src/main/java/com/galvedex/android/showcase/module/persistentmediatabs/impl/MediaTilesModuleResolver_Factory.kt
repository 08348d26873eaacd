/*
 * Dagger factory that builds a MediaTilesModuleResolver with its no-argument constructor, giving a
 * new instance on each get call.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl

import dagger.internal.Factory

public object MediaTilesModuleResolver_Factory : Factory<MediaTilesModuleResolver> {
  override fun `get`(): MediaTilesModuleResolver = newInstance()

  @JvmStatic
  public fun create(): MediaTilesModuleResolver_Factory = this

  @JvmStatic
  public fun newInstance(): MediaTilesModuleResolver = MediaTilesModuleResolver()
}
