/*
 * Groups a bedroom count, a minimum price and a room-for-rent flag, each of them nullable.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnitsGroupJson(
  public val bedrooms: Int?,
  public val minPrice: Int?,
  public val isRoomForRent: Boolean?
)
