/*
 * Builds the compiled selection tree for a mutation with one root field and no arguments, whose
 * returned object supplies only two nullable strings, hostedLinkUrl and linkToken.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPlaidLinkResponse

public object CreatePlaidLinkMutationSelections {
  /**
   * Declared above __root because object properties initialize top to bottom, and __root passes
   * this list to selections().
   */
  private val __createZHLPlaidLink: List<CompiledSelection> = listOf(CompiledField.Builder(name = "hostedLinkUrl", type = GraphQLString.type).build(), CompiledField.Builder(name = "linkToken", type = GraphQLString.type).build())

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createZHLPlaidLink",
      type = ZHLPlaidLinkResponse.type
    ).selections(__createZHLPlaidLink)
    .build()
  )
}
