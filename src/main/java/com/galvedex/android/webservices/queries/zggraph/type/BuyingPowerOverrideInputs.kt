/*
 * Override input whose currency list defaults to Absent, so it is omitted from requests.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class BuyingPowerOverrideInputs(
  val optionalInputs: Optional<List<BuyingPowerCurrencyInput>?> = Optional.Absent,
)
