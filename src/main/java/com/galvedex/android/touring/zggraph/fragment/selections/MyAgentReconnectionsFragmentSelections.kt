/*
 * Holds a selection set with only the non-null __typename field, so this fragment asks for nothing
 * beyond the object's GraphQL type name.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

internal object MyAgentReconnectionsFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
