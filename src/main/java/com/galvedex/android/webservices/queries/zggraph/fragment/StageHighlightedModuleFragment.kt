/*
 * Holds a highlighted stage module parsed from a GraphQL response: its text, link, icon, the
 * showAbad flag and an optional progress label wrapping a shared label fragment with its
 * __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType

data class StageHighlightedModuleFragment(
  val title: String,
  val description: String,
  val analyticsTag: String,
  val ctaUrl: String,
  val iconType: DetailedIconType,
  val progressLabel: ProgressLabel?,
  val showAbad: Boolean,
) : Executable.Data {
  data class ProgressLabel(
    val __typename: String,
    val stageHighlightedProgressLabelFragment: StageHighlightedProgressLabelFragment,
  )
}
