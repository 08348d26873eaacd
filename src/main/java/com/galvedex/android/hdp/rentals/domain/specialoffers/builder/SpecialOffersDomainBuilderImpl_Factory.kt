/*
 * Dagger factory for the special offers domain builder. The builder takes no constructor
 * dependencies, so the singleton object acts as its own factory, and every get call returns a
 * newly constructed builder.
 */
package com.galvedex.android.hdp.rentals.domain.specialoffers.builder

import dagger.internal.Factory

public object SpecialOffersDomainBuilderImpl_Factory : Factory<SpecialOffersDomainBuilderImpl> {
  /**
   * Nothing is cached here: each call builds a new instance through newInstance.
   */
  public override fun `get`(): SpecialOffersDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): SpecialOffersDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): SpecialOffersDomainBuilderImpl = SpecialOffersDomainBuilderImpl()
}
