/*
 * Holds the parsed request-tour module; each nested part pairs its __typename with a shared
 * fragment read from the same JSON object, and only tourItineraries may be null.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * The my-agent request-tour module: title, property, time selection, primary CTA and, for
 * tour-itineraries queries, the itineraries the request can join.
 */
@StabilityInferred(parameters = 0)
data class RequestTourV2Fragment(
  val title: String,
  val property: Property,
  val timeSelection: TimeSelection,
  val primaryCTA: PrimaryCTA,
  val tourItineraries: TourItineraries?,
) : Executable.Data {
  /**
   * Parsed in two passes over one object: first __typename, then the property fragment.
   */
  @StabilityInferred(parameters = 0)
  data class Property(
    val __typename: String,
    val requestTourPropertyFragment: RequestTourPropertyFragment,
  )

  @StabilityInferred(parameters = 0)
  data class TimeSelection(
    val __typename: String,
    val timeSelectionFragment: TimeSelectionFragment,
  )

  @StabilityInferred(parameters = 0)
  data class PrimaryCTA(
    val __typename: String,
    val submitFlowCTAFragment: SubmitFlowCTAFragment,
  )

  /**
   * Null both when the response leaves out tourItineraries and when it sends null; the adapter
   * treats the two alike.
   */
  @StabilityInferred(parameters = 0)
  data class TourItineraries(
    val __typename: String,
    val tourItineraryListFragment: TourItineraryListFragment,
  )
}
