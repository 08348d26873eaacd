/*
 * Holds nullable recommendation fields read from JSON. analyticsData defaults to null when it is
 * not supplied.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRecommendationJson(
  val isRecommendedForYou: Boolean?,
  val mapPinTag: String?,
  val analyticsData: Map<String, String>? = null,
  val homeInsight: String?
)
