/*
 * Selects a nullable tooltip field. When its __typename is BuyingPowerBreakdownTooltip or
 * ZHLStandardTooltip, it reads the shared ZHLTooltipFragmentSelections tree inside it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTooltip

object TooltipNavActionFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-8017695524202277921L)
  }

  /**
   * Building this list first initializes ZHLTooltipFragmentSelections, whose own __root branches
   * again on __typename for each concrete tooltip type.
   */
  private val tooltipSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLTooltip",
      possibleTypes = listOf("BuyingPowerBreakdownTooltip", "ZHLStandardTooltip")
    ).selections(ZHLTooltipFragmentSelections.__root).build()
  )

  /**
   * tooltip has no notNull(), so the response may hold null here, and then no sub-fields are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tooltip",
      type = ZHLTooltip.type
    ).selections(tooltipSelections).build()
  )
}
