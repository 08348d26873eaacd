/*
 * Holds one nullable Long, rentalRefreshTime, mapped to JSON by Moshi.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyRentalJson(
  val rentalRefreshTime: Long?
)
