/*
 * Holds the two-field selection for NavigationActionBaseFragment: an optional analyticsTag and a
 * required showAbad.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object NavigationActionBaseFragmentSelections {
  /**
   * Only showAbad is wrapped in notNull(), so it is typed Boolean! while analyticsTag stays a
   * nullable String.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "showAbad",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}

