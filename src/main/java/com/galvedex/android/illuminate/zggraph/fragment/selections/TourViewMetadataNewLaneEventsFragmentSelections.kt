/*
 * Describes, as Apollo compiled selections, the newLaneEvents object with its four JSONObject
 * event fields; the names match RESPONSE_NAMES in the NewLaneEvents response adapter.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.JSONObject
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMetadataNewLaneEvents

object TourViewMetadataNewLaneEventsFragmentSelections {
  /**
   * These are leaf fields only, with no __typename and no nested lists; no type uses notNull, so
   * every event may come back null.
   */
  private val __newLaneEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "impressionEventJson",
      type = JSONObject.type
    )
    .build(),
    CompiledField.Builder(
      name = "interactionEventJson",
      type = JSONObject.type
    )
    .build(),
    CompiledField.Builder(
      name = "closeEventJson",
      type = JSONObject.type
    )
    .build(),
    CompiledField.Builder(
      name = "updateEventJson",
      type = JSONObject.type
    )
    .build(),
    CompiledField.Builder(
      name = "confirmEventJson",
      type = JSONObject.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newLaneEvents",
      type = TourViewMetadataNewLaneEvents.type
    )
    .selections(
      selections = __newLaneEvents
    )
    .build()
  )
}
