package com.galvedex.android.hdp.homedetails.domain

/**
 * Market context of any ongoing listing
 */
data class ListingInfo(
    /**
     * Use this for info like days on market, time on zillow, views, etc.
     */
    val listingStatus: ListingStatus? = null,
    /**
     * Attribution of the listing
     */
    val listedBy: List<String> = emptyList(),
    val mlsInfo: MLSInfo? = null
)
