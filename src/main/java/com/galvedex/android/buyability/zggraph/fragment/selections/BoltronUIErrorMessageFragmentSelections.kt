/*
 * Lists the fields requested for an error message object: a required id and six optional strings.
 * These are default plus one each for minLength, maxLength, minimum, maximum and pattern.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUIErrorMessageFragmentSelections {
  /**
   * Every entry, including minimum and maximum, is typed GraphQLString, so these values come back
   * as text rather than numbers.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "default",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minLength",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minimum",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maximum",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pattern",
      type = GraphQLString.type
    ).build()
  )
}
