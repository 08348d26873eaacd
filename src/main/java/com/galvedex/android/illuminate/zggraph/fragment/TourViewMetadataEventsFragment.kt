/*
 * Apollo result data for "fragment TourViewMetadataEventsFragment on TourViewMetadata { events {
 * __typename ...TourViewMetadataNewLaneEventsFragment } }": a view's analytics events, the group
 * itself nullable.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewMetadataEventsFragment(
  val events: Events?
) : Executable.Data {
  data class Events(
    val __typename: String,
    val tourViewMetadataNewLaneEventsFragment: TourViewMetadataNewLaneEventsFragment
  )
}
