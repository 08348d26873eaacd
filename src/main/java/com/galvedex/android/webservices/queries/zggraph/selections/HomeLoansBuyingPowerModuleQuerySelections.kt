/*
 * Describes the response shape of the buying power summary query as Apollo compiled selections:
 * one required root field, returned under an alias, with nested lists for header text, price
 * labels, buttons and an optional upsell. Value labels and buttons are read through fragments, and
 * each one is paired with __typename so the response type can be matched to the fragment's type
 * condition. The private lists are declared before the lists that use them, because object
 * properties are initialized in order.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerValueLabelFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.StandardButtonFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSummaryUpsell
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSummaryView
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerValueLabel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButton

object HomeLoansBuyingPowerModuleQuerySelections {
  /**
   * __price, __maxPrice and __priceDetails all carry the same BuyingPowerValueLabel fragment, each
   * as its own list for its own field.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(selections =
        BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  private val __maxPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(selections =
        BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  private val __priceDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(selections =
        BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * Each ctaButtons entry takes its fields from StandardButtonFragmentSelections when __typename
   * is ZHLStandardButton.
   */
  private val __ctaButtons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(selections =
        StandardButtonFragmentSelections.__root).build()
  )

  private val __ctaButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(selections =
        StandardButtonFragmentSelections.__root).build()
  )

  /**
   * body, heading and ctaButton are all non-null, so an upsell that is present must carry both
   * texts and one button.
   */
  private val __upsell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "ctaButton", type =
        ZHLStandardButton.type.notNull()).selections(__ctaButton).build()
  )

  /**
   * priceDetails and ctaButtons are notNull().list().notNull(): the list and every entry are
   * required, though a list may be empty; maxPrice, footer and upsell are the only optional fields
   * here.
   */
  private val __buyingPowerSummaryView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "price", type =
        BuyingPowerValueLabel.type.notNull()).selections(__price).build(),
    CompiledField.Builder(name = "maxPrice", type =
        BuyingPowerValueLabel.type).selections(__maxPrice).build(),
    CompiledField.Builder(name = "priceDetails", type =
        BuyingPowerValueLabel.type.notNull().list().notNull()).selections(__priceDetails).build(),
    CompiledField.Builder(name = "ctaButtons", type =
        ZHLStandardButton.type.notNull().list().notNull()).selections(__ctaButtons).build(),
    CompiledField.Builder(name = "footer", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "upsell", type =
        BuyingPowerSummaryUpsell.type).selections(__upsell).build()
  )

  /**
   * The field is requested as buyingPowerSummaryView, but alias places it in the response under
   * buyingPowerSummary, so parsing reads that key; supportedExperiences is filled from the
   * operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "buyingPowerSummaryView", type =
        BuyingPowerSummaryView.type.notNull()).alias("buyingPowerSummary").arguments(listOf(
          CompiledArgument.Builder(
              Query.__buyingPowerSummaryView_supportedExperiences).value(CompiledVariable("supportedExperiences")).build())).selections(__buyingPowerSummaryView).build()
  )
}
