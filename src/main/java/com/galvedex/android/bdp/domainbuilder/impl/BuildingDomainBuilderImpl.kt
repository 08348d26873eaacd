/*
 * Maps a building's GraphQL info fragment, plus optional viewer role data, into a BuildingDomain
 * in one pass, holding no state between calls. Contact type, building type, home types and
 * marketing treatments are reduced to boolean flags, mostly by case-insensitive matching. Prices,
 * square footage and address fields are copied through. Private helpers combine the building's
 * landlord liaison flag with viewer roles, and test lot ids and treatment lists; each helper
 * treats null input as false.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment
import com.galvedex.android.bdp.domainbuilder.BuildingDomainBuilder
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import javax.inject.Inject

/**
 * Anvil binds this class as the BuildingDomainBuilder for the app scope, and since it has no
 * fields one instance can serve every call.
 */
@ContributesBinding(scope = AppScope::class)
class BuildingDomainBuilderImpl @Inject constructor() : BuildingDomainBuilder {
    /**
     * Each output flag is computed on its own from the fragment, and none reads another output.
     * isPaid is a case-sensitive substring match on "featured". isOffline is false when
     * buildingType is null, because the nullable String equals returns false there. isEliseAi
     * looks only at the first rentals sidecar listing, so later listings never set it.
     */
    override fun convertToDomain(
        data: BuildingInfoDataFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
    ): BuildingDomain {
        with(data) {
            // Null or empty bed options give null bounds. Instant tour needs isWaitlisted to be
            // exactly false, so an unknown waitlist state gives false. isFavoriteEligible also needs a
            // valid lot id and ignores case, while isForRentContact needs an exact "FOR_RENT".
            return BuildingDomain(
                buildingName = buildingName,
                bdpUrl = bdpUrl,
                zpid = zpid,
                lotId = lotId,
                buildingNativeAppsUrl = buildingNativeAppsUrl,
                address = AddressInfo(
                    streetAddress1 = streetAddress,
                    zipCode = zipcode,
                    city = city,
                    state = state,
                    latitude = latitude,
                    longitude = longitude,
                ),
                isPaid = listingFeatureType?.contains(other = "featured") ?: false,
                minBedCount = rentalUnitsSummary?.bedOptions?.filterNotNull()?.minOrNull(),
                maxBedCount = rentalUnitsSummary?.bedOptions?.filterNotNull()?.maxOrNull(),
                minPrice = rentalUnitsSummary?.minPrice,
                maxPrice = rentalUnitsSummary?.maxPrice,
                minSqft = rentalUnitsSummary?.minSqft,
                maxSqft = rentalUnitsSummary?.maxSqft,
                isWaitListed = isWaitlisted == true,
                isInstantTour = isWaitlisted == false && isInstantTourEnabled == true,
                isOffMarket = contactInfo?.contactType?.equals(other = "NONE", ignoreCase = true) ?: false,
                providerListingId = contactInfo?.providerListingID,
                isMixedOwnership = buildingType?.equals(other = "MIXED", ignoreCase = true) ?: false,
                isFavoriteEligible = isValidLotId(data.lotId) && data.contactInfo?.contactType?.equals(other = "FOR_RENT", ignoreCase = true) ?: false,
                cityId = regionIds?.city,
                listingType = contactInfo?.contactType,
                isHousingConnectorForRenter = isHousingConnectorForRenter(isLandlordLiaisonProgram, viewerInfoFragment),
                isHousingConnectorExperience = isHousingConnectorExperience(isLandlordLiaisonProgram, viewerInfoFragment),
                isForRentContact = data.contactInfo?.contactType == "FOR_RENT",
                isPinnacleExperience = marketingTreatments?.containsIgnoreCase(value = "multifamilyPinnaclePackage") ?: false,
                marketingTreatment = marketingTreatments?.filterNotNull()?.toSet(),
                isOffline = buildingType.equals(other = "OFFLINE", ignoreCase = true),
                isGreyStar = (contactInfo?.agentFullName?.equals("Greystar", ignoreCase = true) == true),
                isCondo = homeTypes?.any { value -> value.equals(other = "condo", ignoreCase = true) } ?: false,
                isLowTierMarket = marketingTreatments.containsAnyIgnoreCase(values = lowTierMarketTreatments),
                isStudentHousing = isStudentHousing == true,
                isSeniorHousing = isSeniorHousing == true,
                isEliseAi = bestMatchedProperty?.odpPropertyModels?.rentalsSidecar?.rentalsSidecarListings?.firstOrNull()?.listingIntegrations?.eliseAiChatEnabled == true
            )
        }
    }

    /**
     * Returns if the Building is "isLandlordLiaisonProgram" and the user role "Renter" role is within the collection roles
     */
    private fun isHousingConnectorForRenter(
        isLlpBuilding: Boolean?,
        bdpViewerInfo: BdpViewerInfoFragment?,
    ): Boolean {
        // Both flags must be exactly true, so a null viewer, null roles or null building flag
        // gives false. Whenever this returns true, isHousingConnectorExperience also returns true,
        // because an LLP renter is one of its three roles.
        return isLlpBuilding == true && bdpViewerInfo?.roles?.isLlpRenter == true
    }

    /**
     * Returns if the Building is "isLandlordLiaisonProgram" and the user role is either
     * landlord_liaison_member, llp_renter, or dte_renter
     */
    private fun isHousingConnectorExperience(
        isLlpBuilding: Boolean?,
        bdpViewerInfo: BdpViewerInfoFragment?,
    ): Boolean {
        // Any one of the three roles is enough, but only on a building whose flag is exactly true;
        // when isLlpBuilding is null or false, the roles are not consulted.
        return isLlpBuilding == true && (
            bdpViewerInfo?.roles?.isDteRenter == true ||
                bdpViewerInfo?.roles?.isLandlordLiaisonMember == true ||
                bdpViewerInfo?.roles?.isLlpRenter == true
            )
    }

    /** A lot id is valid when present and not -1. */
    private fun isValidLotId(lotId: String?): Boolean {
        // Only numeric text can fail: "-1" gives false and "42" gives true. Text that does not
        // parse as a Long, such as "abc", yields null, which differs from -1L and so counts as
        // valid.
        return lotId != null && lotId.toLongOrNull() != -1L
    }

    private fun List<String?>?.containsIgnoreCase(value: String): Boolean {
        // A null list gives false, and null elements never match the non-null value; for example
        // ["MultifamilyPinnaclePackage"] matches "multifamilyPinnaclePackage".
        return this?.any { it.equals(value, ignoreCase = true) } ?: false
    }

    private fun List<String?>?.containsAnyIgnoreCase(values: Set<String>): Boolean {
        // Only the list element is lowercased, so entries in values must already be lowercase.
        // "ClaimedFreeListing" becomes "claimedfreelisting" and matches, while a null element
        // looks up null and misses.
        return this?.any { it?.lowercase() in values } ?: false
    }

    companion object {
        /**
         * Kept lowercase because containsAnyIgnoreCase lowercases only the candidate, so a
         * mixed-case entry here would never match.
         */
        private val lowTierMarketTreatments = setOf("unclaimedlistingtypical", "unclaimedlistinglowcontent", "claimedfreelisting")
    }
}
