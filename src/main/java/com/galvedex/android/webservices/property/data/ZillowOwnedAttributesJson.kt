/*
 * Holds two optional flags and an optional formatted showing-times string read from JSON.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZillowOwnedAttributesJson(
  val isZillowOwned: Boolean?,
  val isTourItNowHome: Boolean?,
  val tourItNowHomeFormattedShowingTimes: String?
)
