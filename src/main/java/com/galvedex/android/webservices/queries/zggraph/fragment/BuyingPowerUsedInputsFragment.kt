/*
 * The inputs the buying-power figures were worked out from, as "fragment
 * BuyingPowerUsedInputsFragment on BuyingPowerUsedInputs" selects them: the currency inputs and
 * the single-choice inputs, each keeping its __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuyingPowerUsedInputsFragment(
  val currencyInputs: List<CurrencyInput>?,
  val singleChoiceInputs: List<SingleChoiceInput>?,
) : Executable.Data {
  data class CurrencyInput(
    val __typename: String,
    val buyingPowerCurrencyUsedInputFragment: BuyingPowerCurrencyUsedInputFragment,
  )

  data class SingleChoiceInput(
    val __typename: String,
    val buyingPowerSingleChoiceUsedInputFragment: BuyingPowerSingleChoiceUsedInputFragment,
  )
}
