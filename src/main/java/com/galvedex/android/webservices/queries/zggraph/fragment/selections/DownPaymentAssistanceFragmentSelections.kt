/*
 * Compiled selections of fragment DownPaymentAssistanceFragment on Property: downPaymentAssistance with resultCount and maxAssistance.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentAssistance
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat

/**
 * Selection tree for DownPaymentAssistanceFragment. HdpFinanceModulesPropertyFragmentSelections
 * spreads its __root under a Property condition.
 */
public object DownPaymentAssistanceFragmentSelections {
  /**
   * Both amounts are nullable floats. The list is declared above __root, which captures it when
   * the object initializes.
   */
  private val `__downPaymentAssistance`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resultCount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxAssistance",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * A single nullable object field whose two children come from the list above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "downPaymentAssistance",
      type = DownPaymentAssistance.type
    ).selections(`__downPaymentAssistance`).build()
  )
}
