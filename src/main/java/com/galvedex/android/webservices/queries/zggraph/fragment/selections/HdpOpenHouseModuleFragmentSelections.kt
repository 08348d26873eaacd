/*
 * Selects open house data: __typename, the address fields spread from
 * AddressFragmentSelections.__root under a Property type condition, hdpUrl, and a list of
 * scheduled open houses with start and end times. The schedule list is built first and then nested
 * into __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OpenHouse

@StabilityInferred(parameters = 0)
public object HdpOpenHouseModuleFragmentSelections {
  private val __openHouseSchedule: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // Both times are selected as strings, so any parsing into dates or times happens outside this
    // selection.
    __openHouseSchedule = listOf(
      CompiledField.Builder(
        name = "startTime",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "endTime",
        type = GraphQLString.type
      ).build()
    )
    // Plain fields and the address fragment can be mixed in one list. The fragment's selections
    // apply only when __typename is Property, while hdpUrl and openHouseSchedule apply regardless
    // of type.
    __root = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = AddressFragmentSelections.__root
      ).build(),
      CompiledField.Builder(
        name = "hdpUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "openHouseSchedule",
        type = OpenHouse.type.list()
      ).selections(__openHouseSchedule).build()
    )
  }
}
