/*
 * Reads the participant's name field under the alias systemName, so the parsed reply carries the
 * value under the key systemName rather than name.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object ZimZillowParticipantFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).alias("systemName").build()
  )
}

