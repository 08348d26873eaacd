/*
 * Builds a BdpOrderedHubBuilderImpl from 39 collaborators for Dagger's Factory interface. The
 * factory keeps one javax.inject.Provider per collaborator and resolves none of them when it is
 * constructed. Only a call to get() asks every provider for its value and hands the results to
 * newInstance, which calls the BdpOrderedHubBuilderImpl constructor. The companion's create builds
 * a factory from providers, while newInstance builds the hub builder from instances that are
 * already resolved. Code that already holds plain objects can therefore skip the providers
 * entirely.
 */
package com.galvedex.android.bdp.hubbuilder.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.ataglance.ui.BdpAtAGlanceStateBuilder
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.bdp.contactform.webview.ui.BdpWebViewContactFormStateBuilder
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.insights.ui.builder.BdpAvailabilityInsightsStateBuilder
import com.galvedex.android.bdp.listingAttribution.ui.BdpListingAttributionModuleFactory
import com.galvedex.android.bdp.listingAttribution.ui.statebuilder.BdpListingAttributionStateBuilder
import com.galvedex.android.bdp.nearbyapartments.ui.BdpNearbyApartmentsStateBuilder
import com.galvedex.android.bdp.neighborhood.ui.BdpNeighborhoodStateBuilder
import com.galvedex.android.bdp.ratingsandreviews.ui.BdpRatingsAndReviewsModuleFactory
import com.galvedex.android.bdp.ratingsandreviews.ui.BdpRatingsAndReviewsStateBuilder
import com.galvedex.android.bdp.similarApartments.ui.BdpSimilarApartmentsStateBuilder
import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpV2StateBuilder
import com.galvedex.android.bdp.webview.ui.BdpWebViewModuleStateBuilder
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.RentalNeighborhoodModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerStateBuilder
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.quickview.RentalsQuickViewModuleFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorHubModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedBannerModuleFactory
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialHdpModuleFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialStateBuilder
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase

import dagger.internal.Factory

import javax.inject.Provider

/**
 * A Dagger Factory whose 39 constructor parameters are Providers, stored unchanged as private
 * fields and read only in get(). Several names do not match their types, so check the type before
 * wiring. contactFormModuleFactory holds a RentalHdpWebViewContactFormModuleFactory,
 * contactFormFactory holds a RentalContactFormModuleFactory, and bdpNeighborhoodModuleFactory
 * holds a RentalNeighborhoodModuleFactory. bdpCommuterStateBuilder and bdpCommuterModuleFactory
 * hold the hdp commuter types. bdpRatingAndReviewsStateBuilder drops the s that its type has. To
 * add a dependency, add it in the same position here, in create, in newInstance and in get()'s
 * argument list.
 */
