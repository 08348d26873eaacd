/*
 * Carries a required latitude and longitude pair as one GraphQL input object.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class LatLonFilterInput(
  val latitude: Double,
  val longitude: Double,
)
