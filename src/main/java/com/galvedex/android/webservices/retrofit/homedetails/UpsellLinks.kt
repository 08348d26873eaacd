/*
 * JSON model holding two upsell links, either of which may be null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellLinks(
    val zoLandingPage: UpsellLink?,
    val zoQuestionnairePage: UpsellLink?,
)
