/*
 * Input whose type and Double value are both required and non-null, with no Optional wrapper.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class BuyingPowerCurrencyInput(
  val type: BuyingPowerInputType,
  val value: Double,
)
