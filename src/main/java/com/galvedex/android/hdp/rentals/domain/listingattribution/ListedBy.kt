package com.galvedex.android.hdp.rentals.domain.listingattribution

/**
 * Who listed a rental, with the lowercase words that name it in "Listed by ..." texts.
 */
enum class ListedBy(val stringValue: String) {
    OWNER("owner"),
    OWNER_RESIDENT("owner resident"),
    TENANT("tenant"),
    LISTING_AGENT("listing agent"),
    MANAGEMENT_COMPANY("management company"),
    BROKERAGE("brokerage"),
    DEFAULT("property manager"),
}
