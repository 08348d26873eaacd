/*
 * Holds one saved home parsed from a GraphQL response: who saved it, when, and a property payload
 * that carries __typename plus two nullable branches, one wrapping a property result fragment and
 * one a building fragment.
 */
package com.galvedex.android.savehomes.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment

data class SavedHomesCollectionEntityFragment(
  val savedBy: String,
  val savedAt: Any?,
  val propertyData: PropertyData
) : Executable.Data {
  data class PropertyData(
    val __typename: String,
    val onPropertyResult: OnPropertyResult?,
    val onVL_Building: OnVL_Building?
  )

  data class OnPropertyResult(
    val __typename: String,
    val propertyResultFragment: PropertyResultFragment
  )

  data class OnVL_Building(
    val __typename: String,
    val buildingFragment: BuildingFragment
  )
}
