/*
 * Immutable data holder for a listing's attribution contact, office hours, business and source
 * flags.
 */
package com.galvedex.android.bdp.innacleListingAttribution.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Every field has a default, and the private fields still count in equals, hashCode, toString and
 * copy.
 */
data class BdpPinnacleListingAttributionDomain(
    private val buildingName: String? = null,
    val officeHours: List<String> = emptyList(),
    val contactName: String? = null,
    val phoneNumber: String? = null,
    val contactImageUrl: String? = null,
    val businessName: String? = null,
    val isFromVerifiedSource: Boolean = false,
    val isHousingConnector: Boolean = false,
    private val isLandlordLiaisonMember: Boolean = false
): DomainPart
