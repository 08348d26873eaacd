/*
 * Supplies resolvers: get and newInstance build a new one on each call, and create returns this
 * single factory.
 */
package com.galvedex.android.showcase.module.demolistings.impl.ui

import dagger.internal.Factory

public object DemoListingBannerResolver_Factory : Factory<DemoListingBannerResolver> {
  override fun `get`(): DemoListingBannerResolver = newInstance()

  @JvmStatic
  public fun create(): DemoListingBannerResolver_Factory = this

  @JvmStatic
  public fun newInstance(): DemoListingBannerResolver = DemoListingBannerResolver()
}
