/*
 * Holds the typed result of a GraphQL selection as immutable data about a home's listing and the
 * signed-in user's relation to it, with nested classes for grouped sub-objects. Every property is
 * nullable, so callers must handle missing values instead of assuming defaults.
 */
package com.galvedex.android.owner.dashboard.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

/**
 * Implementing Executable.Data marks this class as Apollo response data.
 */
data class OwnerDashboardEligibilityFragment(
    val isConfirmedClaimedByCurrentSignedInUser: Boolean?,
    val isCurrentSignedInAgentResponsible: Boolean?,
    val isCurrentSignedInUserVerifiedOwner: Boolean?,
    val isListingClaimedByCurrentSignedInUser: Boolean?,
    val isNonOwnerOccupied: Boolean?,
    val isVerifiedClaimedByCurrentSignedInUser: Boolean?,
    val contingentListingType: ContingentListingType?,
    val listingDataSource: String?,
    val listingMetadata: ListingMetadata?,
    val listing_sub_type: Listing_sub_type?,
    val homeStatus: HomeStatus?,
    val ssid: Int?,
    val zipcodeSearchUrl: ZipcodeSearchUrl?,
    val zpid: Int?,
    val providerListingID: String?,
    val rentalMarketingTreatments: List<String>?
) : Executable.Data {

    data class ListingMetadata(
        val mustDisplayAuctionStatusAsSold: Boolean?
    )

    /**
     * Each flag is a nullable Boolean, so null (absent) stays distinct from false.
     */
    data class Listing_sub_type(
        val is_bankOwned: Boolean?,
        val is_comingSoon: Boolean?,
        val is_forAuction: Boolean?,
        val is_foreclosure: Boolean?,
        val is_FSBA: Boolean?,
        val is_FSBO: Boolean?,
        val is_newHome: Boolean?,
        val is_openHouse: Boolean?,
        val is_pending: Boolean?
    )

    /**
     * Wraps a single nullable path string, so reading it takes two null checks.
     */
    data class ZipcodeSearchUrl(
        val path: String?
    )
}
