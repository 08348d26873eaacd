/*
 * Lists what to read for a MortgageCalculationBreakdownSection: five monthly cost line items, a
 * title string and a tooltip. Each object field points at a private sub-list holding the non-null
 * __typename plus one fragment spread. The five cost fields spread
 * MortgageLineItemFragmentSelections.__root, and the tooltip spreads
 * MortgageTooltipInlineFragmentSelections.__root. The private lists sit above __root because the
 * object's properties initialize in declaration order and __root reads them when built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLineItem
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline

/**
 * Compiled selections of `fragment MortgageCalculationBreakdownSectionFragment on MortgageCalculationBreakdownSection`.
 */
public object MortgageCalculationBreakdownSectionFragmentSelections {
  /**
   * Sub-selection for monthlyHOADues. A returned object whose __typename is MortgageLineItem
   * matches possibleTypes and has the line-item fields read. Any other type name leaves only
   * __typename.
   */
  private val __monthlyHOADues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for monthlyHomeInsurance with the same content as the other cost lists. Changing
   * the shared line-item fragment changes all five cost fields at once. Editing this list affects
   * only monthlyHomeInsurance.
   */
  private val __monthlyHomeInsurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for monthlyPI. The spread carries the line item's own tooltip sub-selection, so
   * this field nests three levels: the line item, its tooltip, then
   * MortgageTooltipInlineFragmentSelections.__root.
   */
  private val __monthlyPI: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for monthlyPMI. Through the line-item fragment it brings percentageOfTotal, the
   * only Int in that fragment, which may be null.
   */
  private val __monthlyPMI: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for monthlyPropertyTaxes. Like the other cost lists, it needs
   * MortgageLineItemFragmentSelections initialized, which happens on first access to that object.
   */
  private val __monthlyPropertyTaxes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * The tooltip spread is limited to possibleTypes MortgageTooltipInline. Its fields therefore
   * come from MortgageTooltipInlineFragmentSelections.__root rather than from the line-item
   * fragment.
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
   * All seven fields are nullable since none is wrapped in notNull. Title is the only leaf, and
   * the fields appear in the selection set in the order listed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyHOADues",
      type = MortgageLineItem.type
    ).selections(__monthlyHOADues)
    .build(),
    CompiledField.Builder(
      name = "monthlyHomeInsurance",
      type = MortgageLineItem.type
    ).selections(__monthlyHomeInsurance)
    .build(),
    CompiledField.Builder(
      name = "monthlyPI",
      type = MortgageLineItem.type
    ).selections(__monthlyPI)
    .build(),
    CompiledField.Builder(
      name = "monthlyPMI",
      type = MortgageLineItem.type
    ).selections(__monthlyPMI)
    .build(),
    CompiledField.Builder(
      name = "monthlyPropertyTaxes",
      type = MortgageLineItem.type
    ).selections(__monthlyPropertyTaxes)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip)
    .build()
  )
}
