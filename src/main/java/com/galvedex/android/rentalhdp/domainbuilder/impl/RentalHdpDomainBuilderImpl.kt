/*
 * Builds the rental home-details property domain in two stages, delegating each page part to its
 * own injected builder. The above-the-fold overload starts from the domain it is given, or from
 * getInitialState when it is given none, and adds the top-of-page parts. The below-the-fold
 * overload adds the rest, sets the loading flag to false, and returns null when no domain is
 * passed in. The below-the-fold stage reads two results that only the above-the-fold stage builds:
 * housemate details and the CTA part. If those are missing, still loading or failed,
 * what's-special gets no room-for-rent domain and the housing connector part is left null.
 * updateModifiableStatus changes the favorite flag alone and is independent of both stages.
 */
package com.galvedex.android.rentalhdp.domainbuilder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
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
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.homemetrics.RentalHomeMetricsDomain
import com.galvedex.android.hdp.rentals.domain.homemetrics.builder.RentalHomeMetricsDomainBuilder
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.RentalListingAttributionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder.NearbyApartmentsCollectionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.builder.SpecialOffersDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.rentalhdp.ataglance.data.RentalAtAGlanceDomainBuilder
import com.galvedex.android.rentalhdp.ataglance.domain.RentalAtAGlanceDomain
import com.galvedex.android.rentalhdp.buildinglink.data.BuildingLinkDomainBuilder
import com.galvedex.android.rentalhdp.buildinglink.domain.BuildingLinkDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormDomainBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.contactstatus.data.RentalContactStatusDomainBuilder
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.cta.data.RentalCtaDomainBuilder
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain
import com.galvedex.android.rentalhdp.datachip.data.RentalDatachipDomainBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.domainbuilder.RentalHdpDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.instanttour.data.RentalHdpInstantTourDomainBuilder
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.mediastream.data.RentalMediaStreamDomainBuilder
import com.galvedex.android.rentalhdp.pricehistory.data.RentalPriceHistoryDomainBuilder
import com.galvedex.android.rentalhdp.pricehistory.domain.RentalPriceHistoryDomain
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsWhatsSpecialDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RoomForRentHousemateDetailsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import com.galvedex.android.rentalhdp.whatsspecial.domain.RoomForRentHousemateDetailsDomain
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

/**
 * Anvil's ContributesBinding binds this class as the RentalHdpDomainBuilder implementation in
 * AppScope, and every constructor dependency comes from injection.
 */
