/*
 * Lists the fields the agent info fragment selects, in the compiled form that Apollo's runtime
 * walks when it reads or writes the fragment's data. The brokerage field of the root list carries
 * its own nested list, which is why that list is declared first.
 */
package com.galvedex.android.imx.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PABrokerage

public object ImxAgentInfoFragmentSelections {
  /**
   * This must stay above __root, because object properties initialize in declaration order and
   * __root would otherwise capture an uninitialized value.
   */
  private val __brokerage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "officeName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only hasPremierAgent is non-null, and brokerage is a nullable object whose only selected field
   * is officeName.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "screenName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasPremierAgent",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brokerage",
      type = PABrokerage.type
    ).selections(__brokerage)
    .build()
  )
}
