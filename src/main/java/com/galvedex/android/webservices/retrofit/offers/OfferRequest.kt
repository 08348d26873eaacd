/*
 * Holds the offer details found under an offerRequest key.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferRequest(
    val offerRequest: OfferDetails?
)
