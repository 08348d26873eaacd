/*
 * Maps a building info fragment, plus optional viewer roles, into a BuildingDomain in one pass. It
 * copies address and summary fields and derives flags from string codes. Private helpers compare
 * roles, lot ids and marketing treatment lists, and they treat null lists, null items and a
 * missing viewer as false. The class holds no state besides a fixed lowercase set of low-tier
 * treatments.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import javax.inject.Inject

class BuildingDomainBuilder @Inject constructor() {

    fun convertToDomain(data: BuildingInfoDataFragment, viewerInfoFragment: BdpViewerInfoFragment?): BuildingDomain {
        // Most flags come from case-insensitive matches, but isOwnerContact needs an exact
        // FOR_RENT. A null contact type yields false for every check. Instant tour needs
        // isWaitlisted to be exactly false, so null waitlisting disables it. Bedroom bounds skip
        // null options: bedOptions [null, 2, 0, 3] gives min 0 and max 3, and an empty list gives
        // null.
        return BuildingDomain(
            buildingName = data.buildingName,
            bdpUrl = data.bdpUrl,
            zpid = data.zpid,
            lotId = data.lotId,
            buildingNativeAppsUrlPath = data.buildingNativeAppsUrl,
            address = AddressInfo(
                street = data.streetAddress,
                latitude = data.latitude,
                longitude = data.longitude,
                cityName = data.city,
                stateCode = data.state,
                zipCode = data.zipcode
            ),
            isFeatured = data.listingFeatureType?.contains("featured") ?: false,
            fallbackMinBedrooms = data.rentalUnitsSummary?.bedOptions?.filterNotNull()?.minOrNull(),
            fallbackMaxBedrooms = data.rentalUnitsSummary?.bedOptions?.filterNotNull()?.maxOrNull(),
            fallbackMinRentPrice = data.rentalUnitsSummary?.minPrice,
            fallbackMaxRentPrice = data.rentalUnitsSummary?.maxPrice,
            fallbackMinSquareFootage = data.rentalUnitsSummary?.minSqft,
            fallbackMaxSquareFootage = data.rentalUnitsSummary?.maxSqft,
            isWaitListed = data.isWaitlisted == true,
            isInstantTourEnabled = data.isWaitlisted == false && data.isInstantTourEnabled == true,
            isSaveable = data.contactInfo?.contactType.equals("NONE", true),
            contactId = data.contactInfo?.providerListingID,
            isMixedUse = data.buildingType.equals("MIXED", true),
            isForRent = (data.lotId.isValidLotId() && data.contactInfo?.contactType.equals("FOR_RENT", true)),
            regionId = data.regionIds?.city,
            hyprContactType = data.contactInfo?.contactType,
            isHousingConnectorForRenter = isHousingConnectorForRenter(data.isLandlordLiaisonProgram, viewerInfoFragment),
            isHousingConnectorExperience = isHousingConnectorExperience(data.isLandlordLiaisonProgram, viewerInfoFragment),
            isOwnerContact = data.contactInfo?.contactType == "FOR_RENT",
            isPinnacle = data.marketingTreatments?.containsIgnoreCase("multifamilyPinnaclePackage") == true,
            customMarketTreatments = data.marketingTreatments?.filterNotNull(),
            isOffline = data.buildingType.equals("OFFLINE", true),
            isGreyStar = data.contactInfo?.agentFullName.equals("Greystar", true),
            isCondominium = data.homeTypes?.any { it.equals("condo", true) } == true,
            isLowTier = data.marketingTreatments.containsAnyIgnoreCase(lowTierMarketTreatments),
            isStudentHousing = (data.isStudentHousing == true),
            isSeniorHousing = (data.isSeniorHousing == true)
        )
    }

    /**
     * True only when the building is in the landlord liaison program and the viewer has the
     * isLlpRenter role; a null viewer gives false.
     */
    private fun isHousingConnectorForRenter(isLandlordLiaisonProgram: Boolean?, viewerInfoFragment: BdpViewerInfoFragment?): Boolean =
        isLandlordLiaisonProgram == true &&
            viewerInfoFragment?.roles?.isLlpRenter == true

    /**
     * Broader than the renter check: any one of three viewer roles qualifies, still gated on the
     * program flag.
     */
    private fun isHousingConnectorExperience(isLandlordLiaisonProgram: Boolean?, viewerInfoFragment: BdpViewerInfoFragment?): Boolean =
        isLandlordLiaisonProgram == true &&
            (viewerInfoFragment?.roles?.isDteRenter == true ||
                viewerInfoFragment?.roles?.isLandlordLiaisonMember == true ||
                viewerInfoFragment?.roles?.isLlpRenter == true)

    /**
     * Null is invalid, and any text that parses to -1, including "-01", is invalid too; everything
     * else passes.
     */
    private fun String?.isValidLotId(): Boolean {
        if (this == null) return false
        // Only a lot id of exactly -1 is rejected; non-numeric ids count as valid
        return this.toLongOrNull() != -1L
    }

    private fun List<String?>?.containsIgnoreCase(text: String): Boolean {
        return this?.any { it.equals(text, ignoreCase = true) } == true
    }

    private fun List<String?>?.containsAnyIgnoreCase(matchValues: Set<String?>): Boolean {
        // Each item is lowercased before lookup, so matchValues must hold lowercase strings; null
        // items never match.
        return this?.any { it?.lowercase() in matchValues } ?: false
    }

    private companion object {
        /**
         * Entries are lowercase because containsAnyIgnoreCase lowercases only the list side.
         */
        private val lowTierMarketTreatments = setOf(
            "unclaimedlistingtypical",
            "unclaimedlistinglowcontent",
            "claimedfreelisting"
        )
    }
}
