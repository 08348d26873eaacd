/*
 * Holds the compiled selections of a query that resolves a building from a latitude and longitude
 * pair and reads only its lotId.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object LotIdQuerySelections {
  /**
   * lotId is a nullable ID, so a building without one still fits these selections.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Both coordinates enter the field's cache key, so each coordinate pair is stored on its own.
   * Changing only the longitude, for example, gives a new entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__building_latitude).value(CompiledVariable("latitude")).build(),
      CompiledArgument.Builder(Query.__building_longitude).value(CompiledVariable("longitude")).build()
    )).selections(__building).build()
  )
}
