/*
 * Holds one rental building's listing data as an immutable value for the framework's domain layer
 * through DomainPart. Every field has a default, so callers set only what they know, and the one
 * derived flag is computed from the marketing treatments at construction.
 */
package com.galvedex.android.hdp.rentals.domain.building

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo

/**
 * Private constructor flags can't be read from outside but still count in equals, hashCode,
 * toString and copy, whereas body-declared isEnhancedPlus is excluded from those and gets
 * recomputed because copy calls the constructor.
 */
data class BuildingDomain(
    val buildingName: String? = null,
    val bdpUrl: String? = null,
    val zpid: String? = null,
    val lotId: String? = null,
    val buildingNativeAppsUrl: String? = null,
    val address: AddressInfo? = null,
    val isPaid: Boolean = false,
    val minBedCount: Int? = null,
    val maxBedCount: Int? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val minSqft: Int? = null,
    val maxSqft: Int? = null,
    val isWaitListed: Boolean = false,
    val isInstantTour: Boolean = false,
    val isOffMarket: Boolean = false,
    private val isHousingConnectorForRenter: Boolean = false,
    val isHousingConnectorExperience: Boolean = false,
    val providerListingId: String? = null,
    val isMixedOwnership: Boolean = false,
    val isFavoriteEligible: Boolean = false,
    val cityId: Int? = null,
    val listingType: String? = null,
    private val isForRentContact: Boolean = false,
    val isPinnacleExperience: Boolean = false,
    private val isPremiumPlus: Boolean = false,
    val marketingTreatment: Set<String>? = null,
    val isOffline: Boolean = false,
    private val isGreyStar: Boolean = false,
    private val isCondo: Boolean = false,
    val isLowTierMarket: Boolean = false,
    val isStudentHousing: Boolean = false,
    val isSeniorHousing: Boolean = false,
    val isEliseAi: Boolean = false
) : DomainPart {
    private companion object {
        /**
         * Matching is exact and case-sensitive, so setOf("multifamilyPremium") yields true, while
         * null or setOf("multifamilyBasic") yields false.
         */
        private val enhancedPlusTreatments = setOf(
            "multifamilyEnhancedPackage",
            "multifamilyPremium",
            "multifamilyPremiumPlusPackage",
            "multifamilyPinnaclePackage"
        )
    }

    // True when any of the marketing treatments is one of the enhanced-plus packages
    val isEnhancedPlus: Boolean = enhancedPlusTreatments.any { marketingTreatment?.contains(it) == true }
}
