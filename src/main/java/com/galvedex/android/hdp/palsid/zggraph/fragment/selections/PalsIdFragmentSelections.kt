/*
 * Lists the single selection Apollo compiles for the palsId fragment: the palsId field, typed as a
 * GraphQL String.
 */
package com.galvedex.android.hdp.palsid.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object PalsIdFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "palsId",
      type = GraphQLString.type
    ).build()
  )
}
