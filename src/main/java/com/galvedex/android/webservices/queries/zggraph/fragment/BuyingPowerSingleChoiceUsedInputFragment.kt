/*
 * One single-choice input the buying-power figures were worked out from, as "fragment
 * BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSingleChoiceUsedInput" selects it: its
 * type and value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerSingleChoiceUsedInputFragment(
  val type: BuyingPowerInputType,
  val value: String,
) : Executable.Data
