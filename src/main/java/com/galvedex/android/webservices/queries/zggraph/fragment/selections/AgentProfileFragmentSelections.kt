/*
 * Lists the flat agent profile fields the fragment selects: a float rating average, an integer
 * rating count, and three strings for the profile URL and the office city and state.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object AgentProfileFragmentSelections {
  /**
   * All five fields are plain scalars with no notNull(), so any of them may be null, and none has
   * subselections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ratingAverage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ratingCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "profileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "officeCity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "officeState",
      type = GraphQLString.type
    ).build()
  )
}

