/*
 * Selects the two nullable string fields of a MortgageLink. The input screen's privacyPolicyLink
 * spreads this list, so this is what that link reads.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Compiled selections of `fragment MortgageLinkFragment on MortgageLink`.
 */
public object MortgageLinkFragmentSelections {
  /**
   * Both entries are plain leaves with no arguments, so nothing else has to initialize before this
   * list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )
}
