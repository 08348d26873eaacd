package com.galvedex.android.bdp.listingAttribution.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Represents the domain model for listing attribution information in BDP.
 */
data class BdpListingAttributionDomain(
    val officeHours: List<String> = emptyList(),
    val contactName: String? = null,
    val phoneNumber: String? = null,
    val contactImageUrl: String? = null,
    val businessName: String? = null,
    val isFromVerifiedSource: Boolean = false,
    val isHousingConnector: Boolean = false,
    private val isLandlordLiaisonMember: Boolean = false, // From viewer info
    val isPinnacle: Boolean = false,
    val ratingAverage: Double? = null,
    val reviewsUrl: String? = null,
    val reviewCount: Int? = null,
    val agentBadgeType: String? = null,
) : DomainPart
