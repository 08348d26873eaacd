/*
 * Holds the nearby-schools data parsed from a GraphQL response: a nullable list of assigned
 * schools, school facts and an attribution name, each left null when the response lacks it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class HdpNearbySchoolsFragment(
  val assignedSchools: List<AssignedSchool?>?,
  val resoFacts: ResoFacts?,
  val attributionInfo: AttributionInfo?
) : Executable.Data {
  data class AssignedSchool(
    val name: String?,
    val rating: Int?,
    val grades: String?,
    val distance: Double?,
    val link: String?
  )

  data class ResoFacts(
    val elementarySchool: String?,
    val middleOrJuniorSchool: String?,
    val highSchool: String?,
    val elementarySchoolDistrict: String?
  )

  data class AttributionInfo(
    val mlsName: String?
  )
}