@ContributesBinding(AppScope::class)
class RentalHdpDomainBuilderImpl @Inject constructor(
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val rentalMediaStreamDomainBuilder: RentalMediaStreamDomainBuilder,
    private val rentalDatachipDomainBuilder: RentalDatachipDomainBuilder,
    private val rentalAtAGlanceDomainBuilder: RentalAtAGlanceDomainBuilder,
    private val rentalHomeMetricsDomainBuilder: RentalHomeMetricsDomainBuilder,
    private val roomForRentHousemateDetailsDomainBuilder: RoomForRentHousemateDetailsDomainBuilder,
    private val rentalCtaDomainBuilder: RentalCtaDomainBuilder,
    private val nearbyApartmentsCollectionDomainBuilder: NearbyApartmentsCollectionDomainBuilder,
    private val specialOffersDomainBuilder: SpecialOffersDomainBuilder,
    private val factsAndFeaturesDomainBuilder: RentalsFactsAndFeaturesDomainBuilder,
    private val rentalListingAttributionDomainBuilder: RentalListingAttributionDomainBuilder,
    private val whatsSpecialDomainBuilder: RentalsWhatsSpecialDomainBuilder,
    private val rentalPriceHistoryDomainBuilder: RentalPriceHistoryDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val collectionsDomainBuilder: CollectionsDomainBuilder,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val commuterDomainBuilder: CommuterDomainBuilder,
    private val housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
    private val contactFormDomainBuilder: RentalContactFormDomainBuilder,
    private val instantTourDomainBuilder: RentalHdpInstantTourDomainBuilder,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val contactStatusDomainBuilder: RentalContactStatusDomainBuilder,
    private val incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder,
    private val savedOrContactedRentalsDomainBuilder: SavedOrContactedRentalsDomainBuilder,
    private val buildingLinkDomainBuilder: BuildingLinkDomainBuilder,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder
) : RentalHdpDomainBuilder {
    // Passes the existing domain's copyWith a false loading flag plus one result per
    // below-the-fold part, in the order written. Several parts are conditional and pass null
    // instead of a built part: income-restricted, neighborhood, collections, housing connector,
    // contact form and saved-or-contacted rentals. Two arguments are not built from the query but
    // read back from propertyDomain's domainPartResults.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        property: ForRentHubAndSpokeBelowTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeBelowTheFoldQuery.Viewer?,
        homeMapItem: HomeMapItem?,
        rcfsData: RcfsData?,
        contactedRentals: ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData?,
    ): PropertyDomain? {
        // Unlike the above-the-fold overload, which falls back to getInitialState, this one builds
        // no part at all without a starting domain.
        if (propertyDomain == null) {
            return null
        }

        // HdpIsLoadingDomain(isLoading = false) is the counterpart of the true value
        // getInitialState sets, so this stage is the one that ends loading. The income-restricted
        // part needs rcfsData and also its propertyData.isIncomeRestricted flag. For example,
        // rcfsData present with the flag false becomes null, so incomeRestrictedDomainBuilder is
        // never called.
        return propertyDomain.copyWith(
            HdpIsLoadingDomain(isLoading = false),
            nearbyApartmentsCollectionDomainBuilder.convertToDomain(property.nearbyApartmentsFragment),
            specialOffersDomainBuilder.convertToDomain(property.specialOffersModuleDomainFragment),
            factsAndFeaturesDomainBuilder.convertToDomain(property.rentalHdpFactsAndFeaturesFragment),
            rentalListingAttributionDomainBuilder.convertToDomain(
                property.rentalListingAttributionDomainFragment,
                roomForRentFragment = null,
                viewerInfoFragment = viewer?.rentalViewerInfoFragment
            ),
            rcfsData?.let { if (it.propertyData.isIncomeRestricted) it else null }?.let(
                incomeRestrictedDomainBuilder::convertToDomain
            ),
            rentalHomeMetricsDomainBuilder.convertToDomain(property.rentalHomeMetricsModuleFragment),
            whatsSpecialDomainBuilder.convertToDomain(
                descriptionFragment = property.hdpDescriptionModuleFragment,
                insightsFragment = property.homeInsightModuleFragment,
                landlordPreferencesModuleFragment = property.landlordPreferencesModuleFragment.takeIf {
                    // The landlord preferences fragment is passed only when this check is exactly
                    // true, so a null listingCriteria or a null or false flag makes takeIf yield
                    // null. The room-for-rent domain below is taken from the housemate result
                    // already stored: a Success whose part has that type is passed on, and
                    // Loading, Error, a missing entry or a Success holding another type give null.
                    it.listingCriteria?.isZrmScreeningCriteriaSet == true
                },
                roomForRentDomain = when (
                    val housemateResult = propertyDomain.domainPartResults[
                        RoomForRentHousemateDetailsDomain::class.defaultIdentifier()
                    ]
                ) {
                    is DomainPartResult.Success -> housemateResult.domainPart as? RoomForRentHousemateDetailsDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            ),
            rentalPriceHistoryDomainBuilder.convertToDomain(
                property.rentalPriceHistoryHubModuleFragment
            ),
            homeMapItem?.let {
                // The neighborhood part is built only when a homeMapItem is supplied. This call
                // always passes null for communityFragment and cfrd.
                neighborhoodDomainBuilder.convertToDomain(
                    data = property.hdpNeighborhoodFragment,
                    homeMapItem = it,
                    communityFragment = null,
                    cfrd = null
                )
            },
            property.collections?.hdpCollectionsFragment?.let {
                // The favorite set keeps only ids that are HomeMapItemId and maps each to its
                // zpid, so other id types are dropped. For example, favoriteIds holding
                // HomeMapItemIds with zpids 5 and 5 plus one other id type yields the set {5},
                // because toSet collapses the duplicate. The whole collections part is skipped
                // when the property has no collections fragment.
                collectionsDomainBuilder.convertToDomain(
                    data = it,
                    favoriteHomesList = favoriteHomeManagerInterface.favoriteIds.mapNotNull { id ->
                        if (id is HomeMapItemId) {
                            id.zpid
                        } else {
                            // Returning null here makes mapNotNull drop every favorite id that is
                            // not a HomeMapItemId.
                            null
                        }
                    }.toSet()
                )
            },
            commuterDomainBuilder.convertToDomain(property.hdpCommuterModuleFragment),
            // Housing connector is only built when the CTA domain flags the listing as such
            if (
                when (val ctaResult = propertyDomain.domainPartResults[RentalCtaDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> ctaResult.domainPart as? RentalCtaDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }?.isHousingConnector == true
            ) {
                // The CTA result checked above comes from propertyDomain, so this depends on what
                // the above-the-fold stage stored. A CTA part that is still Loading or Error
                // counts as not a housing connector.
                housingConnectorDomainBuilder.convertToDomain(
                    property.hdpHousingConnectorFragment
                )
            } else {
                null
            },
            rcfsData?.let { contactFormDomainBuilder.convertToDomain(it) },
            if (viewer?.rentalViewerInfoFragment != null && contactedRentals?.contactedRentalsFragment != null) {
                // Both the viewer info and the contacted rentals fragment must be present; the
                // null checks in the condition let them be passed here without safe calls. If
                // either is missing, no saved-or-contacted part is produced.
                savedOrContactedRentalsDomainBuilder.convertToDomain(
                    viewerFragment = viewer.rentalViewerInfoFragment,
                    contactedRentalsFragment = contactedRentals.contactedRentalsFragment
                )
            } else {
                null
            },
            buildingLinkDomainBuilder.convertToDomain(property.buildingLinkModuleFragment),
            openHouseDomainBuilder.convertToDomain(property.hdpOpenHouseModuleFragment),
        )
    }

    // Builds the top-of-page parts onto the given or initial domain. Housemate details are built
    // only when newRoomForRentFragment is present, and contact status only when a
    // most-recent-contact fragment exists. No HdpIsLoadingDomain is passed, so ending the loading
    // state is left to the below-the-fold overload.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForRentHubAndSpokeAboveTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeAboveTheFoldQuery.Viewer?,
        mostRecentContact: ForRentHubAndSpokeAboveTheFoldQuery.MostRecentContact?,
    ): PropertyDomain? {
        // A domain passed in is extended rather than replaced; only a null one triggers
        // getInitialState, which reads the favorite and hidden state.
        val previousDomain = propertyDomain ?: getInitialState(homeMapItem)
        // Datachip and CTA are both built from rentalDataChipModuleFragment, and the datachip and
        // at-a-glance builders also take the room-for-rent fragment. The CTA and housemate parts
        // produced here are the ones the below-the-fold overload later looks up by
        // defaultIdentifier.
        return previousDomain.copyWith(
            rentalMediaStreamDomainBuilder.convertToDomain(
                homeMapItem,
                property.rentalsMediaFragment
            ),
            imxDomainBuilder.convertToDomain(property.rentalsMediaFragment.imxFragment),
            rentalDatachipDomainBuilder.convertToDomain(
                fragment = property.rentalDataChipModuleFragment,
                roomForRentFragment = property.newRoomForRentFragment,
                costsAndFeesFragment = property.rentalHdpCostsAndFeesFragment,
            ),
            rentalAtAGlanceDomainBuilder.convertToDomain(
                data = property.rentalAtAGlanceModuleFragment,
                roomForRentFragment = property.newRoomForRentFragment,
            ),
            property.newRoomForRentFragment?.let(
                roomForRentHousemateDetailsDomainBuilder::convertToDomain
            ),
            rentalCtaDomainBuilder.convertToDomain(
                data = property.rentalDataChipModuleFragment,
                viewerInfoFragment = viewer?.rentalViewerInfoFragment
            ),
            instantTourDomainBuilder.convertToDomain(property.rentalHdpInstantTourFragment),
            mostRecentContact?.mostRecentContactFragment?.let(contactStatusDomainBuilder::convertToDomain)
        )
    }

    /**
     * Updates only the isFavorite field.
     */
    override fun updateModifiableStatus(
        domain: PropertyDomain,
        isFavorite: Boolean
    ): PropertyDomain {
        // Only isFavorite changes; isHidden, the variant and every
        // part result are carried over as they are.
        return domain.copy(isFavorite = isFavorite)
    }

    // Creates the starting domain with the ForRentHDP variant. The favorite flag comes from the
    // map item, and the hidden flag from hiddenHomesInterface looked up by the item's zpid. The
    // results map joins a HdpIsLoadingDomain result with isLoading = true to a loading entry for
    // each of the 24 part classes listed, so every part has an entry before any builder has run.
    private fun getInitialState(
        homeMapItem: HomeMapItem,
    ) = PropertyDomain(
        hdpVariant = HdpVariant.ForRentHDP,
        isFavorite = homeMapItem.isFavorite,
        isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
        domainPartResults = listOf(HdpIsLoadingDomain(isLoading = true))
            .asDomainResultsMap() + listOf(
            MediaStreamDomain::class,
            ImxDomain::class,
            RentalDatachipDomain::class,
            RentalAtAGlanceDomain::class,
            RentalHomeMetricsDomain::class,
            RoomForRentHousemateDetailsDomain::class,
            RentalListingAttributionDomain::class,
            RentalCtaDomain::class,
            NearbyApartmentsCollectionDomain::class,
            SpecialOffersCollectionDomain::class,
            FactsAndFeaturesDomain::class,
            RentalsWhatsSpecialDomain::class,
            RentalPriceHistoryDomain::class,
            NeighborhoodDomain::class,
            CommuterDomain::class,
            HousingConnectorDomain::class,
            RentalContactFormDomain::class,
            CollectionsDomain::class,
            RentalHdpInstantTourDomain::class,
            RentalContactStatusDomain::class,
            IncomeRestrictedDomain::class,
            SavedOrContactedRentalsDomain::class,
            BuildingLinkDomain::class,
            OpenHouseDomain::class,
        ).asDomainLoadingResultsMap(),
    )
}
