package com.galvedex.android.webservices.retrofit.buildingdetails

import com.squareup.moshi.JsonClass

/**
 * A missing or null "units" key yields null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class FloorPlans(
  val units: List<Units>?
)
