/*
 * Supplies Dagger with ListingSubTypeDomainBuilderImpl; the builder takes no dependencies, so one
 * shared object is the factory.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import dagger.internal.Factory

public object ListingSubTypeDomainBuilderImpl_Factory : Factory<ListingSubTypeDomainBuilderImpl> {
  /**
   * Each call returns a fresh builder.
   */
  override fun get(): ListingSubTypeDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): ListingSubTypeDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ListingSubTypeDomainBuilderImpl = ListingSubTypeDomainBuilderImpl()
}
