/*
 * Lists what the nearby-apartments module selects on a building: premium-package building cards,
 * and the cards inside comps.compBuildings. Both lists share one shape, a non-null __typename plus
 * a BuildingCard fragment whose fields come from BdpBuildingCardFragmentSelections.__root, so a
 * change there alters both lists at once.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuildingCard
import com.galvedex.android.webservices.queries.zggraph.type.BuildingComps
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BdpNearbyApartmentsModuleFragmentSelections {
  /**
   * __typename is non-null and selected beside the fragment so that each element can be matched
   * against the type condition. The card fields apply only when the element's type is
   * BuildingCard, the single listed possible type.
   */
  private val __buildingRentalPremiumPackagesInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuildingCard",
      possibleTypes = listOf("BuildingCard")
    ).selections(BdpBuildingCardFragmentSelections.__root).build()
  )

  private val __compBuildings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuildingCard",
      possibleTypes = listOf("BuildingCard")
    ).selections(BdpBuildingCardFragmentSelections.__root).build()
  )

  /**
   * comps is a nullable BuildingComps object wrapping a nullable list of cards, so a missing comps
   * and a missing compBuildings are different shapes in the response.
   */
  private val __comps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "compBuildings",
      type = BuildingCard.type.list()
    ).selections(__compBuildings).build()
  )

  /**
   * Both root fields are nullable, and buildingRentalPremiumPackagesInfo is a list of BuildingCard
   * whose elements may also be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingRentalPremiumPackagesInfo",
      type = BuildingCard.type.list()
    ).selections(__buildingRentalPremiumPackagesInfo).build(),
    CompiledField.Builder(
      name = "comps",
      type = BuildingComps.type
    ).selections(__comps).build()
  )
}
