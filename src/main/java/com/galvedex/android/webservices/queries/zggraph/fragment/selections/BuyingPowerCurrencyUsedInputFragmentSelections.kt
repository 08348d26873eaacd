/*
 * Compiled selections of fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput: type and value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat

/**
 * Lists the two required fields read for a used currency input, the input type and a float value.
 * BuyingPowerUsedInputsFragmentSelections and the input-collection view spread this __root for
 * entries of type BuyingPowerCurrencyUsedInput.
 */
public object BuyingPowerCurrencyUsedInputFragmentSelections {
  /**
   * Both fields are notNull, so a response that sends null for either does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BuyingPowerInputType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build()
  )
}
