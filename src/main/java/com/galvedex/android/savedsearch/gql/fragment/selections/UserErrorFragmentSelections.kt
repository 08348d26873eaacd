/*
 * Selects the single nullable String field "message" for UserErrorFragment, the name its response
 * adapter reads and writes.
 */
package com.galvedex.android.savedsearch.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import kotlin.collections.List

public object UserErrorFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )
}
