/*
 * Describes, as Apollo compiled selections, the utility and green-building fields a fragment
 * requests under resoFacts. The structure is two levels deep, with a private child list attached
 * to the public __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

public object FfUtilitiesAndGreenEnergyGroupFragmentSelections {
  /**
   * Every one of the eleven fields is a nullable list of strings. An absent value and an empty
   * array are therefore different results: null versus an empty list.
   */
  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "electric", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "gas", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "sewer", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "waterSource", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "utilities", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "greenBuildingVerificationType", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "greenEnergyEfficient", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "greenEnergyGeneration", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "greenIndoorAirQuality", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "greenSustainability", type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "greenWaterConservation", type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Entry point for this fragment; its only field is resoFacts.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts", type = RESOFacts.type
    ).selections(resoFacts).build()
  )
}
