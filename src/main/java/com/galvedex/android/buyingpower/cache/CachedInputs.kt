/*
 * Holds the three input lists as one value, each empty by default. Override inputs share the
 * currency type, so only the separate list tells them apart.
 */
package com.galvedex.android.buyingpower.cache

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput

data class CachedInputs(
  val currencyInputs: List<BuyingPowerCurrencyInput> = emptyList(),
  val singleChoiceInputs: List<BuyingPowerSingleChoiceInput> = emptyList(),
  val overrideInputs: List<BuyingPowerCurrencyInput> = emptyList()
)
