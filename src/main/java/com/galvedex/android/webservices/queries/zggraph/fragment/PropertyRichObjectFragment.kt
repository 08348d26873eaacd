/*
 * Holds the data that the PropertyRichObject fragment selects: its type, its version, a state
 * carrying a zpid, and a fallback that keeps __typename together with a nested
 * FallbackRichObjectsFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType

/**
 * fragment PropertyRichObjectFragment on PropertyRichObject { type version state { zpid } fallback { __typename
 * ...FallbackRichObjectsFragment } }.
 */
data class PropertyRichObjectFragment(
  val type: RichObjectType,
  val version: Double,
  val state: State,
  val fallback: Fallback,
) : Executable.Data {
  data class State(
    val zpid: Int,
  )

  data class Fallback(
    val __typename: String,
    val fallbackRichObjectsFragment: FallbackRichObjectsFragment,
  )
}
