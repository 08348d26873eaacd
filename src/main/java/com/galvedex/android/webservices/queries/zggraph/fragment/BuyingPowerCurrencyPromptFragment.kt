/*
 * A currency prompt of the buying-power views, as "fragment BuyingPowerCurrencyPromptFragment on
 * BuyingPowerCurrencyPrompt" selects it: the input type, its prompt and explanation, whether it is
 * optional, its tooltip and tooltip button, the current value and the bounds with their error text
 * and icon.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerCurrencyPromptFragment(
  val type: BuyingPowerInputType,
  val prompt: String,
  val explanation: String?,
  val isOptional: Boolean,
  val tooltip: Tooltip?,
  val tooltipButton: TooltipButton?,
  val value: Double?,
  val bounds: Bounds?,
) : Executable.Data {
  data class Tooltip(
    val __typename: String,
    val buyingPowerTooltipFragment: BuyingPowerTooltipFragment,
  )

  data class TooltipButton(
    val __typename: String,
    val zhlTooltipButtonFragment: ZHLTooltipButtonFragment,
  )

  data class Bounds(
    val lowerBound: Double?,
    val upperBound: Double?,
    val error: String?,
    val icon: String?,
  )
}