@StabilityInferred(parameters = 0)
public class BdpOrderedHubBuilderImpl_Factory(
  private val bdpDataChipStateBuilder: Provider<BdpDataChipStateBuilder>,
  private val bdpDataChipModuleFactory: Provider<BdpDataChipModuleFactory>,
  private val bdpCostsAndFeesStateBuilder: Provider<BdpCostsAndFeesStateBuilder>,
  private val bdpCostsAndFeesModuleFactory: Provider<BdpCostsAndFeesModuleFactory>,
  private val buildingExpirationBannerStateBuilder: Provider<BuildingExpirationBannerStateBuilder>,
  private val buildingExpirationBannerModuleFactory: Provider<BuildingExpirationBannerModuleFactory>,
  private val housingConnectorHubModuleFactory: Provider<HousingConnectorHubModuleFactory>,
  private val housingConnectorStateBuilder: Provider<HousingConnectorStateBuilder>,
  private val specialOffersStateBuilder: Provider<SpecialOffersStateBuilder>,
  private val specialOffersHdpModuleTypeFactory: Provider<SpecialOffersHdpModuleTypeFactory>,
  private val bdpAtAGlanceStateBuilder: Provider<BdpAtAGlanceStateBuilder>,
  private val quickViewModuleFactory: Provider<RentalsQuickViewModuleFactory>,
  private val factsAndFeaturesStateBuilder: Provider<RentalFactsAndFeaturesStateBuilder>,
  private val bdpUdpStateBuilder: Provider<BdpUdpStateBuilder>,
  private val bdpUdpV2StateBuilder: Provider<BdpUdpV2StateBuilder>,
  private val bdpUdpModuleFactory: Provider<BdpUdpModuleFactory>,
  private val whatsSpecialStateBuilder: Provider<RentalsWhatsSpecialStateBuilder>,
  private val whatsSpecialHdpModuleFactory: Provider<RentalsWhatsSpecialHdpModuleFactory>,
  private val bdpListingAttributionStateBuilder: Provider<BdpListingAttributionStateBuilder>,
  private val bdpListingAttributionModuleFactory: Provider<BdpListingAttributionModuleFactory>,
  private val bdpNeighborhoodStateBuilder: Provider<BdpNeighborhoodStateBuilder>,
  private val bdpNeighborhoodModuleFactory: Provider<RentalNeighborhoodModuleFactory>,
  private val bdpCommuterStateBuilder: Provider<CommuterStateBuilder>,
  private val bdpCommuterModuleFactory: Provider<CommuterModuleFactory>,
  private val nearbyApartmentsStateBuilder: Provider<BdpNearbyApartmentsStateBuilder>,
  private val nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
  private val bdpWebViewContactFormStateBuilder: Provider<BdpWebViewContactFormStateBuilder>,
  private val contactFormModuleFactory: Provider<RentalHdpWebViewContactFormModuleFactory>,
  private val bdpSimilarApartmentsStateBuilder: Provider<BdpSimilarApartmentsStateBuilder>,
  private val incomeRestrictedBannerFactory: Provider<IncomeRestrictedBannerModuleFactory>,
  private val incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
  private val bdpRatingAndReviewsStateBuilder: Provider<BdpRatingsAndReviewsStateBuilder>,
  private val bdpRatingsAndReviewsModuleFactory: Provider<BdpRatingsAndReviewsModuleFactory>,
  private val contactFormStateBuilder: Provider<BuildingContactFormStateBuilder>,
  private val bdpAvailabilityInsightsStateBuilder: Provider<BdpAvailabilityInsightsStateBuilder>,
  private val contactFormFactory: Provider<RentalContactFormModuleFactory>,
  private val bdpExperiments: Provider<BdpExperiments>,
  private val bdpWebViewModuleStateBuilder: Provider<BdpWebViewModuleStateBuilder>,
  private val totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
) : Factory<BdpOrderedHubBuilderImpl> {
  // Runs each time a factory object is constructed, before get() is ever called. It runs once per
  // factory, not once per hub builder that the factory later builds. It passes a fixed Long
  // constant to ReaperInternal.logMethodEntry, and that constant differs from the one in the
  // companion's init block.
  init {
    ReaperInternal.logMethodEntry(4796971956554283474L)
  }

  // Dependencies are resolved here, at call time and not at construction. Each call asks all 39
  // providers for a value, left to right in constructor-parameter order, then passes the values by
  // position to newInstance. So each call returns a newly constructed BdpOrderedHubBuilderImpl.
  // Whether its collaborators are shared with earlier results depends on each Provider's own
  // scoping, which this class does not control. If a provider's get() throws, the exception
  // propagates and nothing is built, although the providers before it have already been called.
  // The parameter types are all distinct, so swapping two arguments fails to compile.
  override fun `get`(): BdpOrderedHubBuilderImpl = newInstance(bdpDataChipStateBuilder.`get`(),
      bdpDataChipModuleFactory.`get`(), bdpCostsAndFeesStateBuilder.`get`(),
      bdpCostsAndFeesModuleFactory.`get`(), buildingExpirationBannerStateBuilder.`get`(),
      buildingExpirationBannerModuleFactory.`get`(), housingConnectorHubModuleFactory.`get`(),
      housingConnectorStateBuilder.`get`(), specialOffersStateBuilder.`get`(),
      specialOffersHdpModuleTypeFactory.`get`(), bdpAtAGlanceStateBuilder.`get`(),
      quickViewModuleFactory.`get`(), factsAndFeaturesStateBuilder.`get`(),
      bdpUdpStateBuilder.`get`(), bdpUdpV2StateBuilder.`get`(), bdpUdpModuleFactory.`get`(),
      whatsSpecialStateBuilder.`get`(), whatsSpecialHdpModuleFactory.`get`(),
      bdpListingAttributionStateBuilder.`get`(), bdpListingAttributionModuleFactory.`get`(),
      bdpNeighborhoodStateBuilder.`get`(), bdpNeighborhoodModuleFactory.`get`(),
      bdpCommuterStateBuilder.`get`(), bdpCommuterModuleFactory.`get`(),
      nearbyApartmentsStateBuilder.`get`(), nearbyPropertiesHdpModuleFactory.`get`(),
      bdpWebViewContactFormStateBuilder.`get`(), contactFormModuleFactory.`get`(),
      bdpSimilarApartmentsStateBuilder.`get`(), incomeRestrictedBannerFactory.`get`(),
      incomeRestrictedStateBuilder.`get`(), bdpRatingAndReviewsStateBuilder.`get`(),
      bdpRatingsAndReviewsModuleFactory.`get`(), contactFormStateBuilder.`get`(),
      bdpAvailabilityInsightsStateBuilder.`get`(), contactFormFactory.`get`(), bdpExperiments.`get`(),
      bdpWebViewModuleStateBuilder.`get`(), totalMonthlyPriceFeatureUseCase.`get`())

  // @JvmStatic on both functions below also exposes them as static methods on
  // BdpOrderedHubBuilderImpl_Factory itself. Java callers can then call
  // BdpOrderedHubBuilderImpl_Factory.create(...) without going through the Companion instance.
  public companion object {
    // Runs once, when the companion object is initialized. It does not run for every factory
    // instance or for every get(). It passes its own fixed Long constant to
    // ReaperInternal.logMethodEntry, distinct from the constant in the instance init block.
    init {
      ReaperInternal.logMethodEntry(-6415665775546078900L)
    }

    // Wraps the providers in a new factory without calling any of them, so no dependency is
    // resolved until the returned factory's get() runs. The providers go to the constructor in the
    // same order they arrive. The result is the same as calling the constructor directly, and each
    // call returns a separate factory object.
    @JvmStatic
    public fun create(bdpDataChipStateBuilder: Provider<BdpDataChipStateBuilder>,
        bdpDataChipModuleFactory: Provider<BdpDataChipModuleFactory>,
        bdpCostsAndFeesStateBuilder: Provider<BdpCostsAndFeesStateBuilder>,
        bdpCostsAndFeesModuleFactory: Provider<BdpCostsAndFeesModuleFactory>,
        buildingExpirationBannerStateBuilder: Provider<BuildingExpirationBannerStateBuilder>,
        buildingExpirationBannerModuleFactory: Provider<BuildingExpirationBannerModuleFactory>,
        housingConnectorHubModuleFactory: Provider<HousingConnectorHubModuleFactory>,
        housingConnectorStateBuilder: Provider<HousingConnectorStateBuilder>,
        specialOffersStateBuilder: Provider<SpecialOffersStateBuilder>,
        specialOffersHdpModuleTypeFactory: Provider<SpecialOffersHdpModuleTypeFactory>,
        bdpAtAGlanceStateBuilder: Provider<BdpAtAGlanceStateBuilder>,
        quickViewModuleFactory: Provider<RentalsQuickViewModuleFactory>,
        factsAndFeaturesStateBuilder: Provider<RentalFactsAndFeaturesStateBuilder>,
        bdpUdpStateBuilder: Provider<BdpUdpStateBuilder>,
        bdpUdpV2StateBuilder: Provider<BdpUdpV2StateBuilder>,
        bdpUdpModuleFactory: Provider<BdpUdpModuleFactory>,
        whatsSpecialStateBuilder: Provider<RentalsWhatsSpecialStateBuilder>,
        whatsSpecialHdpModuleFactory: Provider<RentalsWhatsSpecialHdpModuleFactory>,
        bdpListingAttributionStateBuilder: Provider<BdpListingAttributionStateBuilder>,
        bdpListingAttributionModuleFactory: Provider<BdpListingAttributionModuleFactory>,
        bdpNeighborhoodStateBuilder: Provider<BdpNeighborhoodStateBuilder>,
        bdpNeighborhoodModuleFactory: Provider<RentalNeighborhoodModuleFactory>,
        bdpCommuterStateBuilder: Provider<CommuterStateBuilder>,
        bdpCommuterModuleFactory: Provider<CommuterModuleFactory>,
        nearbyApartmentsStateBuilder: Provider<BdpNearbyApartmentsStateBuilder>,
        nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
        bdpWebViewContactFormStateBuilder: Provider<BdpWebViewContactFormStateBuilder>,
        contactFormModuleFactory: Provider<RentalHdpWebViewContactFormModuleFactory>,
        bdpSimilarApartmentsStateBuilder: Provider<BdpSimilarApartmentsStateBuilder>,
        incomeRestrictedBannerFactory: Provider<IncomeRestrictedBannerModuleFactory>,
        incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
        bdpRatingAndReviewsStateBuilder: Provider<BdpRatingsAndReviewsStateBuilder>,
        bdpRatingsAndReviewsModuleFactory: Provider<BdpRatingsAndReviewsModuleFactory>,
        contactFormStateBuilder: Provider<BuildingContactFormStateBuilder>,
        bdpAvailabilityInsightsStateBuilder: Provider<BdpAvailabilityInsightsStateBuilder>,
        contactFormFactory: Provider<RentalContactFormModuleFactory>,
        bdpExperiments: Provider<BdpExperiments>,
        bdpWebViewModuleStateBuilder: Provider<BdpWebViewModuleStateBuilder>,
        totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>):
        BdpOrderedHubBuilderImpl_Factory = 
        BdpOrderedHubBuilderImpl_Factory(bdpDataChipStateBuilder, bdpDataChipModuleFactory,
        bdpCostsAndFeesStateBuilder, bdpCostsAndFeesModuleFactory,
        buildingExpirationBannerStateBuilder, buildingExpirationBannerModuleFactory,
        housingConnectorHubModuleFactory, housingConnectorStateBuilder, specialOffersStateBuilder,
        specialOffersHdpModuleTypeFactory, bdpAtAGlanceStateBuilder, quickViewModuleFactory,
        factsAndFeaturesStateBuilder, bdpUdpStateBuilder, bdpUdpV2StateBuilder,
        bdpUdpModuleFactory, whatsSpecialStateBuilder, whatsSpecialHdpModuleFactory,
        bdpListingAttributionStateBuilder, bdpListingAttributionModuleFactory,
        bdpNeighborhoodStateBuilder, bdpNeighborhoodModuleFactory, bdpCommuterStateBuilder,
        bdpCommuterModuleFactory, nearbyApartmentsStateBuilder, nearbyPropertiesHdpModuleFactory,
        bdpWebViewContactFormStateBuilder, contactFormModuleFactory, bdpSimilarApartmentsStateBuilder,
        incomeRestrictedBannerFactory, incomeRestrictedStateBuilder, bdpRatingAndReviewsStateBuilder,
        bdpRatingsAndReviewsModuleFactory, contactFormStateBuilder,
        bdpAvailabilityInsightsStateBuilder, contactFormFactory, bdpExperiments,
        bdpWebViewModuleStateBuilder, totalMonthlyPriceFeatureUseCase)

    // Builds the hub builder from already resolved instances by passing all 39 arguments, in the
    // order received, to the BdpOrderedHubBuilderImpl constructor. get() routes every build
    // through here. If that constructor's parameters change, update this list, the Provider lists
    // in create and the class header, and get()'s call together. Callers that already hold the
    // objects can use this directly with no Provider at all. Each call constructs a separate hub
    // builder, even when the same arguments are passed again.
    @JvmStatic
    public fun newInstance(bdpDataChipStateBuilder: BdpDataChipStateBuilder,
        bdpDataChipModuleFactory: BdpDataChipModuleFactory,
        bdpCostsAndFeesStateBuilder: BdpCostsAndFeesStateBuilder,
        bdpCostsAndFeesModuleFactory: BdpCostsAndFeesModuleFactory,
        buildingExpirationBannerStateBuilder: BuildingExpirationBannerStateBuilder,
        buildingExpirationBannerModuleFactory: BuildingExpirationBannerModuleFactory,
        housingConnectorHubModuleFactory: HousingConnectorHubModuleFactory,
        housingConnectorStateBuilder: HousingConnectorStateBuilder,
        specialOffersStateBuilder: SpecialOffersStateBuilder,
        specialOffersHdpModuleTypeFactory: SpecialOffersHdpModuleTypeFactory,
        bdpAtAGlanceStateBuilder: BdpAtAGlanceStateBuilder,
        quickViewModuleFactory: RentalsQuickViewModuleFactory,
        factsAndFeaturesStateBuilder: RentalFactsAndFeaturesStateBuilder,
        bdpUdpStateBuilder: BdpUdpStateBuilder, bdpUdpV2StateBuilder: BdpUdpV2StateBuilder,
        bdpUdpModuleFactory: BdpUdpModuleFactory,
        whatsSpecialStateBuilder: RentalsWhatsSpecialStateBuilder,
        whatsSpecialHdpModuleFactory: RentalsWhatsSpecialHdpModuleFactory,
        bdpListingAttributionStateBuilder: BdpListingAttributionStateBuilder,
        bdpListingAttributionModuleFactory: BdpListingAttributionModuleFactory,
        bdpNeighborhoodStateBuilder: BdpNeighborhoodStateBuilder,
        bdpNeighborhoodModuleFactory: RentalNeighborhoodModuleFactory,
        bdpCommuterStateBuilder: CommuterStateBuilder,
        bdpCommuterModuleFactory: CommuterModuleFactory,
        nearbyApartmentsStateBuilder: BdpNearbyApartmentsStateBuilder,
        nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
        bdpWebViewContactFormStateBuilder: BdpWebViewContactFormStateBuilder,
        contactFormModuleFactory: RentalHdpWebViewContactFormModuleFactory,
        bdpSimilarApartmentsStateBuilder: BdpSimilarApartmentsStateBuilder,
        incomeRestrictedBannerFactory: IncomeRestrictedBannerModuleFactory,
        incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
        bdpRatingAndReviewsStateBuilder: BdpRatingsAndReviewsStateBuilder,
        bdpRatingsAndReviewsModuleFactory: BdpRatingsAndReviewsModuleFactory,
        contactFormStateBuilder: BuildingContactFormStateBuilder,
        bdpAvailabilityInsightsStateBuilder: BdpAvailabilityInsightsStateBuilder,
        contactFormFactory: RentalContactFormModuleFactory, bdpExperiments: BdpExperiments,
        bdpWebViewModuleStateBuilder: BdpWebViewModuleStateBuilder,
        totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase):
        BdpOrderedHubBuilderImpl = BdpOrderedHubBuilderImpl(bdpDataChipStateBuilder,
        bdpDataChipModuleFactory, bdpCostsAndFeesStateBuilder, bdpCostsAndFeesModuleFactory,
        buildingExpirationBannerStateBuilder, buildingExpirationBannerModuleFactory,
        housingConnectorHubModuleFactory, housingConnectorStateBuilder, specialOffersStateBuilder,
        specialOffersHdpModuleTypeFactory, bdpAtAGlanceStateBuilder, quickViewModuleFactory,
        factsAndFeaturesStateBuilder, bdpUdpStateBuilder, bdpUdpV2StateBuilder, bdpUdpModuleFactory,
        whatsSpecialStateBuilder, whatsSpecialHdpModuleFactory, bdpListingAttributionStateBuilder,
        bdpListingAttributionModuleFactory, bdpNeighborhoodStateBuilder,
        bdpNeighborhoodModuleFactory, bdpCommuterStateBuilder, bdpCommuterModuleFactory,
        nearbyApartmentsStateBuilder, nearbyPropertiesHdpModuleFactory,
        bdpWebViewContactFormStateBuilder, contactFormModuleFactory,
        bdpSimilarApartmentsStateBuilder, incomeRestrictedBannerFactory,
        incomeRestrictedStateBuilder, bdpRatingAndReviewsStateBuilder,
        bdpRatingsAndReviewsModuleFactory, contactFormStateBuilder,
        bdpAvailabilityInsightsStateBuilder, contactFormFactory, bdpExperiments,
        bdpWebViewModuleStateBuilder, totalMonthlyPriceFeatureUseCase)
  }
}
