/*
 * Holds tour eligibility as nested nullable data: an optional flag and tour options, whose
 * availability list, its entries and their time strings may each be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourEligibilityFragment(
  val tourEligibility: TourEligibility?,
) : Executable.Data {
  data class TourEligibility(
    val propertyTourOptions: PropertyTourOptions?,
    val isPropertyTourEligible: Boolean?,
  )

  data class PropertyTourOptions(
    val tourType: String?,
    val tourAvailability: List<TourAvailability?>?,
  )

  data class TourAvailability(
    val date: String?,
    val status: String?,
    val times: List<String?>?,
  )
}
