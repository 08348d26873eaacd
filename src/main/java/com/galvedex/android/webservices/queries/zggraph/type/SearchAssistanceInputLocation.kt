/*
 * Input coordinate pair of latitude and longitude as doubles.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class SearchAssistanceInputLocation(
  val latitude: Double,
  val longitude: Double,
)
