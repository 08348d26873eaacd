/*
 * Supplies BdpStudentHousingBannerModuleFactoryImpl as a Dagger Factory object: create returns the
 * object itself, while get and newInstance build a new, dependency-free instance on every call.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import dagger.internal.Factory

public object BdpStudentHousingBannerModuleFactoryImpl_Factory : Factory<BdpStudentHousingBannerModuleFactoryImpl> {
  public override fun `get`(): BdpStudentHousingBannerModuleFactoryImpl =
      newInstance()

  @JvmStatic
  public fun create(): BdpStudentHousingBannerModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpStudentHousingBannerModuleFactoryImpl =
      BdpStudentHousingBannerModuleFactoryImpl()
}
