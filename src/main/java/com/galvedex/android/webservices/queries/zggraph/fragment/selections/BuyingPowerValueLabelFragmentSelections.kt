/*
 * Describes what every value label carries: the value in two formats, a label, an optional
 * sublabel and two optional tooltip paths. The plain tooltip goes through
 * BuyingPowerTooltipFragmentSelections. The tooltip button nests an icon and a nav action, and
 * inside that a ZHLTooltip read through an inline fragment. The outcome view spreads __root for
 * its max price, max monthly payment and breakdown rows.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerTooltip
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerValueLabel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTooltip
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTooltipButton
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTooltipNavAction

/**
 * fullValue and compactValue are the one value field asked for in two sizes, told apart by their
 * aliases.
 */
object BuyingPowerValueLabelFragmentSelections {
  private val __tooltip: List<CompiledSelection> = listOf(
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
   * Lists the same three fields, with the same nullability, as
   * BuyingPowerTooltipFragmentSelections.__root, but inline for ZHLStandardTooltip, so editing one
   * does not change the other.
   */
  private val __onZHLStandardTooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A nav action's tooltip gets these fields only when its __typename is ZHLStandardTooltip. A
   * tooltip of any other type yields just __typename, and a null tooltip yields nothing.
   */
  private val __tooltip1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardTooltip",
      possibleTypes = listOf("ZHLStandardTooltip")
    ).selections(__onZHLStandardTooltip).build()
  )

  /**
   * analyticsTag is required; tooltip may be null.
   */
  private val __navAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = ZHLTooltip.type
    ).selections(__tooltip1).build()
  )

  /**
   * icon and navAction are required whenever a tooltip button is present; the button itself and
   * its title may be null.
   */
  private val __tooltipButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon",
      type = ZHLRatesSource.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "navAction",
      type = ZHLTooltipNavAction.type.notNull()
    ).selections(__navAction).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each value field passes the sizeFormat argument defined on BuyingPowerValueLabel with a fixed
   * value, FULL or COMPACT, and both results are required strings. Because the arguments differ,
   * each aliased copy stands as its own field rather than overwriting the other.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).alias("fullValue").arguments(listOf(
      CompiledArgument.Builder(BuyingPowerValueLabel.__value_sizeFormat).value("FULL").build()
    )).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).alias("compactValue").arguments(listOf(
      CompiledArgument.Builder(BuyingPowerValueLabel.__value_sizeFormat).value("COMPACT").build()
    )).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BuyingPowerTooltip.type
    ).selections(__tooltip).build(),
    CompiledField.Builder(
      name = "tooltipButton",
      type = ZHLTooltipButton.type
    ).selections(__tooltipButton).build(),
    CompiledField.Builder(
      name = "sublabel",
      type = GraphQLString.type
    ).build()
  )
}
