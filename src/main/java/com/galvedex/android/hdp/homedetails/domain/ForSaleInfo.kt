package com.galvedex.android.hdp.homedetails.domain

import com.galvedex.android.data.HomeInfo

/**
 * Related specifically on the market context of a for sale listing
 */
data class ForSaleInfo(
    val listingInfo: ListingInfo? = null,
    val isForSaleByOwner: Boolean = false,
    val isNewConstruction: Boolean = false,
    val isPremierBuilder: Boolean = false,
    val contingentListingType: HomeInfo.ContingentListingType? = null,
    val newConstructionType: HomeInfo.NewConstructionType? = null,
)
