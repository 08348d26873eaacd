/*
 * Holds the flat selection for MostRecentContactFragment: three nullable fields and no nested
 * lists.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object MostRecentContactFragmentSelections {
  /**
   * lastMessageDateMs uses the schema's own Long scalar, written fully qualified so that it does
   * not shadow kotlin.Long in this file.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastMessageDateMs",
      type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "listingAlias",
      type = GraphQLString.type
    ).build()
  )
}
