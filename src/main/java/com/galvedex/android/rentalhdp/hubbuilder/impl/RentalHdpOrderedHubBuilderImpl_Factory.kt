/*
 * Builds RentalHdpOrderedHubBuilderImpl objects for Dagger by holding one javax.inject.Provider
 * for each of the thirty-nine objects that the builder's constructor takes. A Dagger graph, or a
 * caller, first gets this factory through create(), which only stores the providers. Each later
 * get() resolves every provider and passes the results to newInstance(), which calls the
 * constructor. Callers that already hold the thirty-nine objects can call newInstance() directly
 * and skip the providers. This class keeps no state besides the providers and caches nothing, so
 * each get() returns a new builder.
 */
package com.galvedex.android.rentalhdp.hubbuilder.impl

import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.RentalNeighborhoodModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.rentals.ui.applicationupsell.ZillowApplicationUpsellHdpModuleFactory
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsModuleFactory
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsStateBuilder
import com.galvedex.android.hdp.rentals.ui.nearbyapartments.NearbyApartmentsStateBuilder
import com.galvedex.android.hdp.rentals.ui.quickview.RentalsQuickViewModuleFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder
import com.galvedex.android.rentalhdp.ataglance.ui.RentalAtAGlanceStateBuilder
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityModuleFactory
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityStateBuilder
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreModuleFactory
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormStateBuilder
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormStateBuilder
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipHubModuleFactory
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipStateBuilder
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorHubModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedBannerModuleFactory
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.rentalhdp.listingattribution.ui.FrhdpHubAndSpokeListingAttributionModuleFactory
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryHubModuleFactory
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryStateBuilder
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialHdpModuleFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialStateBuilder
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds one provider for each constructor argument of RentalHdpOrderedHubBuilderImpl, in the same
 * order as get(), create() and newInstance(). The order matters because every call here passes its
 * arguments by position, not by name. If you add, remove or reorder a dependency, change the
 * property list, both companion signatures and all three argument lists together. Each property is
 * a non-null Kotlin type. Kotlin therefore checks the public constructor's parameters on entry,
 * and a null provider passed from Java fails here instead of later in get().
 */
