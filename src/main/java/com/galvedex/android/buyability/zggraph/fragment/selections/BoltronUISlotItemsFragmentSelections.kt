/*
 * Selects a slot-items object's required id and its items list, reusing the custom slot widget
 * selections for each item whose __typename is BoltronUICustomSlotWidget.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomSlotWidget
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUISlotItemsFragmentSelections {
  /**
   * This list applies once per element of items, with __typename first so that each element can be
   * checked against the fragment's single possible type.
   */
  private val `__items`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUICustomSlotWidget",
      possibleTypes = listOf("BoltronUICustomSlotWidget")
    ).selections(BoltronUICustomSlotWidgetFragmentSelections.__root).build()
  )

  /**
   * items may be null as a whole, yet each element present must be non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = BoltronUICustomSlotWidget.type.notNull().list()
    ).selections(__items).build()
  )
}
