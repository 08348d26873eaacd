/*
 * Holds the three input lists as one value, each empty by default, and the inputs the cached
 * details view was built from (usedInputs, empty when none). Override inputs share the currency
 * type, so only the separate list tells them apart.
 */
package com.galvedex.android.buyingpower.cache

import com.galvedex.android.buyingpower.data.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput

data class CachedInputs(
  val currencyInputs: List<BuyingPowerCurrencyInput> = emptyList(),
  val singleChoiceInputs: List<BuyingPowerSingleChoiceInput> = emptyList(),
  val overrideInputs: List<BuyingPowerCurrencyInput> = emptyList(),
  val usedInputs: BuyingPowerInputs = BuyingPowerInputs()
)
