/*
 * Holds a response envelope: an optional offer payload and an optional error string.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferDetailsResults(
    val data: OfferRequest?,
    val errors: String?
)
