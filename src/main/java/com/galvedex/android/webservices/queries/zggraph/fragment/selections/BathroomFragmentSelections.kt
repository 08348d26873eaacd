/*
 * Describes the bathroom fragment's selection set: a resoFacts object and, inside it, six bathroom
 * count fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

public object BathroomFragmentSelections {
  /**
   * All six fields are nullable. bathroomsFloat is the only float, and the other five are integer
   * counts, so any mix of these counts may be present or absent.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bathroomsFloat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsFull",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsThreeQuarter",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsHalf",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsOneQuarter",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsPartial",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The single root field selects __resoFacts beneath it. Because resoFacts itself is nullable,
   * the whole group may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build()
  )
}
