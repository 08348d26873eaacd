/*
 * Supplies new HomeMetricsDomainBuilderImpl instances to Dagger through a stateless singleton
 * factory that needs no dependencies.
 */
package com.galvedex.android.hdp.homemetrics.data.impl.builder

import dagger.internal.Factory

public object HomeMetricsDomainBuilderImpl_Factory :
    Factory<HomeMetricsDomainBuilderImpl> {
  /**
   * Each call builds a fresh instance; nothing is cached or shared.
   */
  override fun `get`(): HomeMetricsDomainBuilderImpl {
    return newInstance()
  }

  @JvmStatic
  public fun create(): HomeMetricsDomainBuilderImpl_Factory =
      HomeMetricsDomainBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): HomeMetricsDomainBuilderImpl = HomeMetricsDomainBuilderImpl()
}
