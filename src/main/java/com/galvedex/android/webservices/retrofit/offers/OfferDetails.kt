/*
 * Holds the optional property of an offer, read and written as JSON.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferDetails(
    val property: Property?
)
