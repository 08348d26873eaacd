package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BdpSimilarApartmentsFragment on Collections { modules { __typename ... on Collection {
 * buildingCards { __typename ...BdpBuildingCardFragment } } } }. onCollection is null for a module
 * of another type.
 */
data class BdpSimilarApartmentsFragment(
  val modules: List<Module?>?
) : Executable.Data {
  data class Module(
    val __typename: String,
    val onCollection: OnCollection?
  )

  data class OnCollection(
    val buildingCards: List<BuildingCard?>?
  )

  data class BuildingCard(
    val __typename: String,
    val bdpBuildingCardFragment: BdpBuildingCardFragment
  )
}
