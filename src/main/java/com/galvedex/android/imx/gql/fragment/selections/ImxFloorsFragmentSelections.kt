/*
 * Describes for Apollo the fields the floors fragment selects: a possibly null list of non-null
 * floors, each with the fields listed in __floor. __floor sits above __root because object
 * properties initialize in order and __root reads it while it is being built.
 */
package com.galvedex.android.imx.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxFloor

@StabilityInferred(parameters = 0)
public object ImxFloorsFragmentSelections {
  /**
   * Only id and name are marked notNull. floorNumber, sqft, objUrl, entrancePanoId and
   * visualizationId may each be null for a given floor.
   */
  private val __floor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entrancePanoId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "floorNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "objUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sqft",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "visualizationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * ImxFloor.type.notNull().list() yields [ImxFloor!], so the list may be null but none of its
   * entries may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floors",
      type = ImxFloor.type.notNull().list()
    ).selections(
      selections = __floor
    ).build()
  )
}
