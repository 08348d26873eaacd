/*
 * Selects a MortgageDownPaymentSection, which is mostly flat: eight nullable strings, one nullable
 * Boolean and a tooltip object. Only the tooltip needs nested selections. These come from the
 * private __tooltip list, which carries the non-null __typename and spreads
 * MortgageTooltipInlineFragmentSelections.__root. That list is declared above __root because
 * __root reads it during initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline

/**
 * Compiled selections of `fragment MortgageDownPaymentSectionFragment on MortgageDownPaymentSection`.
 */
public object MortgageDownPaymentSectionFragmentSelections {
  /**
   * The spread applies only when the tooltip object's __typename is MortgageTooltipInline. For any
   * other type name, the spread's fields are not read.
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
   * The currency and percentage forms of the down payment each get their own copy and helper-text
   * strings here, and usePercentage is a separate Boolean. The list requests both forms and does
   * not choose between them. Every value, inPercentage included, is typed as a string, so no
   * numeric type is carried by these selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amountInCurrency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currencyHelperText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "downpaymentCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "helperText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "inPercentage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageHelperText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "usePercentage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip)
    .build()
  )
}
