/*
 * One currency input the buying-power figures were worked out from, as
 * "fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput" selects it: its type
 * and value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerCurrencyUsedInputFragment(
  val type: BuyingPowerInputType,
  val value: Double,
) : Executable.Data
