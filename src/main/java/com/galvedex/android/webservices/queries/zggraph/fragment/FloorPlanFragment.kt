/*
 * Holds floor plan media for a GraphQL fragment: an optional richMedia object with an optional
 * list of floor plans, each carrying nullable viewer and hero image URLs.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class FloorPlanFragment(
  val richMedia: RichMedia?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class RichMedia(
    val floorPlan: List<FloorPlan>?
  )

  @StabilityInferred(parameters = 1)
  data class FloorPlan(
    val viewerUrl: String?,
    val heroImageUrl: String?
  )
}
