/*
 * Input bundling currency and single-choice answer lists; each list is omitted while Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class BuyingPowerInputs(
  val currencyInputs: Optional<List<BuyingPowerCurrencyInput>?> = Optional.Absent,
  val singleChoiceInputs: Optional<List<BuyingPowerSingleChoiceInput>?> = Optional.Absent,
)