public class RentalHdpOrderedHubBuilderImpl_Factory(
  private val datachipStateBuilder: Provider<RentalDatachipStateBuilder>,
  private val datachipHubModuleFactory: Provider<RentalDatachipHubModuleFactory>,
  private val zillowApplicationUpsellHdpModuleFactory:
      Provider<ZillowApplicationUpsellHdpModuleFactory>,
  private val quickViewModuleFactory: Provider<RentalsQuickViewModuleFactory>,
  private val atAGlanceStateBuilder: Provider<RentalAtAGlanceStateBuilder>,
  private val factsAndFeaturesStateBuilder: Provider<RentalFactsAndFeaturesStateBuilder>,
  private val specialOffersStateBuilder: Provider<SpecialOffersStateBuilder>,
  private val specialOffersHdpModuleTypeFactory: Provider<SpecialOffersHdpModuleTypeFactory>,
  private val whatsSpecialStateBuilder: Provider<RentalsWhatsSpecialStateBuilder>,
  private val whatsSpecialHdpModuleFactory: Provider<RentalsWhatsSpecialHdpModuleFactory>,
  private val listingAttributionStateBuilder: Provider<RentalListingAttributionStateBuilder>,
  private val listingAttributionHdpModuleFactory:
      Provider<FrhdpHubAndSpokeListingAttributionModuleFactory>,
  private val homeMetricsStateBuilder: Provider<RentalHubAndSpokeHomeMetricsStateBuilder>,
  private val homeMetricsModuleFactory: Provider<RentalHubAndSpokeHomeMetricsModuleFactory>,
  private val rentalPriceHistoryStateBuilder: Provider<RentalPriceHistoryStateBuilder>,
  private val rentalPriceHistoryHubModuleFactory: Provider<RentalPriceHistoryHubModuleFactory>,
  private val neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
  private val rentalNeighborhoodModuleFactory: Provider<RentalNeighborhoodModuleFactory>,
  private val nearbyApartmentsStateBuilder: Provider<NearbyApartmentsStateBuilder>,
  private val nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
  private val collectionsStateBuilder: Provider<CollectionsStateBuilder>,
  private val incomeRestrictedBannerFactory: Provider<IncomeRestrictedBannerModuleFactory>,
  private val commuterStateBuilder: Provider<CommuterStateBuilder>,
  private val commuterModuleFactory: Provider<CommuterModuleFactory>,
  private val webViewContactFormStateBuilder: Provider<RentalHdpWebViewContactFormStateBuilder>,
  private val webViewContactFormModuleFactory: Provider<RentalHdpWebViewContactFormModuleFactory>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val housingConnectorHubModuleFactory: Provider<HousingConnectorHubModuleFactory>,
  private val housingConnectorStateBuilder: Provider<HousingConnectorStateBuilder>,
  private val contactFormStateBuilder: Provider<RentalContactFormStateBuilder>,
  private val contactFormModuleFactory: Provider<RentalContactFormModuleFactory>,
  private val incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
  private val totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
  private val buildingAvailabilityStateBuilder: Provider<BuildingAvailabilityStateBuilder>,
  private val buildingAvailabilityModuleFactory: Provider<BuildingAvailabilityModuleFactory>,
  private val buildingLearnMoreStateBuilder: Provider<BuildingLearnMoreStateBuilder>,
  private val buildingLearnMoreModuleFactory: Provider<BuildingLearnMoreModuleFactory>,
  private val openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
  private val openHouseFactory: Provider<OpenHouseHubModuleFactory>,
) : Factory<RentalHdpOrderedHubBuilderImpl> {
  // Calls get() once on each of the thirty-nine providers and then hands the results to
  // newInstance(). Kotlin evaluates arguments left to right, so the providers are resolved in
  // declaration order, from datachipStateBuilder through openHouseFactory. If any provider throws,
  // the exception leaves this method and no builder is made. Providers earlier in the list have
  // already been called by then. Nothing is kept between calls, so two get() calls build two
  // separate builders. Whether those builders share collaborators depends only on what each
  // provider returns, not on anything in this class.
  override fun get(): RentalHdpOrderedHubBuilderImpl = newInstance(
    datachipStateBuilder.get(),
    datachipHubModuleFactory.get(),
    zillowApplicationUpsellHdpModuleFactory.get(),
    quickViewModuleFactory.get(),
    atAGlanceStateBuilder.get(),
    factsAndFeaturesStateBuilder.get(),
    specialOffersStateBuilder.get(),
    specialOffersHdpModuleTypeFactory.get(),
    whatsSpecialStateBuilder.get(),
    whatsSpecialHdpModuleFactory.get(),
    listingAttributionStateBuilder.get(),
    listingAttributionHdpModuleFactory.get(),
    homeMetricsStateBuilder.get(),
    homeMetricsModuleFactory.get(),
    rentalPriceHistoryStateBuilder.get(),
    rentalPriceHistoryHubModuleFactory.get(),
    neighborhoodStateBuilder.get(),
    rentalNeighborhoodModuleFactory.get(),
    nearbyApartmentsStateBuilder.get(),
    nearbyPropertiesHdpModuleFactory.get(),
    collectionsStateBuilder.get(),
    incomeRestrictedBannerFactory.get(),
    commuterStateBuilder.get(),
    commuterModuleFactory.get(),
    webViewContactFormStateBuilder.get(),
    webViewContactFormModuleFactory.get(),
    mappableItemRepository.get(),
    housingConnectorHubModuleFactory.get(),
    housingConnectorStateBuilder.get(),
    contactFormStateBuilder.get(),
    contactFormModuleFactory.get(),
    incomeRestrictedStateBuilder.get(),
    totalMonthlyPriceFeatureUseCase.get(),
    buildingAvailabilityStateBuilder.get(),
    buildingAvailabilityModuleFactory.get(),
    buildingLearnMoreStateBuilder.get(),
    buildingLearnMoreModuleFactory.get(),
    openHouseStateBuilder.get(),
    openHouseFactory.get(),
  )

  // Puts the two entry points in a companion object so they can be used without an existing
  // factory. create() makes a factory from providers, and newInstance() makes a builder from
  // objects that are already resolved. The instance method get() uses newInstance(). That means
  // both ways of getting a builder go through the same constructor call, and changes to the
  // argument list only have to be made in one place for construction.
  public companion object {
    // @JvmStatic lets Java code call create() and newInstance() as static methods on
    // RentalHdpOrderedHubBuilderImpl_Factory, without going through Companion. create() only
    // passes its thirty-nine providers to the primary constructor, in the same order. It calls
    // get() on none of them. No dependency of the builder is resolved, and no provider runs, until
    // the returned factory's get() is called. Because of that, a provider that would throw does
    // not affect create(); it only fails later, when get() reaches it.
    @JvmStatic
    public fun create(
      datachipStateBuilder: Provider<RentalDatachipStateBuilder>,
      datachipHubModuleFactory: Provider<RentalDatachipHubModuleFactory>,
      zillowApplicationUpsellHdpModuleFactory:
          Provider<ZillowApplicationUpsellHdpModuleFactory>,
      quickViewModuleFactory: Provider<RentalsQuickViewModuleFactory>,
      atAGlanceStateBuilder: Provider<RentalAtAGlanceStateBuilder>,
      factsAndFeaturesStateBuilder: Provider<RentalFactsAndFeaturesStateBuilder>,
      specialOffersStateBuilder: Provider<SpecialOffersStateBuilder>,
      specialOffersHdpModuleTypeFactory: Provider<SpecialOffersHdpModuleTypeFactory>,
      whatsSpecialStateBuilder: Provider<RentalsWhatsSpecialStateBuilder>,
      whatsSpecialHdpModuleFactory: Provider<RentalsWhatsSpecialHdpModuleFactory>,
      listingAttributionStateBuilder: Provider<RentalListingAttributionStateBuilder>,
      listingAttributionHdpModuleFactory:
          Provider<FrhdpHubAndSpokeListingAttributionModuleFactory>,
      homeMetricsStateBuilder: Provider<RentalHubAndSpokeHomeMetricsStateBuilder>,
      homeMetricsModuleFactory: Provider<RentalHubAndSpokeHomeMetricsModuleFactory>,
      rentalPriceHistoryStateBuilder: Provider<RentalPriceHistoryStateBuilder>,
      rentalPriceHistoryHubModuleFactory: Provider<RentalPriceHistoryHubModuleFactory>,
      neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
      rentalNeighborhoodModuleFactory: Provider<RentalNeighborhoodModuleFactory>,
      nearbyApartmentsStateBuilder: Provider<NearbyApartmentsStateBuilder>,
      nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
      collectionsStateBuilder: Provider<CollectionsStateBuilder>,
      incomeRestrictedBannerFactory: Provider<IncomeRestrictedBannerModuleFactory>,
      commuterStateBuilder: Provider<CommuterStateBuilder>,
      commuterModuleFactory: Provider<CommuterModuleFactory>,
      webViewContactFormStateBuilder: Provider<RentalHdpWebViewContactFormStateBuilder>,
      webViewContactFormModuleFactory: Provider<RentalHdpWebViewContactFormModuleFactory>,
      mappableItemRepository: Provider<MappableItemRepository>,
      housingConnectorHubModuleFactory: Provider<HousingConnectorHubModuleFactory>,
      housingConnectorStateBuilder: Provider<HousingConnectorStateBuilder>,
      contactFormStateBuilder: Provider<RentalContactFormStateBuilder>,
      contactFormModuleFactory: Provider<RentalContactFormModuleFactory>,
      incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
      totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      buildingAvailabilityStateBuilder: Provider<BuildingAvailabilityStateBuilder>,
      buildingAvailabilityModuleFactory: Provider<BuildingAvailabilityModuleFactory>,
      buildingLearnMoreStateBuilder: Provider<BuildingLearnMoreStateBuilder>,
      buildingLearnMoreModuleFactory: Provider<BuildingLearnMoreModuleFactory>,
      openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
      openHouseFactory: Provider<OpenHouseHubModuleFactory>,
    ): RentalHdpOrderedHubBuilderImpl_Factory = RentalHdpOrderedHubBuilderImpl_Factory(
      datachipStateBuilder,
      datachipHubModuleFactory,
      zillowApplicationUpsellHdpModuleFactory,
      quickViewModuleFactory,
      atAGlanceStateBuilder,
      factsAndFeaturesStateBuilder,
      specialOffersStateBuilder,
      specialOffersHdpModuleTypeFactory,
      whatsSpecialStateBuilder,
      whatsSpecialHdpModuleFactory,
      listingAttributionStateBuilder,
      listingAttributionHdpModuleFactory,
      homeMetricsStateBuilder,
      homeMetricsModuleFactory,
      rentalPriceHistoryStateBuilder,
      rentalPriceHistoryHubModuleFactory,
      neighborhoodStateBuilder,
      rentalNeighborhoodModuleFactory,
      nearbyApartmentsStateBuilder,
      nearbyPropertiesHdpModuleFactory,
      collectionsStateBuilder,
      incomeRestrictedBannerFactory,
      commuterStateBuilder,
      commuterModuleFactory,
      webViewContactFormStateBuilder,
      webViewContactFormModuleFactory,
      mappableItemRepository,
      housingConnectorHubModuleFactory,
      housingConnectorStateBuilder,
      contactFormStateBuilder,
      contactFormModuleFactory,
      incomeRestrictedStateBuilder,
      totalMonthlyPriceFeatureUseCase,
      buildingAvailabilityStateBuilder,
      buildingAvailabilityModuleFactory,
      buildingLearnMoreStateBuilder,
      buildingLearnMoreModuleFactory,
      openHouseStateBuilder,
      openHouseFactory,
    )

    // Calls the RentalHdpOrderedHubBuilderImpl constructor directly with objects that are already
    // resolved, passing them in the same positional order as the providers. get() reaches this
    // after resolving its providers, and a caller that already holds every object can call it
    // without providers at all. It does no checks or transformation of its own. Any validation or
    // failure comes from the constructor it calls, apart from Kotlin's null checks on these
    // non-null parameters. Each call returns a new builder.
    @JvmStatic
    public fun newInstance(
      datachipStateBuilder: RentalDatachipStateBuilder,
      datachipHubModuleFactory: RentalDatachipHubModuleFactory,
      zillowApplicationUpsellHdpModuleFactory: ZillowApplicationUpsellHdpModuleFactory,
      quickViewModuleFactory: RentalsQuickViewModuleFactory,
      atAGlanceStateBuilder: RentalAtAGlanceStateBuilder,
      factsAndFeaturesStateBuilder: RentalFactsAndFeaturesStateBuilder,
      specialOffersStateBuilder: SpecialOffersStateBuilder,
      specialOffersHdpModuleTypeFactory: SpecialOffersHdpModuleTypeFactory,
      whatsSpecialStateBuilder: RentalsWhatsSpecialStateBuilder,
      whatsSpecialHdpModuleFactory: RentalsWhatsSpecialHdpModuleFactory,
      listingAttributionStateBuilder: RentalListingAttributionStateBuilder,
      listingAttributionHdpModuleFactory: FrhdpHubAndSpokeListingAttributionModuleFactory,
      homeMetricsStateBuilder: RentalHubAndSpokeHomeMetricsStateBuilder,
      homeMetricsModuleFactory: RentalHubAndSpokeHomeMetricsModuleFactory,
      rentalPriceHistoryStateBuilder: RentalPriceHistoryStateBuilder,
      rentalPriceHistoryHubModuleFactory: RentalPriceHistoryHubModuleFactory,
      neighborhoodStateBuilder: NeighborhoodStateBuilder,
      rentalNeighborhoodModuleFactory: RentalNeighborhoodModuleFactory,
      nearbyApartmentsStateBuilder: NearbyApartmentsStateBuilder,
      nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
      collectionsStateBuilder: CollectionsStateBuilder,
      incomeRestrictedBannerFactory: IncomeRestrictedBannerModuleFactory,
      commuterStateBuilder: CommuterStateBuilder,
      commuterModuleFactory: CommuterModuleFactory,
      webViewContactFormStateBuilder: RentalHdpWebViewContactFormStateBuilder,
      webViewContactFormModuleFactory: RentalHdpWebViewContactFormModuleFactory,
      mappableItemRepository: MappableItemRepository,
      housingConnectorHubModuleFactory: HousingConnectorHubModuleFactory,
      housingConnectorStateBuilder: HousingConnectorStateBuilder,
      contactFormStateBuilder: RentalContactFormStateBuilder,
      contactFormModuleFactory: RentalContactFormModuleFactory,
      incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
      totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
      buildingAvailabilityStateBuilder: BuildingAvailabilityStateBuilder,
      buildingAvailabilityModuleFactory: BuildingAvailabilityModuleFactory,
      buildingLearnMoreStateBuilder: BuildingLearnMoreStateBuilder,
      buildingLearnMoreModuleFactory: BuildingLearnMoreModuleFactory,
      openHouseStateBuilder: OpenHouseStateBuilder,
      openHouseFactory: OpenHouseHubModuleFactory,
    ): RentalHdpOrderedHubBuilderImpl = RentalHdpOrderedHubBuilderImpl(
      datachipStateBuilder,
      datachipHubModuleFactory,
      zillowApplicationUpsellHdpModuleFactory,
      quickViewModuleFactory,
      atAGlanceStateBuilder,
      factsAndFeaturesStateBuilder,
      specialOffersStateBuilder,
      specialOffersHdpModuleTypeFactory,
      whatsSpecialStateBuilder,
      whatsSpecialHdpModuleFactory,
      listingAttributionStateBuilder,
      listingAttributionHdpModuleFactory,
      homeMetricsStateBuilder,
      homeMetricsModuleFactory,
      rentalPriceHistoryStateBuilder,
      rentalPriceHistoryHubModuleFactory,
      neighborhoodStateBuilder,
      rentalNeighborhoodModuleFactory,
      nearbyApartmentsStateBuilder,
      nearbyPropertiesHdpModuleFactory,
      collectionsStateBuilder,
      incomeRestrictedBannerFactory,
      commuterStateBuilder,
      commuterModuleFactory,
      webViewContactFormStateBuilder,
      webViewContactFormModuleFactory,
      mappableItemRepository,
      housingConnectorHubModuleFactory,
      housingConnectorStateBuilder,
      contactFormStateBuilder,
      contactFormModuleFactory,
      incomeRestrictedStateBuilder,
      totalMonthlyPriceFeatureUseCase,
      buildingAvailabilityStateBuilder,
      buildingAvailabilityModuleFactory,
      buildingLearnMoreStateBuilder,
      buildingLearnMoreModuleFactory,
      openHouseStateBuilder,
      openHouseFactory,
    )
  }
}
