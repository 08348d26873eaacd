/*
 * Describes, as Apollo compiled selections, a module's events object: its __typename and, on
 * TourViewMetadataEvents, the TourViewMetadataNewLaneEventsFragment fields.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMetadataEvents

/**
 * This list is the metadata sub-selection for the finance upsell, heading module, hero image, list
 * section, login banner, tag, property photo, checklist, notes and summary selections, so a change
 * here alters all of them.
 */
object TourViewModuleMetadataEventsFragmentSelections {
  /**
   * The returned object's __typename is matched against TourViewMetadataEvents before the
   * TourViewMetadataNewLaneEventsFragment fields are applied.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewMetadataEvents",
        listOf("TourViewMetadataEvents")).selections(TourViewMetadataNewLaneEventsFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("events", TourViewMetadataEvents.type).selections(__events).build()
  )
}
