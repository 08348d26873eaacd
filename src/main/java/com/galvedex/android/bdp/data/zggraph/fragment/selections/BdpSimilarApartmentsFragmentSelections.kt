/*
 * Lists the similar-apartments selection: a nullable list of recommendation modules and, for
 * modules whose __typename is Collection, their building cards with the fields of
 * BdpBuildingCardFragmentSelections.__root. Modules of any other type carry only __typename.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuildingCard
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RecsModule

public object BdpSimilarApartmentsFragmentSelections {
  private val __buildingCards: List<CompiledSelection> = listOf(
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
   * Holds the field inside the Collection condition, while __buildingCards holds each card's own
   * selection one level further down.
   */
  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingCards",
      type = BuildingCard.type.list()
    ).selections(__buildingCards).build()
  )

  /**
   * The Collection fragment lists only "Collection" as a possible type, so buildingCards is
   * requested only on modules of that concrete type. The non-null __typename is what tells the
   * parser which modules have it.
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
    ).selections(__onCollection).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modules",
      type = RecsModule.type.list()
    ).selections(__modules).build()
  )
}
