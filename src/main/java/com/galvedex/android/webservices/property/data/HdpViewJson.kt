/*
 * Holds an optional listingStatus, price and hdpUrl, each null when absent from the JSON.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HdpViewJson(
    val listingStatus: ListingStatusJson?,
    val price: Int?,
    val hdpUrl: String?
)
