/*
 * Input pairing a BuyingPowerInputType with its chosen string value, both required.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class BuyingPowerSingleChoiceInput(
  val type: BuyingPowerInputType,
  val value: String,
)
