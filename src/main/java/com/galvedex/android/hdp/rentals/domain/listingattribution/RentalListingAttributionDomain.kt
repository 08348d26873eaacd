/*
 * Immutable value describing who listed a rental, the owner contact and review details, a
 * verified-source flag and three housing-connector flags, marked as a DomainPart.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution

import com.galvedex.android.hdp.framework.domain.DomainPart

data class RentalListingAttributionDomain(
    val listedByType: ListedBy,
    val contactName: String?,
    val contactPhone: String?,
    val contactImageUrl: String?,
    val businessName: String?,
    val isFromVerifiedSource: Boolean,
    val ratingAverage: Double?,
    val reviewCount: Int?,
    val reviewUrl: String?,
    val postingUrl: String?,
    val isHousingConnector: Boolean,
    val isLandlordLiaisonMember: Boolean,
    val isHousingConnectorExclusive: Boolean
) : DomainPart
