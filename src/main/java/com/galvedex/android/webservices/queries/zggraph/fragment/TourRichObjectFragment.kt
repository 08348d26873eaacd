/*
 * Holds a tour rich object read from a response: its type, version, a state carrying an
 * appointment hash, and a fallback that wraps another fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType

/**
 * fragment TourRichObjectFragment on ZIMTourRichObject { type version state { appointmentHash } fallback { __typename
 * ...FallbackRichObjectsFragment } }.
 */
data class TourRichObjectFragment(
  val type: RichObjectType,
  val version: Double,
  val state: State,
  val fallback: Fallback,
) : Executable.Data {
  data class State(
    val appointmentHash: String,
  )

  /**
   * Keeps __typename beside the spread FallbackRichObjectsFragment, and the adapter reads both
   * from the same JSON object.
   */
  data class Fallback(
    val __typename: String,
    val fallbackRichObjectsFragment: FallbackRichObjectsFragment,
  )
}
