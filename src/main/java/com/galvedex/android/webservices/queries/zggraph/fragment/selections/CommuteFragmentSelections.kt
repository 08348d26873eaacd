/*
 * Describes, as a static tree of Apollo compiled selections, which fields a commute fragment
 * reads: a location's address, label, coordinates and identifiers, plus nested commute details.
 * Each private list holds the subfields of one object-typed field, and the parent field attaches
 * it with selections(). The nesting path therefore runs __root to commuteDetails to modes to
 * duration. The lists are immutable values built once when the object initializes, and only __root
 * is visible to callers.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDetailType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDurationType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeDetailType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object CommuteFragmentSelections {
  /**
   * Initializers in a Kotlin object run top to bottom, so each child list must be declared above
   * the list that uses it. If __duration were moved below __modes, __modes would receive a null
   * reference during initialization.
   */
  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * These fields are selected for each element of the modes list. A mode's name uses the same
   * CommuteModeType that the root's modesOfCommute list uses.
   */
  private val __modes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CommuteModeType.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = CommuteDurationType.type
    ).selections(__duration).build(),
    CompiledField.Builder(
      name = "route",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Neither list() nor its element type is wrapped in notNull(), so modes is declared as a
   * nullable list of nullable elements.
   */
  private val __commuteDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "modes",
      type = CommuteModeDetailType.type.list()
    ).selections(__modes).build()
  )

  /**
   * None of the root fields is wrapped in notNull(), so each is declared nullable. Only
   * commuteDetails carries nested selections; modesOfCommute is read as a leaf list with no
   * subfields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "modesOfCommute",
      type = CommuteModeType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "utcOffset",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "timeOfCommuteDeparture",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "googlePlaceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "commuteDetails",
      type = CommuteDetailType.type
    ).selections(__commuteDetails).build()
  )
}
