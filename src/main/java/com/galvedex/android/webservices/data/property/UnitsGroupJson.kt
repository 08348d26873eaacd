package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnitsGroupJson(
  public val bedrooms: Int?,
  public val minPrice: Int?
)
