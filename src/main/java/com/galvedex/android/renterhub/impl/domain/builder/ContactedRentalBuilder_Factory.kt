/*
 * Supplies ContactedRentalBuilder instances through Dagger's Factory contract. The six Providers
 * are held unresolved. Each get() call pulls one value from every Provider and passes them, in a
 * fixed order, to newInstance, which calls the constructor. create only wraps the Providers, so no
 * dependency is built until get runs.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory
import javax.inject.Provider

public class ContactedRentalBuilder_Factory(
  private val hubCardActionMapper: Provider<HubCardActionMapper>,
  private val contactedRentalCardTypeBuilder: Provider<ContactedRentalCardTypeBuilder>,
  private val contactedRentalIdTypeBuilder: Provider<ContactedRentalIdTypeBuilder>,
  private val cardDetailsModalDomainBuilder: Provider<CardDetailsModalDomainBuilder>,
  private val propertyBuilder: Provider<RenterHubPropertyBuilder>,
  private val buildingBuilder: Provider<RenterHubBuildingBuilder>
) : Factory<ContactedRentalBuilder> {
  /**
   * Each call resolves all six Providers afresh and constructs a new ContactedRentalBuilder,
   * because this factory caches nothing.
   */
  public override fun `get`(): ContactedRentalBuilder =
      newInstance(hubCardActionMapper.`get`(), contactedRentalCardTypeBuilder.`get`(),
      contactedRentalIdTypeBuilder.`get`(), cardDetailsModalDomainBuilder.`get`(),
      propertyBuilder.`get`(), buildingBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      hubCardActionMapper: Provider<HubCardActionMapper>,
      contactedRentalCardTypeBuilder: Provider<ContactedRentalCardTypeBuilder>,
      contactedRentalIdTypeBuilder: Provider<ContactedRentalIdTypeBuilder>,
      cardDetailsModalDomainBuilder: Provider<CardDetailsModalDomainBuilder>,
      propertyBuilder: Provider<RenterHubPropertyBuilder>,
      buildingBuilder: Provider<RenterHubBuildingBuilder>
    ): ContactedRentalBuilder_Factory = ContactedRentalBuilder_Factory(hubCardActionMapper,
        contactedRentalCardTypeBuilder, contactedRentalIdTypeBuilder, cardDetailsModalDomainBuilder,
        propertyBuilder, buildingBuilder)

    // Arguments go to the ContactedRentalBuilder constructor by position, so their order must
    // match it. Callers that already hold instances can use this without any Providers.
    @JvmStatic
    public fun newInstance(
      hubCardActionMapper: HubCardActionMapper,
      contactedRentalCardTypeBuilder: ContactedRentalCardTypeBuilder,
      contactedRentalIdTypeBuilder: ContactedRentalIdTypeBuilder,
      cardDetailsModalDomainBuilder: CardDetailsModalDomainBuilder,
      propertyBuilder: RenterHubPropertyBuilder,
      buildingBuilder: RenterHubBuildingBuilder
    ): ContactedRentalBuilder = ContactedRentalBuilder(hubCardActionMapper,
        contactedRentalCardTypeBuilder, contactedRentalIdTypeBuilder, cardDetailsModalDomainBuilder,
        propertyBuilder, buildingBuilder)
  }
}
