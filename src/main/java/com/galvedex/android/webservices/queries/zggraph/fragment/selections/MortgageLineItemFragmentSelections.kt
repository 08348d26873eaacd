/*
 * Selects a MortgageLineItem: five nullable scalars plus a tooltip object. The tooltip goes
 * through the private __tooltip list, which spreads MortgageTooltipInlineFragmentSelections.__root
 * after __typename. Every line-item field in the assumptions, breakdown and hero selections
 * spreads this __root, so a field added here appears in all of them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline

/**
 * Compiled selections of `fragment MortgageLineItemFragment on MortgageLineItem`.
 */
public object MortgageLineItemFragmentSelections {
  /**
   * Applies the tooltip fragment only when __typename is MortgageTooltipInline. Otherwise the
   * tooltip keeps just its __typename.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageTooltipInline",
      possibleTypes = listOf("MortgageTooltipInline")
    ).selections(MortgageTooltipInlineFragmentSelections.__root)
    .build()
  )

  /**
   * Tooltip text is requested two ways, as the tooltipCopy string and as the tooltip object, with
   * showTooltip as a separate Boolean. percentageOfTotal is the only integer field and may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tooltipCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip)
    .build()
  )
}
