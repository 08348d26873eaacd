/*
 * Selects the location and commute data that HdpCommuterModuleFragment reads from a Property:
 * zpid, latitude, longitude and a commute list. Each commute entry carries
 * CommuteFragmentSelections.__root under a CommuteResponseType condition. Building __root pulls in
 * that commute fragment object first.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CommuteResponseType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * fragment HdpCommuterModuleFragment on Property { longitude latitude zpid commute { __typename
 * ...CommuteFragment } }. The nested list is declared before __root, which reads it.
 */
public object HdpCommuterModuleFragmentSelections {
  /**
   * __typename on each commute entry is non-null, so the CommuteResponseType condition can be
   * matched per entry.
   */
  private val __commute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CommuteResponseType",
      possibleTypes = listOf("CommuteResponseType")
    ).selections(CommuteFragmentSelections.__root).build()
  )

  /**
   * longitude and latitude are nullable floats and zpid is a nullable int. commute is a nullable
   * list of nullable entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "commute",
      type = CommuteResponseType.type.list()
    ).selections(__commute).build()
  )
}
