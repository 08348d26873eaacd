/*
 * Resolves a tooltip to one of two concrete types, BuyingPowerBreakdownTooltip or
 * ZHLStandardTooltip, by its __typename, and reads that type's own fragment fields. __root holds
 * __typename plus one inline fragment per type. Each fragment wraps a private list that repeats
 * __typename and the same condition before including the type's fragment __root.
 * TooltipNavActionFragmentSelections reaches this tree through its tooltip field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZHLTooltipFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-3958950971613481482L)
  }

  /**
   * Building this list initializes BuyingPowerBreakdownTooltipFragmentSelections, whose __root
   * must already be built. Both private lists sit above __root so they exist before it is built.
   */
  private val onBuyingPowerBreakdownTooltipSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerBreakdownTooltip",
      possibleTypes = listOf("BuyingPowerBreakdownTooltip")
    ).selections(BuyingPowerBreakdownTooltipFragmentSelections.__root).build()
  )

  /**
   * Mirrors the list above for ZHLStandardTooltip, including
   * ZHLStandardTooltipFragmentSelections.__root.
   */
  private val onZHLStandardTooltipSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardTooltip",
      possibleTypes = listOf("ZHLStandardTooltip")
    ).selections(ZHLStandardTooltipFragmentSelections.__root).build()
  )

  /**
   * A tooltip of any other type keeps only __typename, because neither possibleTypes list names
   * it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerBreakdownTooltip",
      possibleTypes = listOf("BuyingPowerBreakdownTooltip")
    ).selections(onBuyingPowerBreakdownTooltipSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardTooltip",
      possibleTypes = listOf("ZHLStandardTooltip")
    ).selections(onZHLStandardTooltipSelections).build()
  )
}
