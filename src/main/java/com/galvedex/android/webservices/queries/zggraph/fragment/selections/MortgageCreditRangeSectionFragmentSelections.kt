/*
 * Selects a MortgageCreditRangeSection: a nullable labelCopy string plus two object fields,
 * rangeDropdownItems and tooltip. Each object field reads through a private sub-list that adds the
 * non-null __typename. The dropdown sub-list spreads
 * MortgageUICreditRangesFragmentSelections.__root, and the tooltip sub-list spreads
 * MortgageTooltipInlineFragmentSelections.__root. Those sub-lists come before __root so they are
 * set when it is built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline
import com.galvedex.android.webservices.queries.zggraph.type.MortgageUICreditRanges

/**
 * Compiled selections of `fragment MortgageCreditRangeSectionFragment on MortgageCreditRangeSection`.
 */
public object MortgageCreditRangeSectionFragmentSelections {
  /**
   * The field's type is taken from MortgageUICreditRanges.type as given. The spread applies only
   * when the returned __typename is MortgageUICreditRanges.
   */
  private val __rangeDropdownItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageUICreditRanges",
      possibleTypes = listOf("MortgageUICreditRanges")
    ).selections(MortgageUICreditRangesFragmentSelections.__root)
    .build()
  )

  /**
   * Tooltip sub-selection with the same __typename-then-spread layout used for tooltips in the
   * other selections here.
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
   * labelCopy is a plain leaf, and the other two fields attach the sub-lists above. None of the
   * three is marked notNull, so any may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "labelCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rangeDropdownItems",
      type = MortgageUICreditRanges.type
    ).selections(__rangeDropdownItems)
    .build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip)
    .build()
  )
}
