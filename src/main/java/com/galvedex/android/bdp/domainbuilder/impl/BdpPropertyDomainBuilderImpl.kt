/*
 * Turns a rental building's two query results into one PropertyDomain in two stages. The
 * BuildingInfoQuery stage creates or updates the domain with the building, its media stream, data
 * chips and call-to-action parts. The BuildingBelowTheFoldQuery stage then merges in the remaining
 * sections and clears the loading flag. When the first stage has no existing domain, it starts
 * from a state in which every expected section is marked as loading. The second stage reads the
 * BuildingDomain stored by the first stage to pick the listing attribution builder, so the two
 * calls are meant to run in that order on the same domain.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.bdp.domainbuilder.BuildingDomainBuilder
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.domainbuilder.BdpPropertyDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.officeHours.data.BdpOfficeHoursDomainBuilder
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import com.galvedex.android.bdp.pinnacleListingAttribution.data.BdpPinnacleListingAttributionDomainBuilder
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpDescriptionDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpInsightsDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpLandlordPreferencesDomainBuilder
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.domain.bdp.cta.builder.BuildingCtaDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder.BuildingDataChipDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder.BuildingExpirationBannerDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingKeyFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.BdpRentalListingAttributionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.rentalhdp.contactstatus.data.RentalContactStatusDomainBuilder
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpPropertyDomainBuilder for the app scope. Each constructor
 * builder converts one query fragment into one domain part, and this class only routes fragments
 * to them and merges the results.
 */
