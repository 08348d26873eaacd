/*
 * Holds the parsed data of an overlay selection: a required title and body text, an optional
 * start-and-length pair, and clickstream metadata reached through a nested fragment together with
 * its __typename.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment

data class SubmitFlowOverlayFragment(
  val title: String,
  val bodyContent: String,
  val linkIndices: LinkIndices?,
  /**
   * Clickstream metadata for this module
   */
  val clickstreamMetadata: ClickstreamMetadata
) : Executable.Data {
  /**
   * A plain start offset and length with no range check of their own; the whole pair is absent
   * when linkIndices is null.
   */
  data class LinkIndices(
    val startIndex: Int,
    val length: Int
  )

  /**
   * Clickstream metadata for this module
   */
  data class ClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  )
}
