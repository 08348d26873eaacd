/*
 * Carries nullable coordinates, a zpid and a commute list as Apollo executable data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class HdpCommuterModuleFragment(
  val longitude: Double?,
  val latitude: Double?,
  val zpid: Int?,
  val commute: List<Commute?>?
) : Executable.Data
{
  // Each commute entry pairs its non-null type name with a CommuteFragment.
  data class Commute(
    val __typename: String,
    val commuteFragment: CommuteFragment
  )
}
