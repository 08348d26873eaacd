/*
 * Supplies BdpHubAndSpokePropertyDomainBuilderImpl objects to Dagger by holding one javax.inject
 * Provider for each of the implementation's twenty-four constructor dependencies and resolving
 * them only when an instance is requested. Callers first obtain the factory through create, which
 * only stores the providers. Later, each call to get pulls one value from every provider and hands
 * them to newInstance, which runs the constructor. The factory keeps no mutable state of its own,
 * so repeated get calls are independent. Whether they share dependency objects is decided by what
 * each provider returns.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.galvedex.android.bdp.ataglance.data.BdpAtAGlanceDomainBuilder
import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormDomainBuilder
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BuildingDomainBuilder
import com.galvedex.android.bdp.factsAndFeatures.data.BdpFactsAndFeaturesDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.insights.data.BdpAvailabilityInsightsDomainBuilder
import com.galvedex.android.bdp.listingAttribution.data.BdpListingAttributionDomainBuilder
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.nearbyApartments.data.BdpNearbyApartmentsCollectionDomainBuilder
import com.galvedex.android.bdp.neighborhood.data.builder.BdpNeighborhoodDomainBuilder
import com.galvedex.android.bdp.ratingsandreviews.data.BdpRatingsAndReviewsDomainBuilder
import com.galvedex.android.bdp.similarApartments.data.BdpSimilarApartmentsCollectionDomainBuilder
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpWhatsSpecialDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.cta.builder.BuildingCtaDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder.BuildingDataChipDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder.BuildingExpirationBannerDomainBuilder
import com.galvedex.android.rentalhdp.contactstatus.data.RentalContactStatusDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomainBuilder

import dagger.internal.Factory

import javax.inject.Provider

import unnamed.BdpPetPolicyDomainBuilder

/**
 * Each constructor property is a Provider rather than the dependency itself, so building the
 * factory resolves nothing. Every dependency is looked up lazily on each get call. The properties
 * are read-only and are never reassigned, so one factory can serve any number of requests.
 */
