/*
 * Holds a nullable list of special offers; each offer has a nullable description and an end date
 * of no fixed type.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuildingSpecialOfferFragment(
  val specialOffers: List<SpecialOffer?>?
) : Executable.Data {
  data class SpecialOffer(
    val description: String?,
    val endDate: Any?
  )
}
