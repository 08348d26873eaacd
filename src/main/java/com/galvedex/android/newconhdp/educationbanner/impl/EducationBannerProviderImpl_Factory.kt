/*
 * Dagger Factory for EducationBannerProviderImpl. The constructor takes nothing, so one object
 * serves as the factory, and each get call builds a new instance.
 */
package com.galvedex.android.newconhdp.educationbanner.impl

import dagger.internal.Factory

object EducationBannerProviderImpl_Factory : Factory<EducationBannerProviderImpl> {
  override fun get(): EducationBannerProviderImpl = newInstance()

  @JvmStatic
  public fun create(): EducationBannerProviderImpl_Factory =
      EducationBannerProviderImpl_Factory

  @JvmStatic
  public fun newInstance(): EducationBannerProviderImpl = EducationBannerProviderImpl()
}
