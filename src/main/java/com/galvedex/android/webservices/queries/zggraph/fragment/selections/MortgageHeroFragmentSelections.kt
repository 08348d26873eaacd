/*
 * Selects a MortgageHero: four nullable scalar fields and five object fields. Each object field
 * reads through a private sub-list made of the non-null __typename plus one spread, reusing
 * MortgageCTAFragmentSelections, MortgageLineItemFragmentSelections or
 * MortgageTooltipInlineFragmentSelections. The hub's hubHero, the output screen's breakdownHero
 * and the spoke's spokeHero all spread this object's __root. A change here therefore alters what
 * all three read.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCTA
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLineItem
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline

/**
 * Compiled selections of `fragment MortgageHeroFragment on MortgageHero`.
 */
public object MortgageHeroFragmentSelections {
  /**
   * Sub-selection for cta. Once __typename equals MortgageCTA,
   * MortgageCTAFragmentSelections.__root supplies ctaCopyText and routingURL.
   */
  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageCTA",
      possibleTypes = listOf("MortgageCTA")
    ).selections(MortgageCTAFragmentSelections.__root)
    .build()
  )

  /**
   * Line-item sub-selection for monthlyHOAFees. The spread also brings the line item's nested
   * tooltip list, so this field reaches through MortgageLineItemFragmentSelections into
   * MortgageTooltipInlineFragmentSelections.
   */
  private val __monthlyHOAFees: List<CompiledSelection> = listOf(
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
   * Line-item sub-selection for monthlyPrincipalAndInterest, with the same entries as the HOA
   * list. Each field owns a separate list instance even though the contents match.
   */
  private val __monthlyPrincipalAndInterest: List<CompiledSelection> = listOf(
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
   * Line-item sub-selection for monthlyTaxesAndInsurance. Reading
   * MortgageLineItemFragmentSelections.__root makes that object initialize first if it has not
   * already.
   */
  private val __monthlyTaxesAndInsurance: List<CompiledSelection> = listOf(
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
   * Tooltip for the title. Whether it is shown is the separate Boolean showTitleTooltip, requested
   * in __root, so both the flag and the tooltip content are fetched together.
   */
  private val __titleTooltip: List<CompiledSelection> = listOf(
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
   * estMonthlyPayment is typed as a string, not a number. Scalar fields come first and object
   * fields after, and none of the nine is marked notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "estMonthlyPayment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "showTitleTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = MortgageCTA.type
    ).selections(__cta)
    .build(),
    CompiledField.Builder(
      name = "monthlyHOAFees",
      type = MortgageLineItem.type
    ).selections(__monthlyHOAFees)
    .build(),
    CompiledField.Builder(
      name = "monthlyPrincipalAndInterest",
      type = MortgageLineItem.type
    ).selections(__monthlyPrincipalAndInterest)
    .build(),
    CompiledField.Builder(
      name = "monthlyTaxesAndInsurance",
      type = MortgageLineItem.type
    ).selections(__monthlyTaxesAndInsurance)
    .build(),
    CompiledField.Builder(
      name = "titleTooltip",
      type = MortgageTooltipInline.type
    ).selections(__titleTooltip)
    .build()
  )
}
