/*
 * Dagger factory for ContactedRentalsPageDomainBuilder that holds Providers for its two
 * dependencies, RenterProfileDomainBuilder and ContactedRentalBuilder. create only wraps the
 * Providers. get resolves both on every call and passes them to newInstance, which invokes the
 * constructor, so each request makes a new page builder and nothing is cached here.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory
import javax.inject.Provider

public class ContactedRentalsPageDomainBuilder_Factory(
  private val renterProfileDomainBuilder: Provider<RenterProfileDomainBuilder>,
  private val contactedRentalBuilder: Provider<ContactedRentalBuilder>
) : Factory<ContactedRentalsPageDomainBuilder> {
  public override fun `get`(): ContactedRentalsPageDomainBuilder =
      newInstance(renterProfileDomainBuilder.`get`(), contactedRentalBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      renterProfileDomainBuilder: Provider<RenterProfileDomainBuilder>,
      contactedRentalBuilder: Provider<ContactedRentalBuilder>
    ): ContactedRentalsPageDomainBuilder_Factory =
        ContactedRentalsPageDomainBuilder_Factory(renterProfileDomainBuilder, contactedRentalBuilder)

    // Parameter order mirrors the constructor. Because the two types differ, swapping the
    // arguments would fail to compile rather than wire the dependencies wrongly.
    @JvmStatic
    public fun newInstance(renterProfileDomainBuilder: RenterProfileDomainBuilder,
        contactedRentalBuilder: ContactedRentalBuilder): ContactedRentalsPageDomainBuilder =
        ContactedRentalsPageDomainBuilder(renterProfileDomainBuilder, contactedRentalBuilder)
  }
}
