/*
 * Supplies ForSaleSpokeNearbySchoolsModuleFactory to Dagger through a single object; get and
 * newInstance both build a new factory on every call, while create returns this object.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import dagger.internal.Factory

public object ForSaleSpokeNearbySchoolsModuleFactory_Factory : Factory<ForSaleSpokeNearbySchoolsModuleFactory> {
  override fun `get`(): ForSaleSpokeNearbySchoolsModuleFactory = newInstance()

  @JvmStatic
  public fun create(): ForSaleSpokeNearbySchoolsModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): ForSaleSpokeNearbySchoolsModuleFactory = ForSaleSpokeNearbySchoolsModuleFactory()
}
