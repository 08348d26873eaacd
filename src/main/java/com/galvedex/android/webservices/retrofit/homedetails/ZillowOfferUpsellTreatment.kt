/*
 * Moshi model of an upsell treatment; only surfaceId and placementId are required, and every other
 * field may be null or absent.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZillowOfferUpsellTreatment(
    val display: Boolean?,
    val surfaceId: String,
    val placementId: String,
    val displayCategory: String?,
    val treatment: String?,
    val links: UpsellLinks?,
    val isEligibleZOFullCriteria: Boolean?,
)
