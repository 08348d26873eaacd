/*
 * Describes, as an Apollo compiled selection tree, the two nullable string fields read for a
 * MortgageCTA object, which the hero and input-screen selections reuse through their cta spreads.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Compiled selections of `fragment MortgageCTAFragment on MortgageCTA`.
 */
public object MortgageCTAFragmentSelections {
  /**
   * Both entries are leaves with no arguments or sub-selections, so this list depends on no other
   * object being initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingURL",
      type = GraphQLString.type
    ).build()
  )
}
