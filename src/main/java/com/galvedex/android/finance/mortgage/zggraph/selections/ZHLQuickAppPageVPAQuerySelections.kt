/*
 * Gives Apollo the selection tree of the VPA page query: the nullable zhlQuickAppPage field, with
 * its argument bound to the operation variable input, then its __typename and an inline fragment
 * for the ZHLQuickAppPageVPA type. The lists nest innermost first, and __root is what the
 * normalized cache walks to store and read this query's records.
 */
package com.galvedex.android.finance.mortgage.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppPage

public object ZHLQuickAppPageVPAQuerySelections {
  private val __onZHLQuickAppPageVPA: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()
  )

  /**
   * __typename is read at this level and again inside the fragment; the fragment applies only when
   * that typename is ZHLQuickAppPageVPA.
   */
  private val __zhlQuickAppPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ZHLQuickAppPageVPA", possibleTypes = listOf("ZHLQuickAppPageVPA"))
      .selections(__onZHLQuickAppPageVPA).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "zhlQuickAppPage", type = ZHLQuickAppPage.type)
      .arguments(listOf(
        CompiledArgument.Builder(Query.__zhlQuickAppPage_input).value(CompiledVariable("input")).build()
      ))
      .selections(__zhlQuickAppPage)
      .build()
  )
}
