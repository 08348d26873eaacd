/*
 * Apollo result data for "fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata
 * { events { __typename ...TourViewMetadataNewLaneEventsFragment } }": a module's analytics
 * events, the group itself nullable.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewModuleMetadataEventsFragment(
  val events: Events?
) : Executable.Data {
  data class Events(
    val __typename: String,
    val tourViewMetadataNewLaneEventsFragment: TourViewMetadataNewLaneEventsFragment
  )
}
