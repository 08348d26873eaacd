/*
 * Builds and updates a PropertyDomain for a building page from several query results, handing each
 * section to an injected per-section builder and merging the produced parts with copyWith. The
 * BuildingInfoQuery overload is the only one that can start from a null domain: it seeds a loading
 * placeholder state, then adds the building, media stream, data chip and CTA parts. The
 * below-the-fold, floor-plan and similar-apartments overloads only enrich a domain that already
 * exists, and they return null when given null. Listing attribution reads the BuildingDomain
 * already stored in the domain, so its pinnacle flag is only honoured when building-info
 * conversion has run first.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ataglance.data.BdpAtAGlanceDomainBuilder
import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormDomainBuilder
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.data.zggraph.SimilarApartmentsZpidQuery
import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BuildingDomainBuilder
import com.galvedex.android.bdp.factsAndFeatures.data.BdpFactsAndFeaturesDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery
import com.galvedex.android.bdp.insights.data.BdpAvailabilityInsightsDomainBuilder
import com.galvedex.android.bdp.insights.domain.AvailabilityInsightsDomain
import com.galvedex.android.bdp.listingAttribution.data.BdpListingAttributionDomainBuilder
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.nearbyApartments.data.BdpNearbyApartmentsCollectionDomainBuilder
import com.galvedex.android.bdp.neighborhood.data.builder.BdpNeighborhoodDomainBuilder
import com.galvedex.android.bdp.neighborhood.domain.BdpNeighborhoodDomain
import com.galvedex.android.bdp.pet.policy.domain.BdpPetPolicyDomain
import com.galvedex.android.bdp.ratingsAndReviews.domain.BdpRatingsAndReviewsDomain
import com.galvedex.android.bdp.ratingsandreviews.data.BdpRatingsAndReviewsDomainBuilder
import com.galvedex.android.bdp.similarApartments.data.BdpSimilarApartmentsCollectionDomainBuilder
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpWhatsSpecialDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.domain.bdp.cta.builder.BuildingCtaDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder.BuildingDataChipDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder.BuildingExpirationBannerDomainBuilder
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactstatus.data.RentalContactStatusDomainBuilder
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

import unnamed.BdpPetPolicyDomainBuilder
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpHubAndSpokePropertyDomainBuilder in AppScope, and the injected
 * constructor supplies one builder per page section; the class holds no mutable state of its own.
 */
