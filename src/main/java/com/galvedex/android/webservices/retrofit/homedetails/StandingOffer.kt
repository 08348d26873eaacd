/*
 * Holds standing-offer values read from JSON; any field may be null when absent.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingOffer(
    val isStandingOfferEligible: Boolean?,
    val expGroup: String?,
    val standingOfferPrice: Int?
)
