/*
 * Compiled selections of fragment BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSingleChoiceUsedInput: type and value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Lists the two required fields read for a used single-choice input, the input type and a string
 * value. BuyingPowerUsedInputsFragmentSelections and the input-collection view spread this __root
 * for entries of type BuyingPowerSingleChoiceUsedInput.
 */
public object BuyingPowerSingleChoiceUsedInputFragmentSelections {
  /**
   * Unlike the currency input, value here is a string, not a float.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BuyingPowerInputType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