public class BdpHubAndSpokePropertyDomainBuilderImpl_Factory(
  private val buildingDomainBuilder: Provider<BuildingDomainBuilder>,
  private val bdpDataChipDomainBuilder: Provider<BuildingDataChipDomainBuilder>,
  private val buildingExpirationBannerDomainBuilder: Provider<BuildingExpirationBannerDomainBuilder>,
  private val buildingMediaStreamDomainBuilder: Provider<BuildingMediaStreamDomainBuilder>,
  private val buildingCtaDomainBuilder: Provider<BuildingCtaDomainBuilder>,
  private val bdpCostsAndFeesDomainBuilder: Provider<BdpCostsAndFeesDomainBuilder>,
  private val bdpSpecialOffersDomainBuilder: Provider<BdpSpecialOffersDomainBuilder>,
  private val bdpAtAGlanceDomainBuilder: Provider<BdpAtAGlanceDomainBuilder>,
  private val buildingNeighborhoodDomainBuilder: Provider<BdpNeighborhoodDomainBuilder>,
  private val bdpFactsAndFeaturesDomainBuilder: Provider<BdpFactsAndFeaturesDomainBuilder>,
  private val bdpUnitInfoDomainBuilder: Provider<BuildingUnitInfoDomainBuilder>,
  private val bdpWhatsSpecialDomainBuilder: Provider<BdpWhatsSpecialDomainBuilder>,
  private val bdpListingAttributionDomainBuilder: Provider<BdpListingAttributionDomainBuilder>,
  private val buildingCommuterDomainBuilder: Provider<CommuterDomainBuilder>,
  private val bdpNearbyApartmentsCollectionDomainBuilder: Provider<BdpNearbyApartmentsCollectionDomainBuilder>,
  private val bdpRatingsAndReviewsDomainBuilder: Provider<BdpRatingsAndReviewsDomainBuilder>,
  private val bdpSimilarApartmentsCollectionDomainBuilder: Provider<BdpSimilarApartmentsCollectionDomainBuilder>,
  private val buildingContactFormDomainBuilder: Provider<BuildingContactFormDomainBuilder>,
  private val contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder>,
  private val housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
  private val incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
  private val bdpAvailabilityInsightsDomainBuilder: Provider<BdpAvailabilityInsightsDomainBuilder>,
  private val savedOrContactedRentalsDomainBuilder: Provider<SavedOrContactedRentalsDomainBuilder>,
  private val bdpPetPolicyDomainBuilder: Provider<BdpPetPolicyDomainBuilder>,
) : Factory<BdpHubAndSpokePropertyDomainBuilderImpl> {
  // Builds a fresh BdpHubAndSpokePropertyDomainBuilderImpl on every call, because newInstance
  // invokes the constructor each time. The dependencies it receives are whatever the twenty-four
  // providers return at that moment, shared or new according to their own scoping.
  override fun get(): BdpHubAndSpokePropertyDomainBuilderImpl {
    // Kotlin evaluates these arguments left to right, so the providers are queried in exactly this
    // order before the constructor runs. If any provider throws, the later providers are never
    // queried and no instance is created. The arguments are matched to newInstance by position,
    // but every parameter has a distinct type. Putting two of them in the wrong order therefore
    // fails to compile instead of silently miswiring a builder.
    return newInstance(buildingDomainBuilder.get(), bdpDataChipDomainBuilder.get(),
        buildingExpirationBannerDomainBuilder.get(), buildingMediaStreamDomainBuilder.get(),
        buildingCtaDomainBuilder.get(), bdpCostsAndFeesDomainBuilder.get(),
        bdpSpecialOffersDomainBuilder.get(), bdpAtAGlanceDomainBuilder.get(),
        buildingNeighborhoodDomainBuilder.get(), bdpFactsAndFeaturesDomainBuilder.get(),
        bdpUnitInfoDomainBuilder.get(), bdpWhatsSpecialDomainBuilder.get(),
        bdpListingAttributionDomainBuilder.get(), buildingCommuterDomainBuilder.get(),
        bdpNearbyApartmentsCollectionDomainBuilder.get(),
        bdpRatingsAndReviewsDomainBuilder.get(), bdpSimilarApartmentsCollectionDomainBuilder.get(),
        buildingContactFormDomainBuilder.get(), contactStatusDomainBuilder.get(),
        housingConnectorDomainBuilder.get(), incomeRestrictedDomainBuilder.get(),
        bdpAvailabilityInsightsDomainBuilder.get(), savedOrContactedRentalsDomainBuilder.get(),
        bdpPetPolicyDomainBuilder.get())
  }

  // Groups the static entry points for the factory. create wires providers into a factory, and
  // newInstance turns already resolved dependencies into the implementation, so the constructor
  // call lives in one place.
  public companion object {
    /**
     * JvmStatic exposes create as a true static method on the factory class, so Java callers can
     * write BdpHubAndSpokePropertyDomainBuilderImpl_Factory.create(...) without going through
     * Companion. The method only forwards the twenty-four providers into the factory constructor
     * in the same order. It calls get on none of them, so no dependency is resolved, and no
     * provider failure can surface, until get is called on the returned factory.
     */
    @JvmStatic
    public fun create(buildingDomainBuilder: Provider<BuildingDomainBuilder>,
        bdpDataChipDomainBuilder: Provider<BuildingDataChipDomainBuilder>,
        buildingExpirationBannerDomainBuilder: Provider<BuildingExpirationBannerDomainBuilder>,
        buildingMediaStreamDomainBuilder: Provider<BuildingMediaStreamDomainBuilder>,
        buildingCtaDomainBuilder: Provider<BuildingCtaDomainBuilder>,
        bdpCostsAndFeesDomainBuilder: Provider<BdpCostsAndFeesDomainBuilder>,
        bdpSpecialOffersDomainBuilder: Provider<BdpSpecialOffersDomainBuilder>,
        bdpAtAGlanceDomainBuilder: Provider<BdpAtAGlanceDomainBuilder>,
        buildingNeighborhoodDomainBuilder: Provider<BdpNeighborhoodDomainBuilder>,
        bdpFactsAndFeaturesDomainBuilder: Provider<BdpFactsAndFeaturesDomainBuilder>,
        bdpUnitInfoDomainBuilder: Provider<BuildingUnitInfoDomainBuilder>,
        bdpWhatsSpecialDomainBuilder: Provider<BdpWhatsSpecialDomainBuilder>,
        bdpListingAttributionDomainBuilder: Provider<BdpListingAttributionDomainBuilder>,
        buildingCommuterDomainBuilder: Provider<CommuterDomainBuilder>,
        bdpNearbyApartmentsCollectionDomainBuilder: Provider<BdpNearbyApartmentsCollectionDomainBuilder>,
        bdpRatingsAndReviewsDomainBuilder: Provider<BdpRatingsAndReviewsDomainBuilder>,
        bdpSimilarApartmentsCollectionDomainBuilder: Provider<BdpSimilarApartmentsCollectionDomainBuilder>,
        buildingContactFormDomainBuilder: Provider<BuildingContactFormDomainBuilder>,
        contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder>,
        housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
        incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
        bdpAvailabilityInsightsDomainBuilder: Provider<BdpAvailabilityInsightsDomainBuilder>,
        savedOrContactedRentalsDomainBuilder: Provider<SavedOrContactedRentalsDomainBuilder>,
        bdpPetPolicyDomainBuilder: Provider<BdpPetPolicyDomainBuilder>): BdpHubAndSpokePropertyDomainBuilderImpl_Factory =
        BdpHubAndSpokePropertyDomainBuilderImpl_Factory(buildingDomainBuilder,
        bdpDataChipDomainBuilder, buildingExpirationBannerDomainBuilder,
        buildingMediaStreamDomainBuilder, buildingCtaDomainBuilder, bdpCostsAndFeesDomainBuilder,
        bdpSpecialOffersDomainBuilder, bdpAtAGlanceDomainBuilder,
        buildingNeighborhoodDomainBuilder, bdpFactsAndFeaturesDomainBuilder,
        bdpUnitInfoDomainBuilder, bdpWhatsSpecialDomainBuilder, bdpListingAttributionDomainBuilder,
        buildingCommuterDomainBuilder, bdpNearbyApartmentsCollectionDomainBuilder,
        bdpRatingsAndReviewsDomainBuilder, bdpSimilarApartmentsCollectionDomainBuilder,
        buildingContactFormDomainBuilder, contactStatusDomainBuilder, housingConnectorDomainBuilder,
        incomeRestrictedDomainBuilder, bdpAvailabilityInsightsDomainBuilder,
        savedOrContactedRentalsDomainBuilder, bdpPetPolicyDomainBuilder)

    /**
     * Takes dependencies that are already resolved and passes them straight to the
     * BdpHubAndSpokePropertyDomainBuilderImpl constructor in declaration order, with no provider
     * involved. get relies on it after unwrapping its providers. Any caller that already holds the
     * twenty-four builders can use it to construct an instance directly, bypassing Dagger. Adding,
     * removing or reordering a constructor parameter of the implementation requires matching
     * changes here, in create, in the class's property list and in the argument list of get. All
     * four must keep the same order.
     */
    @JvmStatic
    public fun newInstance(buildingDomainBuilder: BuildingDomainBuilder,
        bdpDataChipDomainBuilder: BuildingDataChipDomainBuilder,
        buildingExpirationBannerDomainBuilder: BuildingExpirationBannerDomainBuilder,
        buildingMediaStreamDomainBuilder: BuildingMediaStreamDomainBuilder,
        buildingCtaDomainBuilder: BuildingCtaDomainBuilder,
        bdpCostsAndFeesDomainBuilder: BdpCostsAndFeesDomainBuilder,
        bdpSpecialOffersDomainBuilder: BdpSpecialOffersDomainBuilder,
        bdpAtAGlanceDomainBuilder: BdpAtAGlanceDomainBuilder,
        buildingNeighborhoodDomainBuilder: BdpNeighborhoodDomainBuilder,
        bdpFactsAndFeaturesDomainBuilder: BdpFactsAndFeaturesDomainBuilder,
        bdpUnitInfoDomainBuilder: BuildingUnitInfoDomainBuilder,
        bdpWhatsSpecialDomainBuilder: BdpWhatsSpecialDomainBuilder,
        bdpListingAttributionDomainBuilder: BdpListingAttributionDomainBuilder,
        buildingCommuterDomainBuilder: CommuterDomainBuilder,
        bdpNearbyApartmentsCollectionDomainBuilder: BdpNearbyApartmentsCollectionDomainBuilder,
        bdpRatingsAndReviewsDomainBuilder: BdpRatingsAndReviewsDomainBuilder,
        bdpSimilarApartmentsCollectionDomainBuilder: BdpSimilarApartmentsCollectionDomainBuilder,
        buildingContactFormDomainBuilder: BuildingContactFormDomainBuilder,
        contactStatusDomainBuilder: RentalContactStatusDomainBuilder,
        housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
        incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder,
        bdpAvailabilityInsightsDomainBuilder: BdpAvailabilityInsightsDomainBuilder,
        savedOrContactedRentalsDomainBuilder: SavedOrContactedRentalsDomainBuilder,
        bdpPetPolicyDomainBuilder: BdpPetPolicyDomainBuilder): BdpHubAndSpokePropertyDomainBuilderImpl =
        BdpHubAndSpokePropertyDomainBuilderImpl(buildingDomainBuilder, bdpDataChipDomainBuilder,
        buildingExpirationBannerDomainBuilder, buildingMediaStreamDomainBuilder,
        buildingCtaDomainBuilder, bdpCostsAndFeesDomainBuilder, bdpSpecialOffersDomainBuilder,
        bdpAtAGlanceDomainBuilder, buildingNeighborhoodDomainBuilder,
        bdpFactsAndFeaturesDomainBuilder, bdpUnitInfoDomainBuilder, bdpWhatsSpecialDomainBuilder,
        bdpListingAttributionDomainBuilder, buildingCommuterDomainBuilder,
        bdpNearbyApartmentsCollectionDomainBuilder, bdpRatingsAndReviewsDomainBuilder,
        bdpSimilarApartmentsCollectionDomainBuilder, buildingContactFormDomainBuilder,
        contactStatusDomainBuilder, housingConnectorDomainBuilder, incomeRestrictedDomainBuilder,
        bdpAvailabilityInsightsDomainBuilder, savedOrContactedRentalsDomainBuilder,
        bdpPetPolicyDomainBuilder)
  }
}