@ContributesBinding(AppScope::class)
class BdpHubAndSpokePropertyDomainBuilderImpl @Inject constructor(
    private val buildingDomainBuilder: BuildingDomainBuilder,
    private val bdpDataChipDomainBuilder: BuildingDataChipDomainBuilder,
    private val buildingExpirationBannerDomainBuilder: BuildingExpirationBannerDomainBuilder,
    private val buildingMediaStreamDomainBuilder: BuildingMediaStreamDomainBuilder,
    private val buildingCtaDomainBuilder: BuildingCtaDomainBuilder,
    private val bdpCostsAndFeesDomainBuilder: BdpCostsAndFeesDomainBuilder,
    private val bdpSpecialOffersDomainBuilder: BdpSpecialOffersDomainBuilder,
    private val bdpAtAGlanceDomainBuilder: BdpAtAGlanceDomainBuilder,
    private val buildingNeighborhoodDomainBuilder: BdpNeighborhoodDomainBuilder,
    private val bdpFactsAndFeaturesDomainBuilder: BdpFactsAndFeaturesDomainBuilder,
    private val bdpUnitInfoDomainBuilder: BuildingUnitInfoDomainBuilder,
    private val bdpWhatsSpecialDomainBuilder: BdpWhatsSpecialDomainBuilder,
    private val bdpListingAttributionDomainBuilder: BdpListingAttributionDomainBuilder,
    private val buildingCommuterDomainBuilder: CommuterDomainBuilder,
    private val bdpNearbyApartmentsCollectionDomainBuilder: BdpNearbyApartmentsCollectionDomainBuilder,
    private val bdpRatingsAndReviewsDomainBuilder: BdpRatingsAndReviewsDomainBuilder,
    private val bdpSimilarApartmentsCollectionDomainBuilder: BdpSimilarApartmentsCollectionDomainBuilder,
    private val buildingContactFormDomainBuilder: BuildingContactFormDomainBuilder,
    private val contactStatusDomainBuilder: RentalContactStatusDomainBuilder,
    private val housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
    private val incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder,
    private val bdpAvailabilityInsightsDomainBuilder: BdpAvailabilityInsightsDomainBuilder,
    private val savedOrContactedRentalsDomainBuilder: SavedOrContactedRentalsDomainBuilder,
    private val bdpPetPolicyDomainBuilder: BdpPetPolicyDomainBuilder
) : BdpHubAndSpokePropertyDomainBuilder {

    // Patches zpids into the stored similar-apartments part. It returns the input unchanged when
    // that part is not a Success of the expected type or its list is empty; the bare return inside
    // the elvis exits the whole function, not just the expression.
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: SimilarApartmentsZpidQuery.Data
    ): PropertyDomain? {
        // early return if domain is not in the state to be mutated
        return if (propertyDomain != null) {
            // Fetch the current domain parts
            val existingSimilarApartments = when (
                val result = propertyDomain.domainPartResults[defaultIdentifier(BdpSimilarApartmentCollectionDomain::class)]
            ) {
                is DomainPartResult.Success -> result.domainPart as? BdpSimilarApartmentCollectionDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
                ?.takeIf { it.similarApartments.isNotEmpty() }
                ?: return propertyDomain

            // Map lotId to zpid
            val lotIdZpidMap = buildMap {
                // A null summary list yields an empty map, and every apartment is then copied
                // through unchanged.
                data.vl_buildingSummaries?.forEach { summary ->
                    val lotId = summary?.lotId
                    val zpid = summary?.bestMatchZpid

                    // isBlank also rejects whitespace-only strings. If two summaries share a
                    // lotId, the later put overwrites the earlier one.
                    if (lotId != null && !lotId.isBlank() && zpid != null && !zpid.isBlank()) {
                        put(lotId, zpid)
                    }
                }
            }

            // Update apartment domain parts with mapped zpid
            propertyDomain.copyWith(
                existingSimilarApartments.copy(
                    similarApartments = existingSimilarApartments.similarApartments.map {
                        // Lookup is by the lotId's string form, and the zpid must parse as an Int.
                        // For example, lotId 123 with summary lotId "123" and bestMatchZpid "456"
                        // gives 456, while "45a" gives null and the item is kept as it was.
                        val mappedZpid = lotIdZpidMap[it.mapItemId.lotId.toString()]?.toIntOrNull()
                        // Only the zpid changes; lotId, latitude and longitude are carried over
                        // into the new BuildingMapItemId.
                        mappedZpid?.let { mapped ->
                            it.copy(
                                mapItemId = BuildingMapItemId(
                                    it.mapItemId.lotId,
                                    it.mapItemId.latitude,
                                    it.mapItemId.longitude,
                                    mapped
                                )
                            )
                        } ?: it
                    }
                )
            )
        } else {
            // A null domain stays null here, because only the building-info overload creates the
            // initial state.
            propertyDomain
        }
    }

    // Fills in the below-the-fold sections in a single copyWith call, one argument per section.
    // Each section is either built from its fragment or passed as null when its inputs are
    // missing.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingHubAndSpokeBellowTheFoldQuery.Building,
        propertyData: BuildingHubAndSpokeBellowTheFoldQuery.Property?,
        buildingMapItem: BuildingMapItem?,
        collectionsData: BuildingHubAndSpokeBellowTheFoldQuery.Collections?,
        viewerData: BuildingHubAndSpokeBellowTheFoldQuery.Viewer?,
        rcfsData: RcfsData?,
        mostRecentContact: BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact?,
        contactedRentals: BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData?
    ): PropertyDomain? {
        // This is computed before the null check so that the at-a-glance gate below can use it. A
        // fragment whose groups are null or empty is treated as absent, which also drops
        // at-a-glance.
        val factsAndFeaturesDomain = data.buildingHubAndSpokeFactsAndFeaturesFragment
            ?.let { bdpFactsAndFeaturesDomainBuilder.convertToDomain(it) }
            ?.takeUnless { it.groups.isNullOrEmpty() }
        // Viewer info is hoisted here because the saved-or-contacted section needs it together
        // with the contacted-rentals fragment.
        val viewerInfo = viewerData?.rentalViewerInfoFragment
        // early return if domain is not in the state to be mutated
        return if (propertyDomain != null) {
            // Marks loading as finished, replacing the isLoading = true part that the initial
            // state sets.
            propertyDomain.copyWith(
                HdpIsLoadingDomain(isLoading = false),
                data.buildingCostsAndFeesFragment?.let {
                    // Rental links come from the property data and may be null even when the costs
                    // fragment is present.
                    bdpCostsAndFeesDomainBuilder.convertToDomain(it, propertyData?.bdpRentalLinksFragment)
                },
                buildingExpirationBannerDomainBuilder.convertToDomain(
                    data.bdpListingExpirationBannerModuleFragment,
                    viewerData?.bdpViewerInfoFragment
                ),
                bdpSpecialOffersDomainBuilder.convertToDomain(data.buildingSpecialOfferFragment),
                // Only want to include at a glance if we are already rendering the facts and amenities
                if (data.buildingAtAGlanceFragment != null && factsAndFeaturesDomain != null) {
                    // The smart cast on buildingAtAGlanceFragment works because the condition has
                    // just checked it for null.
                    bdpAtAGlanceDomainBuilder.convertToDomain(data.buildingAtAGlanceFragment)
                } else {
                    null
                },
                factsAndFeaturesDomain,
                rcfsData?.let {
                    // The income-restricted part needs both a non-null rcfsData and its
                    // isIncomeRestricted flag. The contact form further down needs only rcfsData.
                    if (it.propertyData.isIncomeRestricted) {
                        incomeRestrictedDomainBuilder.convertToDomain(rcfsData)
                    } else {
                        null
                    }
                },
                data.buildingWhatsSpecialModuleFragment?.let { bdpWhatsSpecialDomainBuilder.convertToDomain(it) },
                data.buildingRentalListingAttributionModuleFragment?.let {
                    // Reads the BuildingDomain written earlier by the building-info overload;
                    // Loading, Error, a missing key or a different type all give null.
                    val building = when (
                        val result = propertyDomain.domainPartResults[defaultIdentifier(BuildingDomain::class)]
                    ) {
                        is DomainPartResult.Success -> result.domainPart as? BuildingDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    // A null building makes the pinnacle flag false, because the comparison with
                    // true treats null as false.
                    bdpListingAttributionDomainBuilder.convertToDomain(
                        it,
                        viewerData?.bdpViewerInfoFragment,
                        isPinnacleExperience = building?.isPinnacleExperience == true
                    )
                },
                if (propertyData?.hdpNeighborhoodFragment != null && buildingMapItem != null) {
                    // The neighborhood needs both the fragment and the map item. The community
                    // fragment and the contact form data are always passed as null here.
                    buildingNeighborhoodDomainBuilder.convertToDomain(
                        propertyData.hdpNeighborhoodFragment,
                        buildingMapItem,
                        communityFragment = null,
                        cfrd = null
                    )
                } else {
                    null
                },
                propertyData?.hdpCommuterModuleFragment?.let { buildingCommuterDomainBuilder.convertToDomain(it) },
                data.bdpNearbyApartmentsModuleFragment?.let {
                    // The nearby and similar collections come from different inputs: the building
                    // data and the separate collections data.
                    bdpNearbyApartmentsCollectionDomainBuilder.convertToDomain(it)
                },
                collectionsData?.bdpSimilarApartmentsFragment?.let {
                    bdpSimilarApartmentsCollectionDomainBuilder.convertToDomain(it)
                },
                data.buildingReviewsFragment?.let { bdpRatingsAndReviewsDomainBuilder.convertToDomain(it) },
                data.buildingHousingConnectorFragment?.let { housingConnectorDomainBuilder.convertToDomain(it) },
                rcfsData?.let {
                    // The Elise AI fragment is optional and is passed through even when
                    // propertyData is null.
                    buildingContactFormDomainBuilder.convertToDomain(
                        rcfsData,
                        eliseAiFragment = propertyData?.buildingEliseAiFragment
                    )
                },
                mostRecentContact?.mostRecentContactFragment?.let {
                    contactStatusDomainBuilder.convertToDomain(it)
                },
                data.bdpAvailabilityInsightsFragment?.let {
                    bdpAvailabilityInsightsDomainBuilder.convertToDomain(it)
                },
                if (viewerInfo != null && contactedRentals?.contactedRentalsFragment != null) {
                    // Both viewer info and the contacted-rentals fragment must be present; if
                    // either is missing, the part is null.
                    savedOrContactedRentalsDomainBuilder.convertToDomain(
                        viewerInfo,
                        contactedRentals.contactedRentalsFragment
                    )
                } else {
                    null
                },
                data.bdpDetailedPetPolicyFragment?.let { bdpPetPolicyDomainBuilder.convertToDomain(it) }
            )
        } else {
            // A null input passes straight through, so callers must run the building-info
            // conversion first to create a domain.
            propertyDomain
        }
    }

    // Entry point for the page's first query. It uses the given domain or builds the loading
    // placeholder state, then adds the above-the-fold parts and the favorite flag.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingInfoQuery.Building,
        viewerData: BuildingInfoQuery.Viewer?
    ): PropertyDomain? {
        // With a null input, getInitialState supplies a domain whose parts are placeholders, so
        // later overloads have a non-null domain to enrich.
        val currentPropertyDomain = propertyDomain ?: getInitialState()

        // The building part is built first because the media stream needs its pinnacle flag and
        // the CTA needs its low-tier-market flag.
        val buildingDomain = buildingDomainBuilder.convertToDomain(
            data.buildingInfoDataFragment,
            viewerData?.bdpViewerInfoFragment
        )

        // The trailing copy sets isFavorite outside copyWith. A null isSavedByCurrentSignedInUser
        // counts as not saved.
        return currentPropertyDomain.copyWith(
            buildingDomain,
            buildingMediaStreamDomainBuilder.convertToDomain(
                data.buildingMediaStreamModuleFragment,
                buildingDomain.isPinnacleExperience
            ),
            bdpDataChipDomainBuilder.convertToDomain(data.buildingDataChipModuleFragment),
            buildingCtaDomainBuilder.convertToDomain(
                buildingCtaFragment = data.buildingCtaFragment,
                viewerInfoFragment = viewerData?.bdpViewerInfoFragment,
                isLowTierMarket = buildingDomain.isLowTierMarket
            )
        ).copy(
            isFavorite = data.buildingInfoDataFragment.isSavedByCurrentSignedInUser == true
        )
    }

    // Adds the unit-info part from the floor-plan query; a missing building or fragment passes
    // null to copyWith.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        floorPlanData: BuildingFloorPlanQuery.Data
    ): PropertyDomain? {
        // As in the other enrichment overloads, a null domain is returned as-is instead of being
        // created here.
        return if (propertyDomain != null) {
            propertyDomain.copyWith(
                floorPlanData.building?.buildingFloorPlanFragment?.let {
                    bdpUnitInfoDomainBuilder.convertToDomain(
                        floorPlanFragment = it
                    )
                }
            )
        } else {
            propertyDomain
        }
    }

    // Changes only isFavorite and keeps every domain part. A null domain stays null, and the
    // Boolean is dropped in that case.
    override fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean): PropertyDomain? {
        val modifiedPropertyDomain = propertyDomain?.copy(isFavorite = isFavorite)
        return modifiedPropertyDomain
    }

    // Builds the starting state used when no domain exists yet: hdpVariant ForRentBDP, the loading
    // flag on, and an entry for each listed part class.
    private fun getInitialState(): PropertyDomain {
        // The list holds twenty-two classes: five for the above-the-fold parts, then the
        // below-the-fold and floor-plan sections.
        val defaultBuildingLoadingDomains = listOf(
            BuildingDomain::class,
            BuildingMediaStreamDomain::class,
            BuildingDataChipDomain::class,
            BuildingUnitInfoDomain::class,
            BuildingCtaDomain::class,

            BdpCostsAndFeesDomain::class,
            BuildingExpirationBannerDomain::class,
            SpecialOffersCollectionDomain::class,
            BdpAtAGlanceDomain::class,
            FactsAndFeaturesDomain::class,
            RentalsWhatsSpecialDomain::class,
            BdpListingAttributionDomain::class,
            BdpNeighborhoodDomain::class,
            CommuterDomain::class,
            IncomeRestrictedDomain::class,
            NearbyApartmentsCollectionDomain::class,
            BdpSimilarApartmentCollectionDomain::class,
            BdpRatingsAndReviewsDomain::class,
            BuildingContactFormDomain::class,
            RentalContactStatusDomain::class,
            AvailabilityInsightsDomain::class,
            BdpPetPolicyDomain::class
        )

        // The map plus operator lets the right-hand map win on a shared key. HdpIsLoadingDomain is
        // not in the list, so its isLoading = true entry is kept until below-the-fold conversion
        // replaces it.
        return PropertyDomain(
            hdpVariant = HdpVariant.ForRentBDP,
            domainPartResults = listOf(HdpIsLoadingDomain(isLoading = true)).asDomainResultsMap() +
                defaultBuildingLoadingDomains.asDomainLoadingResultsMap()
        )
    }
}