@ContributesBinding(AppScope::class)
class BdpPropertyDomainBuilderImpl @Inject constructor(
    private val buildingDomainBuilder: BuildingDomainBuilder,
    private val bdpDataChipDomainBuilder: BuildingDataChipDomainBuilder,
    private val buildingExpirationBannerDomainBuilder: BuildingExpirationBannerDomainBuilder,
    private val housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
    private val buildingInsightsDomainBuilder: BdpInsightsDomainBuilder,
    private val buildingDescriptionDomainBuilder: BdpDescriptionDomainBuilder,
    private val bdpOfficeHoursDomainBuilder: BdpOfficeHoursDomainBuilder,
    private val buildingLandlordPreferencesDomainBuilder: BdpLandlordPreferencesDomainBuilder,
    private val buildingKeyFeaturesDomainBuilder: BuildingKeyFeaturesDomainBuilder,
    private val buildingFactsAndFeaturesDomainBuilder: BuildingFactsAndFeaturesDomainBuilder,
    private val buildingListingAttributionDomainBuilder: BdpRentalListingAttributionDomainBuilder,
    private val buildingMediaStreamDomainBuilder: BuildingMediaStreamDomainBuilder,
    private val buildingCtaDomainBuilder: BuildingCtaDomainBuilder,
    private val buildingUnitInfoDomainBuilder: BuildingUnitInfoDomainBuilder,
    private val bdpSpecialOffersDomainBuilder: BdpSpecialOffersDomainBuilder,
    private val bdpPinnacleListingAttributionDomainBuilder: BdpPinnacleListingAttributionDomainBuilder,
    private val bdpCostsAndFeesDomainBuilder: BdpCostsAndFeesDomainBuilder,
    private val contactStatusDomainBuilder: RentalContactStatusDomainBuilder,
) : BdpPropertyDomainBuilder {

    // Below-the-fold stage: each section whose fragment is absent from the query passes null for
    // that part into copyWith. The special offers and unit info builders are the exception: they
    // receive their possibly null fragment directly and decide for themselves what an absent
    // fragment means.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingBelowTheFoldQuery.Building,
        viewerData: BuildingBelowTheFoldQuery.Viewer?,
        mostRecentContact: BuildingBelowTheFoldQuery.MostRecentContact?,
    ): PropertyDomain? {
        // This stage never builds a domain from scratch. Without a prior domain there is nothing
        // to merge into and no stored BuildingDomain, so the below-the-fold result is dropped and
        // null is returned.
        val initialPropertyDomain = propertyDomain ?: return null

        // HdpIsLoadingDomain(false) is always included, so a successful below-the-fold merge is
        // what ends the screen-wide loading state that getInitialState set to true.
        return initialPropertyDomain.copyWith(
            HdpIsLoadingDomain(false),
            data.buildingCostsAndFeesFragment?.let { buildingCostsAndFeesFragment ->
                bdpCostsAndFeesDomainBuilder.convertToDomain(buildingCostsAndFeesFragment, null)
            },
            data.bdpListingExpirationBannerModuleFragment?.let { bdpListingExpirationBannerModuleFragment ->
                buildingExpirationBannerDomainBuilder.convertToDomain(
                    bdpListingExpirationBannerModuleFragment,
                    viewerData?.bdpViewerInfoFragment,
                )
            },
            bdpSpecialOffersDomainBuilder.convertToDomain(
                data.buildingSpecialOfferFragment,
            ),
            buildingUnitInfoDomainBuilder.convertToDomain(
                data.buildingFloorPlanFragment,
            ),
            data.buildingHousingConnectorFragment?.let {
                // The housing connector part is built only when the building has that fragment.
                housingConnectorDomainBuilder.convertToDomain(it)
            },
            data.buildingInsightModuleFragment?.let { buildingInsightModuleFragment ->
                buildingInsightsDomainBuilder.convertToDomain(buildingInsightModuleFragment)
            },
            data.buildingDescriptionModuleFragment?.let { buildingDescriptionModuleFragment ->
                buildingDescriptionDomainBuilder.convertToDomain(buildingDescriptionModuleFragment)
            },
            data.buildingOfficeHoursModuleFragment?.let { buildingOfficeHoursModuleFragment ->
                bdpOfficeHoursDomainBuilder.convertToDomain(buildingOfficeHoursModuleFragment)
            },
            data.buildingLandlordPreferencesModuleFragment?.let { buildingLandlordPreferencesModuleFragment ->
                buildingLandlordPreferencesDomainBuilder.convertToDomain(buildingLandlordPreferencesModuleFragment)
            },
            data.buildingKeyFeaturesModuleFragment?.let { buildingKeyFeaturesModuleFragment ->
                buildingKeyFeaturesDomainBuilder.convertToDomain(buildingKeyFeaturesModuleFragment)
            },
            data.buildingFactsAndFeaturesModuleFragment?.let { buildingFactsAndFeaturesModuleFragment ->
                buildingFactsAndFeaturesDomainBuilder.convertToDomain(buildingFactsAndFeaturesModuleFragment)
            },
            data.buildingRentalListingAttributionModuleFragment?.let {
                // the building domain is only available once it has loaded successfully
                val buildingDomain = when (
                    val result = initialPropertyDomain.domainPartResults[BuildingDomain::class.defaultIdentifier()]
                ) {
                    is DomainPartResult.Success -> result.domainPart as? BuildingDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                // The comparison with true treats a missing building domain the same as a
                // non-pinnacle one. For example, if the info stage ended in Error, the lookup
                // yields null and the plain rental attribution is built even for a pinnacle
                // building.
                if (buildingDomain?.isPinnacleExperience == true) {
                    // The pinnacle variant also receives the office hours fragment, the same one
                    // converted above into the office hours part, so one fragment feeds two domain
                    // parts.
                    bdpPinnacleListingAttributionDomainBuilder.convertToDomain(
                        it,
                        viewerData?.bdpViewerInfoFragment,
                        data.buildingOfficeHoursModuleFragment,
                    )
                } else {
                    // The default path uses only the attribution fragment and the viewer info,
                    // which may be null when the query returned no viewer.
                    buildingListingAttributionDomainBuilder.convertToDomain(
                        it,
                        viewerData?.bdpViewerInfoFragment,
                    )
                }
            },
            mostRecentContact?.mostRecentContactFragment?.let {
                // Contact status is built only when both the contact and its fragment are present;
                // a viewer with no recent contact gets null for this part.
                contactStatusDomainBuilder.convertToDomain(
                    it,
                )
            },
        )
    }

    // Info stage: accepts a null domain on the first load and then starts from the all-loading
    // initial state. It always returns a non-null domain despite the nullable return type.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingInfoQuery.Building,
        viewerData: BuildingInfoQuery.Viewer?,
    ): PropertyDomain? {
        // Reusing a passed-in domain keeps any parts already merged by an earlier call; only the
        // parts built below are replaced.
        val initialPropertyDomain = propertyDomain ?: getInitialState()
        // The building domain is built first and unconditionally because its isPinnacleExperience
        // and isLowTierMarket flags are inputs to the media stream and call-to-action builders
        // below.
        val buildingDomain = buildingDomainBuilder.convertToDomain(
            data.buildingInfoDataFragment,
            viewerData?.bdpViewerInfoFragment,
        )

        // After the parts are merged, isFavorite is set from the fragment. Only an explicit true
        // counts, so a null flag marks the property as not saved.
        return initialPropertyDomain.copyWith(
            buildingDomain,
            buildingMediaStreamDomainBuilder.convertToDomain(
                data.buildingMediaStreamModuleFragment,
                buildingDomain.isPinnacleExperience,
            ),
            bdpDataChipDomainBuilder.convertToDomain(
                data.buildingDataChipModuleFragment,
            ),
            buildingCtaDomainBuilder.convertToDomain(
                buildingCtaFragment = data.buildingCtaFragment,
                viewerInfoFragment = viewerData?.bdpViewerInfoFragment,
                isLowTierMarket = buildingDomain.isLowTierMarket
            ),
        )
            .copy(
                isFavorite = data.buildingInfoDataFragment.isSavedByCurrentSignedInUser == true,
            )
    }

    // Replaces only isFavorite and leaves every domain part as it is. A null domain
    // stays null.
    override fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean): PropertyDomain? =
        propertyDomain?.copy(
            isFavorite = isFavorite,
        )

    // Builds the first-load domain: HdpIsLoadingDomain(true) as a finished part, plus a loading
    // entry for each of the 18 listed section classes, with the ForRentBDP variant. Both
    // attribution classes start as loading even though the below-the-fold stage fills only one of
    // them. A new section should be added to this list so it also starts as loading.
    private fun getInitialState(): PropertyDomain =
        // when doing the initial screen load, set the default value to isLoading, and then set all potential domains to loading
        (
            listOf(HdpIsLoadingDomain(true))
                .asDomainResultsMap() +
                listOf(
                    BuildingDomain::class,
                    BuildingMediaStreamDomain::class,
                    BuildingDataChipDomain::class,
                    BuildingCtaDomain::class,
                    BdpCostsAndFeesDomain::class,
                    BuildingExpirationBannerDomain::class,
                    SpecialOffersCollectionDomain::class,
                    BuildingUnitInfoDomain::class,
                    HousingConnectorDomain::class,
                    HomeInsightsDomain::class,
                    DescriptionDomain::class,
                    BdpOfficeHoursDomain::class,
                    LandlordPreferencesDomain::class,
                    BdpKeyFeaturesDomain::class,
                    FactsAndFeaturesDomain::class,
                    BdpPinnacleListingAttributionDomain::class,
                    RentalListingAttributionDomain::class,
                    RentalContactStatusDomain::class,
                )
                    .asDomainLoadingResultsMap()
            )
            .let { domainParts ->
                // if propertyDomain is null, all are in the initial value
                PropertyDomain(
                    hdpVariant = HdpVariant.ForRentBDP,
                    domainPartResults = domainParts
                )
            }
}
