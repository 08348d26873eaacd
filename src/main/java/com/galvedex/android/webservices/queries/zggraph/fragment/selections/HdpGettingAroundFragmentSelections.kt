/*
 * Selects the three mobility scores of HdpGettingAroundFragment: walkScore, bikeScore and
 * transitScore. Each is a nullable object with its own nullable description and a nullable int
 * score. The private lists are declared before __root because Kotlin initializes object properties
 * in text order, and __root embeds all three.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.BikeScore
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TransitScore
import com.galvedex.android.webservices.queries.zggraph.type.WalkScore

public object HdpGettingAroundFragmentSelections {
  /**
   * Only the walk score also carries ws_link, a nullable string.
   */
  private val __walkScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "walkscore",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ws_link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same shape as __walkScore, minus the link field.
   */
  private val __bikeScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bikescore",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The score field here is transit_score, with an underscore, unlike walkscore and bikescore. The
   * name string must match the schema field exactly.
   */
  private val __transitScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transit_score",
      type = GraphQLInt.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "walkScore",
      type = WalkScore.type
    ).selections(__walkScore).build(),
    CompiledField.Builder(
      name = "bikeScore",
      type = BikeScore.type
    ).selections(__bikeScore).build(),
    CompiledField.Builder(
      name = "transitScore",
      type = TransitScore.type
    ).selections(__transitScore).build()
  )
}

