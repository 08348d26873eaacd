/*
 * Compiled selections of fragment BuyingPowerCurrencyPromptFragment on BuyingPowerCurrencyPrompt: type, prompt, explanation, isOptional, the tooltip and tooltip button through their fragments, value and the bounds.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputBounds
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerTooltip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTooltipButton

/**
 * The tooltip and tooltip-button lists take their fields from BuyingPowerTooltipFragmentSelections
 * and ZHLTooltipButtonFragmentSelections; those objects initialize when first referenced, which
 * happens as this object's lists are built.
 */
public object BuyingPowerCurrencyPromptFragmentSelections {
  /**
   * A tooltip gets the tooltip fragment's fields only when its typename is BuyingPowerTooltip;
   * otherwise it gets just __typename.
   */
  private val `__tooltip`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerTooltip",
      possibleTypes = listOf("BuyingPowerTooltip")
    ).selections(BuyingPowerTooltipFragmentSelections.__root).build()
  )

  /**
   * Same pattern for the button, matched on ZHLTooltipButton.
   */
  private val `__tooltipButton`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLTooltipButton",
      possibleTypes = listOf("ZHLTooltipButton")
    ).selections(ZHLTooltipButtonFragmentSelections.__root).build()
  )

  /**
   * Every bound field is nullable: lowerBound and upperBound are floats, and error and icon are
   * strings, so either limit may be absent.
   */
  private val `__bounds`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lowerBound",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "upperBound",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build()
  )

  /**
   * type, prompt and isOptional are the only non-null fields; explanation, value and the three
   * nested objects may be null. value is a nullable float, the same scalar type as the bounds. The
   * three nested lists are declared above so they are initialized when this one is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BuyingPowerInputType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prompt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "explanation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isOptional",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BuyingPowerTooltip.type
    ).selections(`__tooltip`).build(),
    CompiledField.Builder(
      name = "tooltipButton",
      type = ZHLTooltipButton.type
    ).selections(`__tooltipButton`).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bounds",
      type = BuyingPowerInputBounds.type
    ).selections(`__bounds`).build()
  )
}
