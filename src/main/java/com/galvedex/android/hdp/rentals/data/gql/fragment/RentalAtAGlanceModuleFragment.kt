package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment RentalAtAGlanceModuleFragment on Property: the at-a-glance facts (label and value) of resoFacts and whether the listing is a room for rent. Every link may be null.
 */
data class RentalAtAGlanceModuleFragment(
  val resoFacts: ResoFacts?,
  val listing_sub_type: Listing_sub_type?,
) : Executable.Data {
  data class ResoFacts(
    val atAGlanceFacts: List<AtAGlanceFact?>?,
  )

  data class AtAGlanceFact(
    val factLabel: String?,
    val factValue: String?,
  )

  data class Listing_sub_type(
    val is_roomForRent: Boolean?,
  )
}
