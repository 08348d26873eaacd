/*
 * Declares the fields the community facts fragment requests: one nullable resoFacts object with
 * eight nested fields. The facts-and-features builder reads these fields as the community and
 * location rows of its last group.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object RentalsFfCommunityFragmentSelections {
  /**
   * The two feature fields are lists of strings, and the others are single values. Elevation is an
   * int requested apart from its units, which the builder joins with a space: 250 and "ft" become
   * "250 ft".
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "communityFeatures",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "securityFeatures",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isSeniorCommunity",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "subdivisionName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cityRegion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "municipality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "elevation",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "elevationUnits",
      type = GraphQLString.type
    ).build()
  )

  /**
   * resoFacts itself is nullable, so every community and location row can be absent at once.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build()
  )
}
