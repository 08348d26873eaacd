package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

/**
 * All three fields are optional; missing keys leave them null.
 */
@JsonClass(generateAdapter = true)
data class HdpViewJson(
    val listingStatus: ListingStatusJson?,
    val price: Int?,
    val hdpUrl: String?
)
