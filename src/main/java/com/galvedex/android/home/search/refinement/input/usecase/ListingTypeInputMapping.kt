package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType

/**
 * The search service's for-sale listing type for a listing type; null for OTHER, which the
 * service has no name for. The saved-search filter conversion maps these back.
 */
fun HomeInfo.ListingType.toListingTypeStatus(): ForSaleListingType? = when (this) {
    HomeInfo.ListingType.FSBA -> ForSaleListingType.FSBA
    HomeInfo.ListingType.FSBO -> ForSaleListingType.FSBO
    HomeInfo.ListingType.NEW_CONSTRUCTION -> ForSaleListingType.NEW_CONSTRUCTION
    HomeInfo.ListingType.FORECLOSURE -> ForSaleListingType.FORECLOSURE
    HomeInfo.ListingType.COMING_SOON -> ForSaleListingType.COMING_SOON
    HomeInfo.ListingType.AUCTION -> ForSaleListingType.AUCTION
    HomeInfo.ListingType.OTHER -> null
}
