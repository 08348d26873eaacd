package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Listing status of a property as the search service sends it. The constants read the service's camel-case names.
 */
enum class ListingStatusJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "other")
    OTHER,

    @Json(name = "forSale")
    FOR_SALE,

    @Json(name = "forRent")
    FOR_RENT,

    @Json(name = "pending")
    PENDING,

    @Json(name = "recentlySold")
    RECENTLY_SOLD,

    @Json(name = "sold")
    SOLD,

    @Json(name = "foreclosed")
    FORECLOSED,

    @Json(name = "preForeclosure")
    PRE_FORECLOSURE,

    @Json(name = "fsba")
    FSBA
}
