/*
 * Selection set for a region filter whose concrete type is known only at runtime. The root asks
 * for __typename and then one inline fragment per concrete filter type, and each fragment adds a
 * single non-null Int id field. The __typename value decides which fragment applies. The private
 * lists are declared before __root because a Kotlin object initializes its properties in textual
 * order, and __root reads them while it is being built.
 */
package com.galvedex.android.savedsearch.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import kotlin.collections.List

public object RegionTypesSelections {
  /**
   * Each per-type list holds one field whose Int type is wrapped by notNull(), so the id is
   * declared as Int! for that filter type.
   */
  private val __onBoroughIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boroughId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onCityIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cityId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onCountyIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countyId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onFlexRegionIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flexRegionId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onNeighborhoodIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "neighborhoodId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onStateIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stateId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onSubdivisionIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subdivisionId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * A new filter type needs both a list like this one and a matching fragment entry in __root.
   */
  private val __onZipcodeIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zipcodeId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * __typename comes first and is non-null. Each of the eight fragments names exactly one possible
   * type, so a response whose __typename is "CityIdFilterType" matches only the CityIdFilterType
   * fragment, and of the eight id fields only cityId applies.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoroughIdFilterType",
      possibleTypes = listOf("BoroughIdFilterType")
    ).selections(__onBoroughIdFilterType).build(),
    CompiledFragment.Builder(
      typeCondition = "CityIdFilterType",
      possibleTypes = listOf("CityIdFilterType")
    ).selections(__onCityIdFilterType).build(),
    CompiledFragment.Builder(
      typeCondition = "CountyIdFilterType",
      possibleTypes = listOf("CountyIdFilterType")
    ).selections(__onCountyIdFilterType).build(),
    CompiledFragment.Builder(
      typeCondition = "FlexRegionIdFilterType",
      possibleTypes = listOf("FlexRegionIdFilterType")
    ).selections(__onFlexRegionIdFilterType).build(),
    CompiledFragment.Builder(
      typeCondition = "NeighborhoodIdFilterType",
      possibleTypes = listOf("NeighborhoodIdFilterType")
    ).selections(__onNeighborhoodIdFilterType).build(),
    CompiledFragment.Builder(
      typeCondition = "StateIdFilterType",
      possibleTypes = listOf("StateIdFilterType")
    ).selections(__onStateIdFilterType).build(),
    CompiledFragment.Builder(
      typeCondition = "SubdivisionIdFilterType",
      possibleTypes = listOf("SubdivisionIdFilterType")
    ).selections(__onSubdivisionIdFilterType).build(),
    CompiledFragment.Builder(
      typeCondition = "ZipcodeIdFilterType",
      possibleTypes = listOf("ZipcodeIdFilterType")
    ).selections(__onZipcodeIdFilterType).build(),
  )
}
