/*
 * Selections of fragment BuyingPowerOutcomeViewFragment on BuyingPowerOutcomeView: navigation title, used inputs, hero (max price,
 * max monthly payment, enrollment texts), budget (breakdown, CTA button, byline) and footer.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeBreakdown
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeBudget
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeFooter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeHero
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerUsedInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerValueLabel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButton

/**
 * Builds the outcome view's selection tree from five required top fields, each pointing at a
 * private list. Objects that belong only to this view, namely hero, breakdown, budget and footer,
 * have their fields written out here. Reusable pieces such as used inputs, value labels and
 * buttons are read by taking __typename and spreading another object's __root. Every value label
 * in the hero and breakdown shares BuyingPowerValueLabelFragmentSelections.__root, so its two
 * value sizes and tooltips come along wherever a label appears. The private lists are ordered so
 * each is initialized before the list that reads it, ending with __root.
 */
public object BuyingPowerOutcomeViewFragmentSelections {
  /**
   * Same as the inputs selection of the error view: the used inputs are read only through
   * BuyingPowerUsedInputsFragment.
   */
  private val __inputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerUsedInputs",
      possibleTypes = listOf("BuyingPowerUsedInputs")
    ).selections(BuyingPowerUsedInputsFragmentSelections.__root).build()
  )

  /**
   * maxPrice and maxMonthlyPayment use separate but identical lists, both spreading the
   * value-label fragment after __typename.
   */
  private val __maxPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  private val __maxMonthlyPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * Fields of the hero object itself, with no __typename since nothing at this level is chosen by
   * type. Both value labels and showsEnrollmentImage are required; the two enrollment texts may be
   * null.
   */
  private val __hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxPrice",
      type = BuyingPowerValueLabel.type.notNull()
    ).selections(__maxPrice).build(),
    CompiledField.Builder(
      name = "maxMonthlyPayment",
      type = BuyingPowerValueLabel.type.notNull()
    ).selections(__maxMonthlyPayment).build(),
    CompiledField.Builder(
      name = "showsEnrollmentImage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enrollmentHeading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enrollmentBody",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Applied to each entry of staticItems, giving every breakdown row the same value-label fields
   * as maxPrice.
   */
  private val __staticItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * staticItems is a non-null list of non-null labels, so an empty list fits but a null entry does
   * not. feedback may be null.
   */
  private val __breakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "staticItems",
      type = BuyingPowerValueLabel.type.notNull().list().notNull()
    ).selections(__staticItems).build(),
    CompiledField.Builder(
      name = "feedback",
      type = GraphQLString.type
    ).build()
  )

  /**
   * CTA selection for budget, where ctaButton is nullable; when the button is null, none of these
   * fields are read.
   */
  private val __ctaButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(StandardButtonFragmentSelections.__root).build()
  )

  /**
   * Only heading and breakdown are required in the budget; ctaButton, byline and bylineIcon may
   * each be null. bylineIcon is read as a plain ZHLRatesSource value with no sub-selection.
   */
  private val __budget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breakdown",
      type = BuyingPowerOutcomeBreakdown.type.notNull()
    ).selections(__breakdown).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type
    ).selections(__ctaButton).build(),
    CompiledField.Builder(
      name = "byline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bylineIcon",
      type = ZHLRatesSource.type
    ).build()
  )

  /**
   * Same entries as __ctaButton; the suffix 1 only keeps the name apart. This list serves the
   * footer's ctaButton, which is required.
   */
  private val __ctaButton1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(StandardButtonFragmentSelections.__root).build()
  )

  /**
   * The footer object holds its own field also named footer, a nullable string, beside a required
   * ctaButton, so in the response it reads as footer.footer.
   */
  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(__ctaButton1).build(),
    CompiledField.Builder(
      name = "footer",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All five top fields are required; nullability inside them is set by the sub-lists above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "navigationTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "inputs",
      type = BuyingPowerUsedInputs.type.notNull()
    ).selections(__inputs).build(),
    CompiledField.Builder(
      name = "hero",
      type = BuyingPowerOutcomeHero.type.notNull()
    ).selections(__hero).build(),
    CompiledField.Builder(
      name = "budget",
      type = BuyingPowerOutcomeBudget.type.notNull()
    ).selections(__budget).build(),
    CompiledField.Builder(
      name = "footer",
      type = BuyingPowerOutcomeFooter.type.notNull()
    ).selections(__footer).build()
  )
}
