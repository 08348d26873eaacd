/*
 * Compiled selections of fragment BuyingPowerUsedInputsFragment on BuyingPowerUsedInputs: the currency inputs and the single-choice inputs through their used-input fragments.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyUsedInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceUsedInput
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Gives the used inputs as two lists, currency and single-choice, whose entries are each read by
 * taking __typename and spreading the matching used-input fragment's __root. The error view and
 * the outcome view spread this __root for their inputs field, so a change here reaches both.
 */
public object BuyingPowerUsedInputsFragmentSelections {
  /**
   * Applied to each currencyInputs entry; the fragment adds type and value only when __typename is
   * BuyingPowerCurrencyUsedInput, otherwise the entry yields just __typename.
   */
  private val `__currencyInputs`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerCurrencyUsedInput",
      possibleTypes = listOf("BuyingPowerCurrencyUsedInput")
    ).selections(BuyingPowerCurrencyUsedInputFragmentSelections.__root).build()
  )

  private val `__singleChoiceInputs`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerSingleChoiceUsedInput",
      possibleTypes = listOf("BuyingPowerSingleChoiceUsedInput")
    ).selections(BuyingPowerSingleChoiceUsedInputFragmentSelections.__root).build()
  )

  /**
   * Either list may be null, but a present list holds no null entries; for example null, [] and
   * [x] fit, while [null] does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyInputs",
      type = BuyingPowerCurrencyUsedInput.type.notNull().list()
    ).selections(`__currencyInputs`).build(),
    CompiledField.Builder(
      name = "singleChoiceInputs",
      type = BuyingPowerSingleChoiceUsedInput.type.notNull().list()
    ).selections(`__singleChoiceInputs`).build()
  )
}
