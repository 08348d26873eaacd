/*
 * Apollo result data for the newLaneEvents selection: four nullable, untyped JSON event payloads,
 * with the group itself nullable.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewMetadataNewLaneEventsFragment(
  val newLaneEvents: NewLaneEvents?
) : Executable.Data {
  data class NewLaneEvents(
    val impressionEventJson: Any?,
    val interactionEventJson: Any?,
    val closeEventJson: Any?,
    val updateEventJson: Any?,
    val confirmEventJson: Any? = null
  )
}
