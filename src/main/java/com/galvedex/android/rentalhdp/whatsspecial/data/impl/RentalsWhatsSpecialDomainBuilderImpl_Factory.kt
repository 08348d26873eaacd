/*
 * Lets Dagger assemble RentalsWhatsSpecialDomainBuilderImpl from three other builders:
 * description, home insights and landlord preferences. create() stores one Provider for each
 * builder. Each get() call resolves all three Providers and passes the results to newInstance(),
 * which hands them to the constructor in the same order.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.galvedex.android.hdp.description.data.builder.DescriptionDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.LandlordPreferencesDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsHomeInsightsDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class RentalsWhatsSpecialDomainBuilderImpl_Factory(
  private val descriptionDomainBuilder: Provider<DescriptionDomainBuilder>,
  private val insightsDomainBuilder: Provider<RentalsHomeInsightsDomainBuilder>,
  private val landlordPreferencesDomainBuilder: Provider<LandlordPreferencesDomainBuilder>,
) : Factory<RentalsWhatsSpecialDomainBuilderImpl> {
  /**
   * Kotlin evaluates arguments left to right, so the Providers are resolved in order: description
   * first, then insights, then landlord preferences.
   */
  override fun get(): RentalsWhatsSpecialDomainBuilderImpl = newInstance(
      descriptionDomainBuilder.get(),
      insightsDomainBuilder.get(),
      landlordPreferencesDomainBuilder.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      descriptionDomainBuilder: Provider<DescriptionDomainBuilder>,
      insightsDomainBuilder: Provider<RentalsHomeInsightsDomainBuilder>,
      landlordPreferencesDomainBuilder: Provider<LandlordPreferencesDomainBuilder>,
    ): RentalsWhatsSpecialDomainBuilderImpl_Factory = RentalsWhatsSpecialDomainBuilderImpl_Factory(
        descriptionDomainBuilder, insightsDomainBuilder, landlordPreferencesDomainBuilder)

    // This path skips the Providers, so callers that already hold the three builders can construct
    // the implementation directly.
    @JvmStatic
    public fun newInstance(
      descriptionDomainBuilder: DescriptionDomainBuilder,
      insightsDomainBuilder: RentalsHomeInsightsDomainBuilder,
      landlordPreferencesDomainBuilder: LandlordPreferencesDomainBuilder,
    ): RentalsWhatsSpecialDomainBuilderImpl = RentalsWhatsSpecialDomainBuilderImpl(
        descriptionDomainBuilder, insightsDomainBuilder, landlordPreferencesDomainBuilder)
  }
}
