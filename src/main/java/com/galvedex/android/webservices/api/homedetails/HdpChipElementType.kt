package com.galvedex.android.webservices.api.homedetails

/**
 * The home-details chip elements the data chip reads, each with the element type the service
 * names it by (the same names as the legacy HDPChipElementType constants).
 */
enum class HdpChipElementType(val value: String) {
    BEDROOMS("beds"),
    BATHROOMS("baths"),
    LIVING_AREA("livingArea"),
    LOT_SIZE("lotSize"),
    ZESTIMATE("zestimate"),
    PRICE_INCREASE("priceIncrease"),
    PRICE_CUT("priceCut"),
    PRICE_CHANGE("priceChange")
}
