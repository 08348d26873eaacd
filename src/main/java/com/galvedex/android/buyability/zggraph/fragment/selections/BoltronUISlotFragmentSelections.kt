/*
 * Selects a slot's __typename and, when that is BoltronUISlotItems, the slot-items fields, reached
 * through two nested fragments on the same type.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUISlotFragmentSelections {
  /**
   * This is the inner layer: it repeats __typename and hands
   * BoltronUISlotItemsFragmentSelections.__root to a second fragment with the same type condition.
   */
  private val `__onBoltronUISlotItems`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISlotItems",
      possibleTypes = listOf("BoltronUISlotItems")
    ).selections(BoltronUISlotItemsFragmentSelections.__root).build()
  )

  /**
   * A slot whose __typename is anything other than BoltronUISlotItems matches neither fragment and
   * yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISlotItems",
      possibleTypes = listOf("BoltronUISlotItems")
    ).selections(__onBoltronUISlotItems).build()
  )
}
