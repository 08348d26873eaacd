/*
 * Dagger factory for CardDetailsModalDomainBuilder. It holds a Provider of HubCardActionMapper,
 * asks it for a mapper on every get, and constructs the builder through newInstance.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory
import javax.inject.Provider

public class CardDetailsModalDomainBuilder_Factory(
  private val hubCardActionMapper: Provider<HubCardActionMapper>,
) : Factory<CardDetailsModalDomainBuilder> {
  /**
   * Because the provider is queried per call, the mapper's scoping decides whether builders share
   * one mapper.
   */
  override fun get(): CardDetailsModalDomainBuilder = newInstance(hubCardActionMapper.get())

  public companion object {
    @JvmStatic
    public fun create(hubCardActionMapper: Provider<HubCardActionMapper>):
        CardDetailsModalDomainBuilder_Factory = CardDetailsModalDomainBuilder_Factory(hubCardActionMapper)

    @JvmStatic
    public fun newInstance(hubCardActionMapper: HubCardActionMapper):
        CardDetailsModalDomainBuilder = CardDetailsModalDomainBuilder(hubCardActionMapper)
  }
}
