/*
 * Describes the selection set of a region lookup query. The root field region is keyed by a
 * variable and returns a Region, whose fields are listed in __region. Two of those fields,
 * parentCity and parentState, are nested Region objects, and each selects only name through its
 * own list. Object properties initialise top to bottom, and __region reads __parentCity and
 * __parentState. Those two lists must therefore stay above __region, and __region must stay above
 * __root.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Region
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object RegionQuerySelections {
  private val __parentCity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __parentState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id is non-null, so every other field here may come back null. alternateNames is a list of
   * nullable strings, because list() wraps the plain String type and no notNull is applied.
   */
  private val __region: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alternateNames",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "regionType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "regionTypeName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentCity",
      type = Region.type
    ).selections(__parentCity).build(),
    CompiledField.Builder(
      name = "parentState",
      type = Region.type
    ).selections(__parentState).build()
  )

  /**
   * The variable is named regionId but feeds the argument Query.__region_rid. Callers therefore
   * pass the region's rid under the name regionId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "region",
      type = Region.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__region_rid).value(CompiledVariable("regionId")).build()
    )).selections(__region).build()
  )
}

